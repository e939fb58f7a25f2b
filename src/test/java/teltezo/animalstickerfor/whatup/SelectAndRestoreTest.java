/*
 * Exercises choosing and restoring files on the scan screen. Tests scan real files through
 * ScanTest.scan and tap the row, select-all and restore views. They then check item flags, logged
 * counts, toasts, dialogs, the started RestoredData screen and what lands in RecoveryData. A
 * restore runs on its own task, so restoredScreen waits for the task to finish, the next screen to
 * start and the scan screen to finish before anything is inspected. The last test builds the
 * restore task by hand to check naming and the Type extra for each non-image kind.
 */
package teltezo.animalstickerfor.whatup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import teltezo.animalstickerfor.whatup.Activity.MainActivity;
import teltezo.animalstickerfor.whatup.Activity.RecoverPhotosAsyncTask;
import teltezo.animalstickerfor.whatup.Activity.RestoredData;
import teltezo.animalstickerfor.whatup.Activity.ScanMediaFileActivity;
import teltezo.animalstickerfor.whatup.Activity.ScanRestoreListener;
import teltezo.animalstickerfor.whatup.Adapter.AdapterClickListener;
import teltezo.animalstickerfor.whatup.Models.ItemFileScan;

/** J7 select, J8 back while scanning, J9 restore, and the restore's naming rules. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelectAndRestoreTest {

  static File storage(String path) {
    return new File(Environment.getExternalStorageDirectory(), path);
  }

  static List<String> recovered() {
    String[] names = storage("RecoveryData").list();
    // Sorted in String order, where capitals come before lowercase, so IMG_5.jpg precedes a.jpg
    // however the file system lists them.
    Arrays.sort(names);
    return Arrays.asList(names);
  }

  /** The screen that the restore's background thread starts; it closes the scan screen just after. */
  static Intent restoredScreen(ScanMediaFileActivity activity) throws InterruptedException {
    // Requiring all three keeps the caller from inspecting files or intents while part of the
    // restore's hand-off is still pending. getNextStartedActivity also removes the intent from the
    // shadow's queue.
    TestFiles.waitFor(() -> activity.mRecoverPhotosAsyncTask.getStatus() == AsyncTask.Status.FINISHED
        && shadowOf(activity).peekNextStartedActivity() != null && activity.isFinishing());
    return shadowOf(activity).getNextStartedActivity();
  }

  /** The count that the adapters last handed to countSelectedItem. */
  static String lastSelectedCount() {
    String last = null;
    // Only the last matching message counts, so each assertion sees the count from the most recent
    // tap; null means none was logged.
    for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TAG")) {
      if (item.msg.startsWith("countSelectedItem: ")) last = item.msg;
    }
    return last;
  }

  @Test
  public void rowTapAndSelectAllToggleChecksAndRestoreNeedsOne() throws Exception {
    // allSelected is static, so it is set before the scan rather than inherited from another test.
    ScanMediaFileActivity.allSelected = true;
    TestFiles.write(storage("Music"), "a.mp3", 100, false, 2000L);
    TestFiles.write(storage("Music"), "b.mp3", 100, false, 1000L);
    ScanMediaFileActivity activity = ScanTest.scan(2);
    RecyclerView list = activity.findViewById(R.id.recyclerView);
    // Advancing the main looper lets posted work such as the list's layout run, so view holders
    // exist for the taps below.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

    // Position 1 is b.mp3, the older file at 1000 ms. Tapping it checks only that row and logs a
    // count of 1.
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    assertFalse(activity.arrFileScan.get(0).isCheck());
    assertTrue(activity.arrFileScan.get(1).isCheck());
    assertEquals("countSelectedItem: 1", lastSelectedCount());
    list.findViewHolderForAdapterPosition(1).itemView.performClick();
    assertFalse(activity.arrFileScan.get(1).isCheck());
    assertEquals("countSelectedItem: 0", lastSelectedCount());
    // The row listener is driven directly with a null view, re-checking row 1 before select-all.
    new AdapterClickListener(activity.adapterAudioFile, 1).onClick(null);
    assertTrue(activity.arrFileScan.get(1).isCheck());

    activity.findViewById(R.id.imageViewSelectAll).performClick();
    // Row 1 was already checked, yet one tap leaves both checked, so select-all sets every row
    // rather than flipping each one; the second tap clears them all.
    assertTrue(activity.arrFileScan.get(0).isCheck() && activity.arrFileScan.get(1).isCheck());
    activity.findViewById(R.id.imageViewSelectAll).performClick();
    assertFalse(activity.arrFileScan.get(0).isCheck() || activity.arrFileScan.get(1).isCheck());

    // With nothing checked, restore shows a toast and never creates a restore task.
    activity.findViewById(R.id.imageViewRestoreData).performClick();
    assertEquals("Please select file before restore", ShadowToast.getTextOfLatestToast());
    assertNull(activity.mRecoverPhotosAsyncTask);
  }

  @Test
  public void backWhileScanningAsksFirst() throws Exception {
    ScanMediaFileActivity activity = Robolectric
        .buildActivity(ScanMediaFileActivity.class, new Intent().putExtra("type_scan", 0)).setup().get();
    // The scan has not been waited on, so back arrives while it runs and must open a confirmation
    // dialog instead of leaving.
    activity.onBackPressed();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertTrue(dialog.isShowing());
    dialog.findViewById(R.id.btnCancel).performClick();
    assertFalse(dialog.isShowing());
    assertFalse(activity.isFinishing());

    activity.onBackPressed();
    ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
    assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    assertTrue(activity.isFinishing());
    // Waiting for the abandoned scan lets its background work end before the test does.
    TestFiles.waitFor(() -> activity.mScanMediaAsyncTask.getStatus() == AsyncTask.Status.FINISHED);
  }

  @Test
  public void restoreCopiesCheckedFilesIntoRecoveryData() throws Exception {
    String[] names = {"a.jpg", "b.jpeg", "c.gif", "d.png", "IMG_5"};
    // Decodable 60000-byte images clear the size rules, and times of 1000 to 5000 ms keep them in
    // a fixed order.
    for (int i = 0; i < names.length; i++) TestFiles.write(storage("DCIM"), names[i], 60000, true, 1000L * (i + 1));
    ScanMediaFileActivity.allSelected = true;
    ScanMediaFileActivity activity = ScanTest.scan(0);
    activity.findViewById(R.id.imageViewSelectAll).performClick();
    activity.findViewById(R.id.imageViewRestoreData).performClick();
    // Taken right after the restore tap, so this is the progress dialog whose counter is checked
    // once copying ends.
    Dialog progress = ShadowDialog.getLatestDialog();

    Intent intent = restoredScreen(activity);
    assertEquals(RestoredData.class.getName(), intent.getComponent().getClassName());
    assertEquals("Image", intent.getStringExtra("Type"));
    assertEquals(5, intent.getIntExtra("value", 0));
    // Names without an image extension get .jpg appended (IMG_5 becomes IMG_5.jpg), as does .png
    // (d.png becomes d.png.jpg). Names ending in .jpg, .jpeg and .gif are kept.
    assertEquals(List.of("IMG_5.jpg", "a.jpg", "b.jpeg", "c.gif", "d.png.jpg"), recovered());
    for (File copy : storage("RecoveryData").listFiles()) assertEquals(60000, copy.length());
    // The source folder is empty afterwards, so each copied file is also removed from DCIM.
    assertEquals(0, storage("DCIM").list().length);
    // The counter reads done/total, 5/5 here, and the bar ends at its maximum.
    assertEquals("5/5", ((TextView) progress.findViewById(R.id.textViewDataCount)).getText().toString());
    ProgressBar bar = progress.findViewById(R.id.progress_horizontal);
    assertEquals(bar.getMax(), bar.getProgress());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void restoreKeepsTheSourceOfACopyThatFails() throws Exception {
    File moved = TestFiles.write(storage("Movies"), "a.mp4", 100, false, 2000L);
    File kept = TestFiles.write(storage("Movies"), "b.mp4", 100, false, 1000L);
    storage("RecoveryData/b.mp4").mkdirs(); // a folder where the copy of b.mp4 would go
    ScanMediaFileActivity activity = ScanTest.scan(1);
    activity.findViewById(R.id.imageViewSelectAll).performClick();
    activity.findViewById(R.id.imageViewRestoreData).performClick();

    assertEquals("Video", restoredScreen(activity).getStringExtra("Type"));
    // a.mp4 is moved as usual, while b.mp4, whose copy fails on the folder, stays in place; the
    // restore still opens the next screen.
    assertFalse(moved.exists());
    assertEquals(100, storage("RecoveryData/a.mp4").length());
    assertTrue(kept.exists());
  }

  @Test
  public void restoreNamesAndTypePerKind() throws Exception {
    // Each case holds the scan type, source names, expected Type extra and expected sorted names
    // in RecoveryData. Only the video named clip.mkv gains .mp4, and documents report Document
    // rather than the Documents header.
    Object[][] cases = {
        {1, new String[] {"clip.mkv", "v.mp4"}, "Video", List.of("clip.mkv.mp4", "v.mp4")},
        {2, new String[] {"song.m4a", "tone.raw"}, "Audio", List.of("song.m4a", "tone.raw")},
        {3, new String[] {"notes.txt", "sheet.xlsx", "letter.docx"}, "Document", List.of("letter.docx", "notes.txt", "sheet.xlsx")},
    };
    for (Object[] c : cases) {
      int type = (Integer) c[0];
      ArrayList<ItemFileScan> list = new ArrayList<>();
      for (String name : (String[]) c[1]) {
        File file = TestFiles.write(storage("Download"), name, 100, false, 1000L);
        // Each item is built already checked, with the file's own path, time and size, so no taps
        // are needed.
        list.add(new ItemFileScan(true, file.getPath(), file.lastModified(), file.length()));
      }
      ScanMediaFileActivity activity = Robolectric
          .buildActivity(ScanMediaFileActivity.class, new Intent().putExtra("type_scan", type)).setup().get();
      // The task is created and run by hand with this activity, bypassing the restore button so
      // one screen can test any kind's naming.
      activity.mRecoverPhotosAsyncTask = new RecoverPhotosAsyncTask(type, activity.getApplicationContext(), list,
          new ScanRestoreListener(activity, list), activity);
      activity.mRecoverPhotosAsyncTask.execute();

      assertEquals(c[2], restoredScreen(activity).getStringExtra("Type"));
      assertEquals(c[3], recovered());
      // RecoveryData is emptied between cases so recovered() sees only this case's files.
      for (File f : storage("RecoveryData").listFiles()) f.delete();
      // Each case opens a new scan screen, and its scan is waited on so it finishes before the
      // next case starts.
      TestFiles.waitFor(() -> activity.mScanMediaAsyncTask.getStatus() == AsyncTask.Status.FINISHED);
    }
  }
}
