/*
 * Opens each More page through MoreActivity with a MoreScreen extra, fills its fields, submits,
 * and checks what left the app. The checks cover the account backend's newsletter sign-ups, the
 * requests recorded by ZendeskConfig, and the flags stored in user_preferences. Time is advanced
 * with HostRadios.settle after input so the page's posted work runs before buttons are checked or
 * pressed. The feedback and support tests share submitForm, which compares the recorded request
 * count with its value before the test.
 */
package com.syrerex.igrill.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.more.MoreActivity;
import com.syrerex.igrill.pages.more.MoreScreen;
import com.syrerex.igrill.pages.more.account.AccountActivity;
import com.syrerex.igrill.standin.AccountBackend;
import com.syrerex.igrill.standin.HostRadios;
import com.zendesk.sdk.model.request.CreateRequest;
import com.zendesk.sdk.network.impl.ZendeskConfig;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The More pages: newsletter sign-up, the feedback form, a support ticket from the support page and
 * the app settings.
 */
@RunWith(RobolectricTestRunner.class)
public class MorePagesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void newsletterFormSignsUpAndMarksTheOptInSeen() throws Exception {
        // Sign-ups are recorded by the account backend, which is stopped in finally even if a
        // check fails.
        AccountBackend backend = AccountBackend.start(context);
        try {
            Activity page = open(MoreScreen.NEWSLETTER);
            ((EditText) page.findViewById(R.id.email)).setText("news@example.com");
            ((CheckBox) page.findViewById(R.id.toc)).setChecked(true);
            // Settled before the enabled check, so the page has reacted to the typed email and the
            // ticked box.
            HostRadios.settle(Duration.ofMillis(500));
            assertTrue(page.findViewById(R.id.button_submit).isEnabled());
            page.findViewById(R.id.button_submit).performClick();
            HostRadios.settle(Duration.ofSeconds(2));

            assertEquals(1, backend.newsletterSignups().size());
            // Each sign-up is held as a JSON object; its email field holds the typed address.
            assertEquals("news@example.com", backend.newsletterSignups().get(0).get("email").getAsString());
            // Defaults to false, so true here means the sign-up wrote the flag.
            assertTrue(context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
                    .getBoolean("seen_newsletter_optin", false));
        } finally {
            backend.stop();
        }
    }

    @Test
    public void feedbackFormSendsTheMessage() throws Exception {
        // The recorded request list outlives a single test, so only requests after this count are
        // looked at.
        int before = ZendeskConfig.INSTANCE.createdRequests().size();
        Activity page = open(MoreScreen.FEEDBACK);
        CreateRequest sent = submitForm(page, before);
        assertEquals("pat@example.com", sent.getEmail());
        assertTrue(sent.getDescription().contains("The gauge view is great."));
        // The feedback form sets has_given_feedback; the support test below checks that the flag
        // stays false.
        assertTrue(context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
                .getBoolean("has_given_feedback", false));
    }

    @Test
    public void supportPageOpensTheTicketFormForTheShownDevice() throws Exception {
        int before = ZendeskConfig.INSTANCE.createdRequests().size();
        Activity page = open(MoreScreen.SUPPORT);
        // The ticket button shows the form on this same page, where submitForm fills it.
        page.findViewById(R.id.button_ticket).performClick();
        HostRadios.settle(Duration.ofSeconds(1));
        CreateRequest sent = submitForm(page, before);
        assertEquals("pat@example.com", sent.getEmail());
        // Unlike feedback, the ticket carries custom fields, which the page fills itself.
        assertFalse(sent.getCustomFields().isEmpty());
        assertFalse(context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE)
                .getBoolean("has_given_feedback", false));
    }

    /** Fills and submits the support form on the page; the one request it created. */
    private static CreateRequest submitForm(Activity page, int sentBefore) throws InterruptedException {
        ((EditText) page.findViewById(R.id.name_field)).setText("Pat");
        ((EditText) page.findViewById(R.id.email_field)).setText("pat@example.com");
        ((EditText) page.findViewById(R.id.message_field)).setText("The gauge view is great.");
        // Settled so the page reacts to the three filled fields before submit.
        HostRadios.settle(Duration.ofMillis(500));
        page.findViewById(R.id.button_submit).performClick();
        HostRadios.settle(Duration.ofSeconds(2));
        List<CreateRequest> sent = ZendeskConfig.INSTANCE.createdRequests();
        // Exactly one more than before: a second request, or none, fails here. The new request is
        // at index sentBefore.
        assertEquals(sentBefore + 1, sent.size());
        return sent.get(sentBefore);
    }

    @Test
    public void settingsPageSwitchesToCelsiusAndKeepsTheScreenOn() throws Exception {
        Activity page = Robolectric.buildActivity(AccountActivity.class,
                AccountActivity.createSettingsIntent(context)).setup().get();
        HostRadios.settle(Duration.ofSeconds(1));
        // Both clicks happen before one settle. The checks then read both the buttons and the
        // stored preferences.
        page.findViewById(R.id.button_celsius).performClick();
        page.findViewById(R.id.switch_keep_screen_on).performClick();
        HostRadios.settle(Duration.ofSeconds(1));

        assertTrue(((android.widget.CompoundButton) page.findViewById(R.id.button_celsius)).isChecked());
        assertFalse(((android.widget.CompoundButton) page.findViewById(R.id.button_fahrenheit)).isChecked());
        android.content.SharedPreferences preferences =
                context.getSharedPreferences("user_preferences", Context.MODE_PRIVATE);
        // Celsius is stored as 1 under measurement_unit. The -1 default makes a missing write
        // fail.
        assertEquals(1, preferences.getInt("measurement_unit", -1));
        assertTrue(preferences.getBoolean("keep_screen_on_during_cook", false));
    }

    private Activity open(MoreScreen screen) throws InterruptedException {
        // EXTRA_SCREEN picks which More page the activity shows.
        Intent intent = new Intent(context, MoreActivity.class).putExtra(MoreActivity.EXTRA_SCREEN, screen);
        Activity page = Robolectric.buildActivity(MoreActivity.class, intent).setup().get();
        // Settled so the page has finished its start-up work before the test fills it.
        HostRadios.settle(Duration.ofSeconds(1));
        return page;
    }
}
