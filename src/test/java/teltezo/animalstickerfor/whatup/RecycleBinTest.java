/*
 * Tests RestoredData, the recycle bin's list, and the image, video, audio and document viewers it
 * opens, using files written to RecoveryData under external storage. Each type must list only its
 * own kind of file, newest first, and pass the list or a path to its viewer. Clicks drive the
 * viewers' share, delete and playback controls, and the results are checked on disk and in the
 * started intents. Private MediaPlayer, handler and runnable fields are read by reflection to
 * check play state, seek position and release on destroy.
 */
package teltezo.animalstickerfor.whatup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import java.io.File;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;
import stubs.MediaStandIn;
import teltezo.animalstickerfor.whatup.Activity.AudioPlay;
import teltezo.animalstickerfor.whatup.Activity.ImageDisplay;
import teltezo.animalstickerfor.whatup.Activity.RestoredData;
import teltezo.animalstickerfor.whatup.Activity.VideoDisplay;

/** J11 restored files, J12 image viewer, J13 video player, J14 audio player, J15 document actions. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecycleBinTest {
  /**
   * Authority that every shared or opened file Uri must carry.
   */
  static final String PROVIDER = "teltezo.animalstickerfor.whatup.provider";

  @Before
  public void forgetLastTestsStorage() {
    // FileProvider caches its roots statically; Robolectric gives each test a new storage folder.
    ReflectionHelpers.setStaticField(FileProvider.class, "sCache", new HashMap<>());
  }

  /**
   * Writes a 20000-byte file with the given last-modified time. The flag passed to TestFiles.write
   * is true only for .jpg and .gif names.
   */
  static File restored(String name, long lastModified) throws Exception {
    File dir = new File(Environment.getExternalStorageDirectory(), "RecoveryData");
    return TestFiles.write(dir, name, 20000, name.endsWith(".jpg") || name.endsWith(".gif"), lastModified);
  }

  /**
   * type is "Image", "Video", "Audio" or "Document". The main looper runs 100 ms before the
   * controller is returned and the list is read.
   */
  static ActivityController<RestoredData> bin(String type) {
    ActivityController<RestoredData> controller =
        Robolectric.buildActivity(RestoredData.class, new Intent().putExtra("Type", type)).setup();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    return controller;
  }

  static RecyclerView list(RestoredData activity) {
    return activity.findViewById(R.id.dataRecyclerView);
  }

  /**
   * Names in list order, e.g. ["new.gif", "old.jpg"] for the two images.
   */
  static List<String> names(ArrayList<File> files) {
    List<String> names = new ArrayList<>();
    for (File file : files) names.add(file.getName());
    return names;
  }

  /** The app's own chooser wraps the intent it shares. */
  static Intent shared(Intent chooser, String mime) {
    // Takes the wrapped ACTION_SEND, checks its MIME type and that its EXTRA_STREAM Uri uses
    // PROVIDER, and returns it.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals(mime, send.getType());
    assertEquals(PROVIDER, ((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getAuthority());
    return send;
  }

  /** The code sizes the dialog's box from the 1080-wide design; the lowest button must not be clipped. */
  static void assertShowsWhole(Dialog dialog, int box, int lowestButton) {
    // Idling lets the dialog lay out first. The button's bottom must then fall within the box's
    // height minus its bottom padding.
    shadowOf(Looper.getMainLooper()).idle();
    View frame = dialog.findViewById(box);
    assertTrue(dialog.findViewById(lowestButton).getBottom() <= frame.getHeight() - frame.getPaddingBottom());
  }

  /**
   * Expects the delete click to have shown a dialog, since getLatestDialog is used right away to
   * press Yes.
   */
  static void confirmDelete(View deleteButton) {
    deleteButton.performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.imageViewYes).performClick();
  }

  @Test
  public void eachTypeListsItsFilesNewestFirstAndOpensItsViewer() throws Exception {
    // The times fix the order. new.gif (2000) comes before old.jpg (1000), and notes.pdf (1000)
    // before letter.docx (500).
    restored("old.jpg", 1000L);
    restored("new.gif", 2000L);
    restored("clip.mp4", 1000L);
    restored("song.mp3", 1000L);
    restored("notes.pdf", 1000L);
    restored("letter.docx", 500L);

    RestoredData images = bin("Image").get();
    assertEquals("Image", ((TextView) images.findViewById(R.id.textViewTitle)).getText().toString());
    // Only the .jpg and .gif count as images; both .pdf and .docx count as documents.
    assertEquals(2, list(images).getAdapter().getItemCount());
    // An image row sends the whole newest-first list in "ImageList", and a video row sends
    // "videoList".
    list(images).findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent image = shadowOf(images).getNextStartedActivity();
    assertEquals(ImageDisplay.class.getName(), image.getComponent().getClassName());
    assertEquals(List.of("new.gif", "old.jpg"), names((ArrayList<File>) image.getSerializableExtra("ImageList")));

    RestoredData videos = bin("Video").get();
    list(videos).findViewHolderForAdapterPosition(0).itemView.performClick();
    Intent video = shadowOf(videos).getNextStartedActivity();
    assertEquals(VideoDisplay.class.getName(), video.getComponent().getClassName());
    assertEquals(List.of("clip.mp4"), names((ArrayList<File>) video.getSerializableExtra("videoList")));

    RestoredData audio = bin("Audio").get();
    // Audio and document rows respond on imgAvatar, not the whole row. Audio passes the file's
    // path; a document opens a dialog titled with its name.
    list(audio).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgAvatar).performClick();
    Intent song = shadowOf(audio).getNextStartedActivity();
    assertEquals(AudioPlay.class.getName(), song.getComponent().getClassName());
    assertTrue(song.getStringExtra("path").endsWith("/RecoveryData/song.mp3"));

    RestoredData documents = bin("Document").get();
    assertEquals(2, list(documents).getAdapter().getItemCount());
    list(documents).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgAvatar).performClick();
    assertEquals("notes.pdf", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textViewDocumentName)).getText().toString());
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void imageViewerDeletesSharesAndTheBinReloads() throws Exception {
    File first = restored("a.jpg", 2000L);
    File second = restored("b.jpg", 1000L);
    ActivityController<RestoredData> bin = bin("Image");
    // Row 1 is the older b.jpg, so the pager opens on page 1 of 2.
    list(bin.get()).findViewHolderForAdapterPosition(1).itemView.performClick();
    ImageDisplay viewer = Robolectric.buildActivity(ImageDisplay.class, shadowOf(bin.get()).getNextStartedActivity()).setup().get();
    ViewPager pager = viewer.findViewById(R.id.viewPagerImage);
    assertEquals(1, pager.getCurrentItem());

    viewer.findViewById(R.id.imageViewShare).performClick();
    shared(shadowOf(viewer).getNextStartedActivity(), "image/*");

    // No keeps the file. The first confirmed delete removes b.jpg, leaves a.jpg on one page, and
    // keeps the viewer open.
    viewer.findViewById(R.id.imageViewDelete).performClick();
    assertShowsWhole(ShadowDialog.getLatestDialog(), R.id.deleteImageLayout, R.id.imageViewYes);
    ShadowDialog.getLatestDialog().findViewById(R.id.imageViewNo).performClick();
    assertTrue(second.exists());
    confirmDelete(viewer.findViewById(R.id.imageViewDelete));
    assertFalse(second.exists());
    assertTrue(first.exists());
    assertEquals(1, pager.getAdapter().getCount());
    assertFalse(viewer.isFinishing());

    // Pause and resume make the bin reload, and it now shows the one remaining file.
    bin.pause().resume();
    assertEquals(1, list(bin.get()).getAdapter().getItemCount());
    // Deleting the last image closes the viewer. After reloading, the bin shows its empty layout
    // and hides the list.
    confirmDelete(viewer.findViewById(R.id.imageViewDelete));
    assertFalse(first.exists());
    assertTrue(viewer.isFinishing());
    bin.pause().resume();
    assertEquals(View.VISIBLE, bin.get().findViewById(R.id.linearLayoutEmpty).getVisibility());
    assertEquals(View.GONE, list(bin.get()).getVisibility());
  }

  @Test
  public void videoPlayerPlaysSeeksSharesAndDeletes() throws Exception {
    MediaStandIn.register();
    File clip = restored("clip.mp4", 1000L);
    ArrayList<File> videos = new ArrayList<>(List.of(clip));
    // Only create and start run here; resume waits until the surface callbacks have fired.
    ActivityController<VideoDisplay> controller = Robolectric.buildActivity(VideoDisplay.class,
        new Intent().putExtra("videoList", videos).putExtra("position", 0)).create().start();
    VideoDisplay player = controller.get();
    // The surface comes before onResume here: a phone's player ignores onResume's start() while it
    // has no file yet, Robolectric's fails on it.
    SurfaceView surface = player.findViewById(R.id.surfaceView);
    // Sends surfaceCreated to every callback the screen registered on the fake holder.
    for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
      callback.surfaceCreated(surface.getHolder());
    }
    controller.resume().visible();
    // Read from the private field mp; the player must already be playing after resume.
    MediaPlayer mp = ReflectionHelpers.getField(player, "mp");
    assertTrue(mp.isPlaying());
    ImageView play = player.findViewById(R.id.imageViewPlay);
    // Play toggles between pause and resume, and the button shows play_press while paused.
    play.performClick();
    assertFalse(mp.isPlaying());
    assertEquals(R.drawable.play_press, shadowOf(play.getDrawable()).getCreatedFromResId());
    play.performClick();
    assertTrue(mp.isPlaying());

    // The looper is idled after each click. Forward adds 5000 ms and Rewind takes it back, e.g. 0
    // to 5000 and back to 0.
    int before = mp.getCurrentPosition();
    player.findViewById(R.id.imageViewForward).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(before + 5000, mp.getCurrentPosition());
    player.findViewById(R.id.imageViewRewind).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(before, mp.getCurrentPosition());

    player.findViewById(R.id.imageViewVideoShare).performClick();
    shared(shadowOf(player).getNextStartedActivity(), "video/*");

    // A confirmed delete removes the clip and finishes the player.
    confirmDelete(player.findViewById(R.id.imageViewVideoDelete));
    assertFalse(clip.exists());
    assertTrue(player.isFinishing());
  }

  /** Closing a screen without Back releases its player and ends its polling loop. */
  static void assertReleasedOnDestroy(ActivityController<?> controller, String field) {
    // The player is fetched before teardown. After stop and destroy its shadow must be in END, and
    // handler must hold no pending runnable.
    MediaPlayer mp = ReflectionHelpers.getField(controller.get(), field);
    controller.stop().destroy();
    assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
    Handler handler = ReflectionHelpers.getField(controller.get(), "handler");
    assertFalse(handler.hasCallbacks(ReflectionHelpers.getField(controller.get(), "runnable")));
  }

  @Test
  public void playersCloseOnAFileTheyCannotPlayAndReleaseWhenClosedWithoutBack() throws Exception {
    MediaStandIn.register();
    File song = restored("song.mp3", 1000L);
    File bad = restored("bad.mp3", 1000L);
    // bad.mp3 fails in both the metadata retriever and the player.
    ShadowMediaMetadataRetriever.addException(DataSource.toDataSource(bad.getPath()), new IllegalArgumentException());
    ShadowMediaPlayer.addException(DataSource.toDataSource(bad.getPath()), new IOException());
    // A screen that finishes in onCreate goes straight to onDestroy on a phone.
    ActivityController<AudioPlay> badAudio = Robolectric.buildActivity(AudioPlay.class, new Intent()
        .putExtra("path", bad.getPath()).putExtra("ArrayList", new ArrayList<>(List.of(bad)))).create();
    // AudioPlay must finish during onCreate and show its toast. destroy then follows directly,
    // with no start or resume.
    assertTrue(badAudio.get().isFinishing());
    assertEquals("This audio file cannot be played", ShadowToast.getTextOfLatestToast());
    badAudio.destroy();

    // A playing audio screen is paused, then stopped and destroyed without Back.
    assertReleasedOnDestroy(Robolectric.buildActivity(AudioPlay.class, new Intent().putExtra("path", song.getPath())
        .putExtra("ArrayList", new ArrayList<>(List.of(song)))).setup().pause(), "mediaPlayer");

    // bad.mp4 fails only in the player. Finishing is checked after the surface callbacks, and the
    // screen must still release on destroy.
    File clip = restored("bad.mp4", 1000L);
    ShadowMediaPlayer.addException(DataSource.toDataSource(clip.getPath()), new IOException());
    ActivityController<VideoDisplay> video = Robolectric.buildActivity(VideoDisplay.class,
        new Intent().putExtra("videoList", new ArrayList<>(List.of(clip)))).create().start();
    SurfaceView surface = video.get().findViewById(R.id.surfaceView);
    for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
      callback.surfaceCreated(surface.getHolder());
    }
    assertTrue(video.get().isFinishing());
    assertEquals("This video file cannot be played", ShadowToast.getTextOfLatestToast());
    assertReleasedOnDestroy(video, "mp");
  }

  @Test
  public void audioPlayerShowsCoverPlaysSharesAndDeletes() throws Exception {
    MediaStandIn.register();
    File song = restored("song.mp3", 1000L);
    // "path" and "ArrayList" name the same file, and position 0 selects it.
    AudioPlay player = Robolectric.buildActivity(AudioPlay.class, new Intent().putExtra("path", song.getPath())
        .putExtra("ArrayList", new ArrayList<>(List.of(song))).putExtra("position", 0)).setup().get();
    assertEquals("song.mp3", ((TextView) player.findViewById(R.id.textViewSongName)).getText().toString());
    ImageView cover = player.findViewById(R.id.imageViewSongImage);
    // For this file the cover shows the music drawable.
    assertEquals(R.drawable.music, shadowOf(cover.getDrawable()).getCreatedFromResId());

    MediaPlayer mp = ReflectionHelpers.getField(player, "mediaPlayer");
    assertTrue(mp.isPlaying());
    player.findViewById(R.id.imageViewPlay).performClick();
    assertFalse(mp.isPlaying());
    player.findViewById(R.id.imageViewPlay).performClick();
    assertTrue(mp.isPlaying());
    // Forward jumps 5000 ms here as well.
    int before = mp.getCurrentPosition();
    player.findViewById(R.id.imageViewForward).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(before + 5000, mp.getCurrentPosition());

    player.findViewById(R.id.imageViewShare).performClick();
    shared(shadowOf(player).getNextStartedActivity(), "audio/*");

    confirmDelete(player.findViewById(R.id.imageViewDelete));
    assertFalse(song.exists());
    assertTrue(player.isFinishing());
  }

  @Test
  @Config(qualifiers = "w360dp-h640dp-xhdpi")
  public void documentDialogOpensSharesAndDeletes() throws Exception {
    // report.pdf (2000) is newer than notes.txt (1000), so it is row 0.
    File pdf = restored("report.pdf", 2000L);
    restored("notes.txt", 1000L);
    RestoredData documents = bin("Document").get();
    RecyclerView rows = list(documents);

    // Each action below taps row 0 again, because Open closes the dialog.
    rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgAvatar).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertShowsWhole(dialog, R.id.documentPopWindow, R.id.imageViewDocDelete);
    dialog.findViewById(R.id.imageViewDocOpen).performClick();
    Intent open = shadowOf(documents).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, open.getAction());
    // The document opens by ACTION_VIEW on a FileProvider Uri whose path ends in the file's
    // RecoveryData path.
    assertEquals(PROVIDER, open.getData().getAuthority());
    assertTrue(open.getData().getPath().endsWith("/RecoveryData/report.pdf"));
    assertFalse(dialog.isShowing());

    rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgAvatar).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.imageViewDocShare).performClick();
    // A pdf is shared as application/pdf, not a wildcard type.
    shared(shadowOf(documents).getNextStartedActivity(), "application/pdf");

    // The dialog's Delete removes the file with no confirmation step, leaving only notes.txt in
    // the list.
    rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgAvatar).performClick();
    ShadowDialog.getLatestDialog().findViewById(R.id.imageViewDocDelete).performClick();
    assertFalse(pdf.exists());
    assertEquals(1, rows.getAdapter().getItemCount());
  }
}
