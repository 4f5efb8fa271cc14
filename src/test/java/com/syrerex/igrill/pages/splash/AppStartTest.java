package com.syrerex.igrill.pages.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.syrerex.igrill.R;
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
 * analytics choice on first launch and, once it is made, opens the onboarding.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void firstLaunchAsksForAnalyticsThenOpensOnboarding() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        HostRadios.settle(Duration.ofSeconds(5));
        splash.findViewById(R.id.cta_positive).performClick();
        HostRadios.settle(Duration.ofSeconds(1));

        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(OnboardingActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
