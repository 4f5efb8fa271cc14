package com.syrerex.igrill.pages.timer;

import static com.syrerex.igrill.pages.OnScreen.settle;
import static com.syrerex.igrill.pages.OnScreen.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.syrerex.igrill.R;
import com.syrerex.igrill.pages.OnScreen;
import com.syrerex.igrill.pages.main.MainActivity;
import com.syrerex.igrill.pages.timer.addedit.TimerKnob;
import com.syrerex.igrill.standin.HostRadios;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The timer job: from the Timers tab a one-minute timer is added and started, it counts down, the
 * system alarm is set for its end and, when that alarm fires, the open page shows the timer alarm.
 */
@RunWith(RobolectricTestRunner.class)
public class TimerJobTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void addedTimerCountsDownAndFiresItsAlarm() throws Exception {
        // the host's media player knows the alarm sound as one second long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        HostRadios.switchOn(app);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        OnScreen.tap(main, main.getString(R.string.tab_timers));
        settle(1);
        main.findViewById(R.id.add_timer_button).performClick();
        Intent add = shadowOf(app).getNextStartedActivity();
        TimerActivity page = Robolectric.buildActivity(TimerActivity.class, add).setup().get();
        settle(1);

        // the user turns the minutes knob to one minute and starts the timer
        ((TimerKnob) page.findViewById(R.id.knob)).setProgress(2);
        OnScreen.tap(page, page.getString(R.string.button_start_timer));
        settle(1);
        TextView seconds = page.findViewById(R.id.time_seconds);
        String before = seconds.getText().toString();
        settle(2);
        assertNotEquals(before, seconds.getText().toString());
        assertEquals("00", ((TextView) page.findViewById(R.id.time_minutes)).getText().toString());

        ShadowAlarmManager.ScheduledAlarm alarm =
                shadowOf(app.getSystemService(AlarmManager.class)).getNextScheduledAlarm();
        assertNotNull(alarm);
        long left = alarm.getTriggerAtMs() - System.currentTimeMillis();
        assertTrue("alarm in " + left + " ms", left > 50_000 && left <= 60_000);

        alarm.operation.send();
        settle(1);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        String shown = texts(dialog.getWindow().getDecorView());
        assertTrue(shown, shown.contains(page.getString(R.string.timer_notification_message)));
    }
}
