/*
 * Drives the scan screen on Robolectric's temporary external storage. Each test writes files with
 * chosen sizes, contents and modification times, then opens the screen for one scan type (0 image,
 * 1 video, 2 audio, 3 document, as the cases use them). It waits for the background scan, then
 * reads the resulting list and header texts. The helpers scan, names and text are shared with
 * SelectAndRestoreTest, and assertListsOnly packs the extension checks for the non-image kinds.
 */
package teltezo.animalstickerfor.whatup;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import teltezo.animalstickerfor.whatup.Activity.ScanMediaFileActivity;
import teltezo.animalstickerfor.whatup.Models.ItemFileScan;

/** J3–J6: each scan lists the files of its kind, newest first, with its count text. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ScanTest {

  /**
   * setup() takes the activity through create, start and resume, which starts the scan. waitFor
   * keeps idling the main looper, so work the task posts back to the main thread has run before
   * the caller reads the results.
   */
  static ScanMediaFileActivity scan(int type) throws InterruptedException {
    Intent intent = new Intent().putExtra("type_scan", type);
    ScanMediaFileActivity activity = Robolectric.buildActivity(ScanMediaFileActivity.class, intent).setup().get();
    TestFiles.waitFor(() -> activity.mScanMediaAsyncTask.getStatus() == AsyncTask.Status.FINISHED);
    return activity;
  }

  static List<String> names(ScanMediaFileActivity activity) {
    List<String> names = new ArrayList<>();
    // Keeps the order of arrFileScan, so callers compare against newest-first lists of bare file
    // names.
    for (ItemFileScan item : activity.arrFileScan) names.add(new File(item.getPathFile()).getName());
    return names;
  }

  static String text(ScanMediaFileActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  @Test
  public void imageScanListsImagesNewestFirst() throws Exception {
    File dcim = new File(Environment.getExternalStorageDirectory(), "DCIM");
    TestFiles.write(dcim, "old.jpg", 20000, true, 1000000L);
    TestFiles.write(dcim, "new.png", 20000, true, 3000000L);
    ScanMediaFileActivity activity = scan(0);
    // new.png is modified at 3000000 ms and old.jpg at 1000000 ms, so newest first puts new.png
    // ahead even though it was written second.
    assertEquals(List.of("new.png", "old.jpg"), names(activity));
    assertEquals("Image (2)", text(activity, R.id.textViewFileCount));
    assertEquals("Scanning Files (2)", text(activity, R.id.tv_number_scan));
    assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
  }

  @Test
  public void imageScanAppliesSizeAndExtensionRulesAndSkipsRecoveryData() throws Exception {
    File root = Environment.getExternalStorageDirectory();
    File pics = new File(root, "Pictures/deep");
    TestFiles.write(pics, "small.jpg", 9000, true, 1000L);      // .jpg needs more than 10000 bytes
    TestFiles.write(pics, "listed.gif", 10001, true, 2000L);
    TestFiles.write(pics, "cache30k", 30000, true, 3000L);      // no image extension: needs more than 50000
    TestFiles.write(pics, "cache60k", 60000, true, 4000L);
    TestFiles.write(pics, "notimage.jpg", 60000, false, 5000L); // does not decode as an image
    TestFiles.write(new File(root, "RecoveryData"), "restored.jpg", 60000, true, 6000L);
    ScanMediaFileActivity activity = scan(0);
    // Of the six files, only cache60k (60000 bytes, no extension, over 50000) and listed.gif
    // (10001 bytes, just over 10000) pass. cache60k leads because its time of 4000 beats 2000.
    // restored.jpg under RecoveryData is left out even though it is newest.
    assertEquals(List.of("cache60k", "listed.gif"), names(activity));
  }

  @Test
  public void imageScanGoesOnPastARemovableVolumeItCannotList() throws Exception {
    TestFiles.write(new File(Environment.getExternalStorageDirectory(), "DCIM"), "a.jpg", 20000, true, 1000L);
    // The volume's root is a plain file here, so listing it gives null as an unreadable root does.
    File volume = RuntimeEnvironment.getTempDirectory().create("volume").resolve("card").toFile();
    volume.createNewFile();
    ShadowEnvironment.setExternalStoragePublicDirectory(volume.toPath());
    ShadowEnvironment.setExternalStorageRemovable(new File(volume, "Android/data/teltezo.animalstickerfor.whatup"), true);
    // a.jpg on primary storage is still found, so failing to list the removable root does not
    // abort the scan.
    assertEquals(List.of("a.jpg"), names(scan(0)));
  }

  /** Lists every listed name, newest first, and none of the others, nor the app's own output. */
  static void assertListsOnly(int type, String folder, String[] listed, String other, String header) throws Exception {
    File dir = new File(Environment.getExternalStorageDirectory(), folder);
    // Times fall by 1000 per index, from 20000 for listed[0] downward, so the expected
    // newest-first order is just the array order; 100 zero bytes keep the files tiny and
    // non-image.
    for (int i = 0; i < listed.length; i++) TestFiles.write(dir, listed[i], 100, false, 1000L * (20 - i));
    // other is the oldest file, so if its extension were accepted it would appear at the end of
    // the list.
    TestFiles.write(dir, other, 100, false, 1000L);
    // The copy under RecoveryData is newest at 99000, so it would head the list if that folder
    // were scanned.
    TestFiles.write(new File(Environment.getExternalStorageDirectory(), "RecoveryData"), listed[0], 100, false, 99000L);
    ScanMediaFileActivity activity = scan(type);
    assertEquals(List.of(listed), names(activity));
    assertEquals(header, text(activity, R.id.textViewFileCount));
  }

  @Test
  public void videoScanListsItsExtensions() throws Exception {
    assertListsOnly(1, "Movies", new String[] {"a.3gp", "b.mp4", "c.mkv", "d.flv"}, "e.avi", "Video (4)");
  }

  @Test
  public void audioScanListsItsExtensions() throws Exception {
    // The header counts only the listed files: 7 here, with h.wav excluded.
    assertListsOnly(2, "Music", new String[] {"a.mp3", "b.aac", "c.amr", "d.m4a", "e.ogg", "f.oga", "g.raw"},
        "h.wav", "Audio (7)");
  }

  @Test
  public void documentScanListsItsExtensions() throws Exception {
    assertListsOnly(3, "Documents", new String[] {"a.pdf", "b.doc", "c.docx", "d.xls", "e.xlsx", "f.ppt", "g.pptx", "h.html", "i.js", "j.txt"},
        "k.rtf", "Documents (10)");
  }
}
