package com.syrerex.igrill.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.more.account.AccountActivity;
import com.syrerex.igrill.standin.AccountBackend;
import com.syrerex.igrill.standin.HostRadios;

import java.time.Duration;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The account pages against the account backend stand-in: a new user registers from the register
 * page reached from the login page and is signed in; the settings page's account row shows the
 * profile and logs the user out; signed out, the same user asks for a password reset from the
 * forgot-password page and is shown the next step; signed in again, the user deletes the account
 * from the account settings page.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPagesTest {

    /**
     * One address and password serve every phase. The login in the last phase succeeds only
     * because the first phase registered them.
     */
    private static final String EMAIL = "sam.smoker@example.com";
    private static final String PASSWORD = "Ch4rcoal-Grill!";

    private Context context;
    private AccountBackend backend;

    @Before
    public void startBackend() throws Exception {
        context = RuntimeEnvironment.getApplication();
        backend = AccountBackend.start(context);
        OnScreen.anonymousSession();
    }

    @After
    public void stopBackend() {
        // Signing out after the backend stops keeps a signed-in user from carrying into another
        // test.
        backend.stop();
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void newUserRegistersAndLaterResetsThePassword() throws Exception {
        Activity page = Robolectric.buildActivity(AccountActivity.class,
                AccountActivity.createLoginIntent(context)).setup().get();
        // Settling lets the page's asynchronous work run for the given time. The next step reads
        // views that appear only after it.
        HostRadios.settle(Duration.ofSeconds(1));
        page.findViewById(R.id.label_create_here).performClick();
        HostRadios.settle(Duration.ofSeconds(1));

        type(page, R.id.first_name_field, "Sam");
        type(page, R.id.last_name_field, "Smoker");
        type(page, R.id.email_field, EMAIL);
        type(page, R.id.password_field, PASSWORD);
        type(page, R.id.confirm_password_field, PASSWORD);
        // Confirms the filled form has enabled the button before it is clicked.
        assertTrue(page.findViewById(R.id.create_account_button).isEnabled());
        page.findViewById(R.id.create_account_button).performClick();
        HostRadios.settle(Duration.ofSeconds(3));

        AccountBackend.Account account = backend.account(EMAIL);
        // On failure the message lists the page's texts, showing what the page displayed instead
        // of creating the account.
        assertNotNull(OnScreen.texts(page.getWindow().getDecorView()), account);
        assertEquals("Sam", account.firstName);
        assertEquals("Smoker", account.lastName);
        assertFalse(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        // Registration succeeding also finishes the login page.
        assertTrue(page.isFinishing());

        // the settings page's account row shows the profile; logging out leaves an anonymous session
        AppCompatActivity settings = Robolectric.buildActivity(AccountActivity.class,
                AccountActivity.createSettingsIntent(context)).setup().get();
        HostRadios.settle(Duration.ofSeconds(1));
        settings.findViewById(R.id.item_account).performClick();
        HostRadios.settle(Duration.ofSeconds(1));
        // The network-up signal lets the profile load before its fields are read below.
        HostRadios.networkUp(RuntimeEnvironment.getApplication());
        HostRadios.settle(Duration.ofSeconds(1));
        assertEquals(EMAIL, ((TextView) settings.findViewById(R.id.email_field)).getText().toString());
        assertEquals("Smoker", ((TextView) settings.findViewById(R.id.last_name_field)).getText().toString());
        settings.findViewById(R.id.logout_button).performClick();
        // Logout asks for confirmation in a bottom sheet, found by its fragment tag; its positive
        // button confirms.
        HostRadios.settle(Duration.ofMillis(500));
        ((DialogFragment) settings.getSupportFragmentManager().findFragmentByTag("TwoButtonBottomSheet"))
                .getView().findViewById(R.id.button_positive).performClick();
        HostRadios.settle(Duration.ofSeconds(2));
        // After logout the current user is anonymous again, not null, since isAnonymous() is
        // called on it directly.
        assertTrue(OnScreen.texts(settings.getWindow().getDecorView()), FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertTrue(settings.isFinishing());

        // signed out, the user asks for a password reset
        page = Robolectric.buildActivity(AccountActivity.class,
                AccountActivity.createLoginIntent(context)).setup().get();
        HostRadios.settle(Duration.ofSeconds(1));
        page.findViewById(R.id.label_forgot_password).performClick();
        HostRadios.settle(Duration.ofSeconds(1));
        type(page, R.id.email_field, EMAIL);
        page.findViewById(R.id.forgot_password_send_button).performClick();
        HostRadios.settle(Duration.ofSeconds(2));

        // The backend must have recorded exactly one reset request, for this address. The
        // open-email button marks the page's next step.
        assertEquals(OnScreen.texts(page.getWindow().getDecorView()), Collections.singletonList(EMAIL), backend.passwordResets());
        assertNotNull(page.findViewById(R.id.open_email_button));

        // signed in again, the user deletes the account from the account settings page
        page = Robolectric.buildActivity(AccountActivity.class,
                AccountActivity.createLoginIntent(context)).setup().get();
        HostRadios.settle(Duration.ofSeconds(1));
        type(page, R.id.email_field, EMAIL);
        type(page, R.id.password_field, PASSWORD);
        // Logging in with the registered credentials makes the current user non-anonymous again,
        // which the deletion below needs.
        page.findViewById(R.id.login_button).performClick();
        HostRadios.settle(Duration.ofSeconds(3));
        assertFalse(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        settings = Robolectric.buildActivity(AccountActivity.class,
                AccountActivity.createSettingsIntent(context)).setup().get();
        HostRadios.settle(Duration.ofSeconds(1));
        settings.findViewById(R.id.item_account).performClick();
        HostRadios.settle(Duration.ofSeconds(1));
        // The first press of this id shows the delete confirmation. The second press, after
        // settling, sends the deletion; the id occurs in both the account settings and delete
        // account layouts.
        settings.findViewById(R.id.delete_account_button).performClick();
        HostRadios.settle(Duration.ofSeconds(1));
        assertTrue(OnScreen.texts(settings.getWindow().getDecorView()), OnScreen.texts(settings.getWindow().getDecorView())
                .contains(context.getString(R.string.delete_account_message)));
        settings.findViewById(R.id.delete_account_button).performClick();
        HostRadios.settle(Duration.ofSeconds(3));
        assertNull(backend.account(EMAIL));
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        assertTrue(settings.isFinishing());
    }


    /**
     * Sets the whole text in one call. Listeners added with addTextChangedListener still see the
     * change, just as with typing.
     */
    private static void type(Activity page, int id, String text) {
        ((EditText) page.findViewById(id)).setText(text);
    }
}
