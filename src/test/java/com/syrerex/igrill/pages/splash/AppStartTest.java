/*
 * Two Robolectric tests start the launcher activity from a fresh application state and check what
 * it leaves behind: the next started activity, whether the splash finishes, a flag in shared
 * preferences and where legacy preset rows end up. The first test gets the launch intent from the
 * package manager, so it also checks the manifest's launcher entry. The second writes a SQLite
 * file named after the package before the splash is built, so the migration has rows to move. Each
 * test calls HostRadios.settle after building or clicking and before asserting.
 */
package com.syrerex.igrill.pages.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.syrerex.igrill.R;
import com.syrerex.igrill.database.DaoSessionHolder;
import com.syrerex.igrill.pages.OnScreen;
import com.syrerex.igrill.pages.preset.PresetActivity;
import com.syrerex.igrill.pages.onboarding.OnboardingActivity;
import com.syrerex.igrill.standin.HostRadios;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start job: the manifest's launcher activity, built through the app's own graph, asks for the
 * analytics choice on first launch and, once it is made, opens the onboarding; on the first launch
 * after an upgrade, the old app's presets move to the user's presets.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstLaunchAsksForAnalyticsThenOpensOnboarding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage resolves through the manifest, so the next assertion fails if
        // another activity becomes the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        HostRadios.settle(Duration.ofSeconds(5));
        splash.findViewById(R.id.cta_positive).performClick();
        HostRadios.settle(Duration.ofSeconds(1));

        // getNextStartedActivity takes the oldest start the shadow has not yet handed out, so this
        // is the first activity started since the application was created.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // with no legacy presets to move, the launch still records that the migration ran
        assertEquals(1, app.getSharedPreferences("migration_preferences", 0).getInt("migration_version", -1));
    }

    @Test
    public void legacyPresetsMoveToTheUsersPresetsAtLaunch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The file name is the package name plus ".db", and mode 0 is MODE_PRIVATE; the launch is
        // expected to find the old presets in this file.
        SQLiteDatabase legacy = app.openOrCreateDatabase(app.getPackageName() + ".db", 0, null);
        legacy.execSQL("CREATE TABLE PRESETS (_id INTEGER PRIMARY KEY, NAME TEXT, HIGH_THRESHOLD INTEGER NOT NULL, LOW_THRESHOLD INTEGER NOT NULL)");
        // Brisket's low threshold is -1 and Smoker's is 225, so rows with differing low values
        // both go through the move.
        legacy.execSQL("INSERT INTO PRESETS (NAME, HIGH_THRESHOLD, LOW_THRESHOLD) VALUES (?, ?, ?)", new Object[] {"Brisket", 203, -1});
        legacy.execSQL("INSERT INTO PRESETS (NAME, HIGH_THRESHOLD, LOW_THRESHOLD) VALUES (?, ?, ?)", new Object[] {"Smoker", 275, 225});
        // The file is closed before the splash is built, so the rows are written before the launch
        // reads them.
        legacy.close();

        // No intent is passed, so Robolectric supplies a default one; the migration must not
        // depend on the launch intent.
        Robolectric.buildActivity(SplashActivity.class).setup();
        HostRadios.settle(Duration.ofSeconds(5));

        // No rows in the app's own preset table means the presets were not copied into the local
        // database.
        assertEquals(0, new DaoSessionHolder(app).getDaoSession().getPresetDAODao().loadAll().size());
        // getCurrentUser() must already be non-null here, so the launch itself has signed a user
        // in; otherwise this line throws a NullPointerException.
        String uid = FirebaseAuth.getInstance().getCurrentUser().getUid();
        // getResult() is read without waiting, so the query task must already be complete; both
        // legacy rows must appear as documents under the user's presets path.
        assertEquals(2, FirebaseFirestore.getInstance().collection("users/" + uid + "/apps/igrill/presets").get().getResult().size());
        Activity presets = Robolectric.buildActivity(PresetActivity.class, PresetActivity.createIntent(app)).setup().get();
        HostRadios.settle(Duration.ofSeconds(2));
        String listed = OnScreen.texts(presets);
        assertTrue(listed, listed.contains("Brisket\n") && listed.contains("Smoker\n"));
    }
}
