/*
 * Boots StartActivity under Robolectric with native graphics on a 360x640 dp xhdpi screen. It
 * prints the view tree and writes a PNG of the drawn window. main runs the same test through
 * JUnitCore, prints each failure's trace to stderr, and exits with 0 on success or 1 otherwise.
 */
package teltezo.animalstickerfor.whatup;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.ContactsProviderStandIn;
import stubs.MediaStandIn;
import teltezo.animalstickerfor.whatup.Activity.StartActivity;

/** Starts the app in Robolectric: mvn -q test -Dtest=LaunchApp, or main() below. Not matched by surefire's defaults. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

  public static void main(String[] args) {
    Result r = JUnitCore.runClasses(LaunchApp.class);
    r.getFailures().forEach(f -> System.err.println(f.getTrace()));
    System.exit(r.wasSuccessful() ? 0 : 1);
  }

  @Test
  public void launch() throws Exception {
    // what a phone would hold and Robolectric lacks
    ContactsProviderStandIn.register();
    MediaStandIn.register();

    StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    // Runs posted main-thread work so the views are measured and laid out before their sizes are
    // printed and drawn.
    shadowOf(Looper.getMainLooper()).idle();
    View root = activity.getWindow().getDecorView();
    dump(root, "");
    // The bitmap takes the decor view's laid-out size; createBitmap throws if either side is zero.
    Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    // The launch.png system property can override the output path. PNG is lossless, so quality 100
    // has no effect.
    File png = new File(System.getProperty("launch.png", "target/launch.png"));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("screen written to " + png.getAbsolutePath());
  }

  /**
   * One line per view: class name, then "#entry" when the view has an id, then width x height.
   * Children print in order, indented two spaces deeper per level.
   */
  private static void dump(View v, String indent) {
    String id = v.getId() == View.NO_ID ? "" : " #" + v.getResources().getResourceEntryName(v.getId());
    System.out.println(indent + v.getClass().getSimpleName() + id + " " + v.getWidth() + "x" + v.getHeight());
    if (v instanceof ViewGroup) {
      ViewGroup g = (ViewGroup) v;
      for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), indent + "  ");
    }
  }
}
