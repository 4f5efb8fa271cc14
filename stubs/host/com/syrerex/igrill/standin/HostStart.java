package com.syrerex.igrill.standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.syrerex.igrill.R;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command's host, not part of the app: Robolectric plays Android. It has already created
 * the app's Application from the manifest; this starts the host's parts (the account backend
 * stand-in, the stand-in thermometer, Bluetooth and location switched on, permissions granted),
 * starts the launcher activity and follows the app as a first-time user: on each screen it prints
 * the visible texts, writes a PNG screenshot under target/screens/ and, where the app waits for the
 * user, taps the button a first-time user would. Run: mvn -B -q test -Dtest=HostStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h820dp")
public class HostStart {

  private static final int SCREENS = 10;
  /** What a first-time user taps where the app waits: the first of these on screen, else the first button. */
  private static final List<String> USER_TAPS =
      Arrays.asList("Allow", "Take the tour", "Pair", "Continue", "Next", "Done", "OK");

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    AccountBackend backend = AccountBackend.start(app);
    HostRadios.switchOn(app);
    StandInThermometer thermometer =
        new StandInThermometer(StandInThermometer.Model.IGRILL_V3, "70:91:8F:00:00:03");
    thermometer.start();
    thermometer.setProbeTemperature(0, 142);
    thermometer.setProbeTemperature(4, 231);
    File screens = new File("target/screens");
    screens.mkdirs();
    for (File old : screens.listFiles()) old.delete();
    try {
      Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      Activity activity = null;
      for (int screen = 1; screen <= SCREENS; screen++) {
        if (next != null) {
          Class<? extends Activity> type =
              Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
          activity = Robolectric.buildActivity(type, next).setup().get();
        }
        settle();
        show(activity, screen, screens);
        next = shadowOf(app).getNextStartedActivity();
        if (next == null && !tapFirstButton(activity)) break;
        if (next == null) {
          settle();
          next = shadowOf(app).getNextStartedActivity();
        }
      }
    } finally {
      thermometer.stop();
      backend.stop();
    }
  }

  private static void settle() throws InterruptedException {
    HostRadios.settle(Duration.ofSeconds(5));
  }

  private static void show(Activity activity, int screen, File dir) throws Exception {
    View root = activity.getWindow().getDecorView();
    String name = String.format("%02d-%s", screen, activity.getClass().getSimpleName());
    System.out.println("== " + name);
    for (TextView text : visible(root, TextView.class, new ArrayList<>())) {
      if (text.getText().length() > 0) System.out.println("   " + text.getText());
    }
    int width = Math.max(root.getWidth(), 1);
    int height = Math.max(root.getHeight(), 1);
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
  }

  private static boolean tapFirstButton(Activity activity) {
    List<Button> buttons = visible(activity.getWindow().getDecorView(), Button.class, new ArrayList<>());
    buttons.removeIf(button -> !button.isEnabled());
    buttons.sort((a, b) -> rank(a) - rank(b));
    for (Button button : buttons) {
      if (button.isEnabled()) {
        System.out.println("   [tap] " + button.getText());
        return button.performClick();
      }
    }
    return false;
  }

  private static int rank(Button button) {
    int index = USER_TAPS.indexOf(button.getText().toString());
    return index < 0 ? USER_TAPS.size() : index;
  }

  /** The visible views of the type under the view, in drawing order (also the page tests' finder). */
  public static <T extends View> List<T> visible(View view, Class<T> type, List<T> found) {
    if (view.getVisibility() != View.VISIBLE) return found;
    if (type.isInstance(view)) found.add(type.cast(view));
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) visible(group.getChildAt(i), type, found);
    }
    return found;
  }
}
