/*
 * Checks a failed login against the account backend. The backend, one registered account and an
 * anonymous session are set up before the test and torn down after it. The page's response is
 * awaited by polling its visible texts, since the login runs asynchronously.
 */
package com.syrerex.igrill.pages;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;
import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.more.account.AccountActivity;
import com.syrerex.igrill.standin.AccountBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The login page against the account backend stand-in, for a user whose account was made
 * elsewhere: a wrong password is refused with the app's message and leaves the user signed out.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginPageTest {

    /**
     * Registered with a password in startBackend; the test enters a different one.
     */
    private static final String EMAIL = "pat.griller@example.com";

    private final Context context = RuntimeEnvironment.getApplication();
    private AccountBackend backend;

    @Before
    public void startBackend() throws Exception {
        backend = AccountBackend.start(context);
        backend.addAccount(EMAIL, "Ch4rcoal-Grill!", "Pat", "Griller");
        // The user starts anonymous, so a refused login shows as the user staying anonymous.
        OnScreen.anonymousSession();
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Signed out so no session is carried into the next test.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void wrongPasswordIsRefusedWithTheAppsMessage() throws Exception {
        Activity page = Robolectric.buildActivity(AccountActivity.class,
                AccountActivity.createLoginIntent(context)).setup().get();
        OnScreen.settle(1);
        ((EditText) page.findViewById(R.id.email_field)).setText(EMAIL);
        ((EditText) page.findViewById(R.id.password_field)).setText("not-the-password");
        page.findViewById(R.id.login_button).performClick();

        // Read from the app's resources, so the check follows the app's own wording.
        String refused = context.getString(R.string.graphql_login_error_authentication_failed);
        // Polls up to 5 seconds without failing on timeout. The assert after it fails instead,
        // listing every text on screen.
        OnScreen.waitFor(5, () -> OnScreen.texts(page).contains(refused));
        assertTrue(OnScreen.texts(page), OnScreen.texts(page).contains(refused));
        assertTrue(FirebaseAuth.getInstance().getCurrentUser().isAnonymous());
        // The page stays open after the refusal, ready for another try.
        assertFalse(page.isFinishing());
    }
}
