package teltezo.animalstickerfor.whatup;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/** Files the tests put in the temporary storage, and a wait for the app's background work. */
final class TestFiles {

  /** A file of exactly size bytes: a readable PNG when image, else zeros. */
  static File write(File dir, String name, int size, boolean image, long lastModified) throws IOException {
    dir.mkdirs();
    byte[] bytes = new byte[size];
    if (image) {
      ByteArrayOutputStream png = new ByteArrayOutputStream();
      Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
      System.arraycopy(png.toByteArray(), 0, bytes, 0, png.size());
    }
    File file = new File(dir, name);
    try (FileOutputStream out = new FileOutputStream(file)) {
      out.write(bytes);
    }
    file.setLastModified(lastModified);
    return file;
  }

  /** Runs the main looper until done holds; background threads get up to 20 s. */
  static void waitFor(BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 20000;
    shadowOf(Looper.getMainLooper()).idle();
    while (!done.getAsBoolean()) {
      if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }
}
