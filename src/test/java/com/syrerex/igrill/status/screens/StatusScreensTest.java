/*
 * Two tests write the shared settings document and watch MainActivity react to it. The first test
 * publishes three states in turn to a single activity that is never rebuilt, so the page must
 * follow live updates to the document. The second test seeds a policy version, accepts it, and
 * then builds a fresh activity to show that the question is not asked again. The document is
 * deleted after each test, so one test's fields cannot reach the next.
 */
package com.syrerex.igrill.status.screens;

import static com.syrerex.igrill.pages.OnScreen.texts;
import static com.syrerex.igrill.pages.OnScreen.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.OnScreen;
import com.syrerex.igrill.pages.browser.BrowserActivity;
import com.syrerex.igrill.pages.main.MainActivity;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The status screens over every page, driven by the app's settings document: a minimum version
 * above the app's asks for an update (and opens the store), maintenance mode shows its screen, and
 * the page comes back once neither holds; a newer privacy policy is asked about once, and the
 * signed-in user's accepted version is recorded.
 */
@RunWith(RobolectricTestRunner.class)
public class StatusScreensTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * One fixed document, apps/igrill/settings/main, is shared by both tests.
     */
    private final DocumentReference settings =
            FirebaseFirestore.getInstance().collection("apps/igrill/settings").document("main");

    @After
    public void clearSettings() {
        settings.delete();
    }

    /**
     * set without merge replaces the whole document with {versions: {android: minimumVersion},
     * maintenanceMode: maintenance}, so no field from an earlier write survives.
     */
    private void publish(String minimumVersion, boolean maintenance) {
        Map<String, Object> versions = new HashMap<>();
        versions.put("android", minimumVersion);
        Map<String, Object> document = new HashMap<>();
        document.put("versions", versions);
        document.put("maintenanceMode", maintenance);
        settings.set(document);
    }

    @Test
    public void settingsDocumentShowsUpdateRequiredThenMaintenanceThenThePage() throws Exception {
        String update = app.getString(R.string.update_required_title);
        String maintenance = app.getString(R.string.maintenance_mode_title);
        // The update screen only shows while the app's own version compares below 9.0.0.
        publish("9.0.0", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(2, () -> texts(main).contains(update));
        assertTrue(texts(main), texts(main).contains(update));

        // the phone has a browser but no store app: the store's web page opens
        String page = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        // A resolver is registered for exactly this VIEW intent and URL; with no store package
        // registered, the button falls back to the web page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "host.browser";
        browser.activityInfo.name = "host.browser.Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(page)), browser);
        main.findViewById(R.id.open_store_button).performClick();
        // Only the action and the URL are checked, not the target package; the ResolveInfo just
        // makes the intent resolvable.
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(page, store.getDataString());

        // Both changes arrive in one write, and the checks that follow expect the maintenance
        // title without the update title.
        publish("5.5.0", true);
        waitFor(2, () -> texts(main).contains(maintenance));
        assertTrue(texts(main), texts(main).contains(maintenance));
        assertFalse(texts(main).contains(update));

        publish("5.5.0", false);
        // The test waits for the maintenance title to disappear, then looks for the temperature
        // tab's label as evidence that the normal page is back.
        waitFor(2, () -> !texts(main).contains(maintenance));
        assertFalse(texts(main), texts(main).contains(maintenance));
        assertTrue(texts(main), texts(main).contains(main.getString(R.string.tab_temperature)));
    }

    @Test
    public void updatedPrivacyPolicyIsAskedOnceAndRecordedForTheSignedInUser() throws Exception {
        // An anonymous sign-in first makes getCurrentUser() non-null on the next line and gives
        // the accepted version a user to be stored under.
        OnScreen.anonymousSession();
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // Because set replaces the document with this single field, versions and maintenanceMode
        // are absent, and neither screen should cover the page.
        settings.set(Collections.singletonMap("privacyPolicyVersion", "2026-12"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The prompt is found by the fragment tag "TwoButtonBottomSheet"; renaming that tag breaks
        // both this wait and the final assertNull.
        waitFor(2, () -> main.getSupportFragmentManager().findFragmentByTag("TwoButtonBottomSheet") != null);
        DialogFragment policy = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("TwoButtonBottomSheet");
        assertEquals(app.getString(R.string.privacy_policy_alert_action_positive),
                ((TextView) policy.getView().findViewById(R.id.button_positive)).getText().toString());
        // Accepting is expected to do two things: open BrowserActivity, and write the accepted
        // version into the user's own settings document.
        policy.getView().findViewById(R.id.button_positive).performClick();
        OnScreen.settle(2);

        assertEquals(BrowserActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The uid is unchanged, so accepting did not replace the anonymous user.
        assertEquals(uid, FirebaseAuth.getInstance().getCurrentUser().getUid());
        // This per-user path, users/{uid}/apps/igrill/settings/main, is separate from the app-wide
        // settings document.
        DocumentSnapshot accepted = FirebaseFirestore.getInstance()
                .collection("users/" + uid + "/apps/igrill/settings").document("main").get().getResult();
        assertEquals("2026-12", accepted.getString("acceptedPrivacyPolicyVersion"));
        // A fresh activity reading the same published version must not show the sheet, because the
        // stored accepted version now matches it.
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnScreen.settle(2);
        assertNull(next.getSupportFragmentManager().findFragmentByTag("TwoButtonBottomSheet"));
    }
}
