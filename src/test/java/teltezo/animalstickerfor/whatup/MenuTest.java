/*
 * Checks where each menu button leads, in Robolectric. click performs a click on a view, then
 * takes the next intent the activity started. Start, main, contacts, recycle-bin and exit screens
 * are checked for the screen or system action each button opens and the extras it passes. Without
 * granted permissions, a button must start only the system permission prompt, asking for the exact
 * STORAGE or CONTACTS pair.
 */
package teltezo.animalstickerfor.whatup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import teltezo.animalstickerfor.whatup.Activity.ContactActivity2;
import teltezo.animalstickerfor.whatup.Activity.ExitActivity;
import teltezo.animalstickerfor.whatup.Activity.MainActivity;
import teltezo.animalstickerfor.whatup.Activity.PhoneNumberListActivity;
import teltezo.animalstickerfor.whatup.Activity.RecyclerCategory;
import teltezo.animalstickerfor.whatup.Activity.RestoredData;
import teltezo.animalstickerfor.whatup.Activity.ScanMediaFileActivity;
import teltezo.animalstickerfor.whatup.Activity.StartActivity;

/** J1 start, J2 main menu, J10 recycle bin, J16 contacts menu, J19 rate and exit. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
  /**
   * Text that the start screen's share intent must carry.
   */
  static final String STORE = "https://play.google.com/store/apps/details?id=teltezo.animalstickerfor.whatup";
  /**
   * Array order matters, since assertArrayEquals compares the requested permissions element by
   * element.
   */
  static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
  static final String[] CONTACTS = {Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS};

  /**
   * Grants on the application's shadow, so activities built later in the same test hold these
   * permissions.
   */
  static void grant(String... permissions) {
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
  }

  /**
   * Each call takes one intent from the shadow's queue of started activities, or null when nothing
   * was started.
   */
  static Intent click(Activity activity, int id) {
    activity.findViewById(id).performClick();
    return shadowOf(activity).getNextStartedActivity();
  }

  /** The only screen started is the system's permission prompt. */
  static void assertOnlyAsks(Activity activity, Intent intent) {
    assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, intent.getAction());
    // An empty queue after the prompt shows that the button did not also open its screen.
    assertNull(shadowOf(activity).getNextStartedActivity());
  }

  static void assertOpens(Class<?> screen, Intent intent) {
    // Matches the started component's class name to the expected activity class.
    assertEquals(screen.getName(), intent.getComponent().getClassName());
  }

  @Test
  public void startScreenButtons() {
    StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
    assertOpens(MainActivity.class, click(activity, R.id.imageViewStart));
    assertEquals("market://details?id=teltezo.animalstickerfor.whatup", click(activity, R.id.imageViewStartRate).getDataString());
    // Share comes wrapped in a chooser, so the inner ACTION_SEND is read from EXTRA_INTENT.
    Intent share = click(activity, R.id.imageViewStartShare).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, share.getAction());
    assertEquals(STORE, share.getStringExtra(Intent.EXTRA_TEXT));
    Intent privacy = click(activity, R.id.imageViewStartPrivacy);
    assertEquals(Intent.ACTION_VIEW, privacy.getAction());
    assertEquals(activity.getString(R.string.privacy_policy_url), privacy.getDataString());
    // Back on the start screen opens ExitActivity.
    activity.onBackPressed();
    assertOpens(ExitActivity.class, shadowOf(activity).getNextStartedActivity());
  }

  @Test
  public void mainMenuOpensScansRecycleBinAndContacts() {
    grant(STORAGE);
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The loop index is the expected type_scan extra: image 0, video 1, audio 2, document 3.
    int[] scans = {R.id.btnScanImage, R.id.btnScanVideo, R.id.btnScanAudio, R.id.btnScanDocument};
    for (int type = 0; type < scans.length; type++) {
      Intent intent = click(activity, scans[type]);
      assertOpens(ScanMediaFileActivity.class, intent);
      assertEquals(type, intent.getIntExtra("type_scan", -1));
    }
    assertOpens(RecyclerCategory.class, click(activity, R.id.btnRecycleBin));
    assertOpens(ContactActivity2.class, click(activity, R.id.btnContact));
  }

  @Test
  public void refusedPermissionsAreAskedForAndOpenNothing() {
    // No permission is granted in this test, so every button below can only ask.
    MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertOnlyAsks(main, click(main, R.id.btnScanImage));
    assertEquals("Allow permisson", ShadowToast.getTextOfLatestToast());
    assertArrayEquals(STORAGE, shadowOf(main).getLastRequestedPermission().requestedPermissions);

    // A fresh ContactActivity2 for each button ties the last requested permissions to that
    // button's click.
    for (int id : new int[] {R.id.btnAllContacts, R.id.btnDeletedContact}) {
      ContactActivity2 contacts = Robolectric.buildActivity(ContactActivity2.class).setup().get();
      assertOnlyAsks(contacts, click(contacts, id));
      assertArrayEquals(CONTACTS, shadowOf(contacts).getLastRequestedPermission().requestedPermissions);
    }

    RecyclerCategory bin = Robolectric.buildActivity(RecyclerCategory.class).setup().get();
    assertOnlyAsks(bin, click(bin, R.id.btnContacts));
    assertArrayEquals(CONTACTS, shadowOf(bin).getLastRequestedPermission().requestedPermissions);
  }

  @Test
  public void recycleBinOpensEachType() {
    // Only contacts are granted. The four file buttons must still open RestoredData, each with its
    // type name in "Type".
    grant(CONTACTS);
    RecyclerCategory activity = Robolectric.buildActivity(RecyclerCategory.class).setup().get();
    int[] buttons = {R.id.btnImage, R.id.btnVideo, R.id.btnAudio, R.id.btnDocument};
    String[] types = {"Image", "Video", "Audio", "Document"};
    for (int i = 0; i < buttons.length; i++) {
      Intent intent = click(activity, buttons[i]);
      assertOpens(RestoredData.class, intent);
      assertEquals(types[i], intent.getStringExtra("Type"));
    }
    // The bin's contacts entry opens PhoneNumberListActivity in its "deleted" mode.
    Intent contacts = click(activity, R.id.btnContacts);
    assertOpens(PhoneNumberListActivity.class, contacts);
    assertEquals("deleted", contacts.getStringExtra("type"));
  }

  @Test
  public void contactsMenuOpensBothLists() {
    grant(CONTACTS);
    ContactActivity2 activity = Robolectric.buildActivity(ContactActivity2.class).setup().get();
    // The "type" extra, "all" or "deleted", chooses which list PhoneNumberListActivity shows.
    assertEquals("all", click(activity, R.id.btnAllContacts).getStringExtra("type"));
    Intent deleted = click(activity, R.id.btnDeletedContact);
    assertOpens(PhoneNumberListActivity.class, deleted);
    assertEquals("deleted", deleted.getStringExtra("type"));
  }

  @Test
  public void exitScreenRatesAndCloses() {
    ExitActivity activity = Robolectric.buildActivity(ExitActivity.class).setup().get();
    // Submit with no star chosen starts nothing.
    assertNull(click(activity, R.id.imageViewSubmit));

    // Tapping star 2 fills the stars up to it and leaves star 3 empty. At this rating Submit opens
    // a chooser around an ACTION_SENDTO mailto intent.
    activity.findViewById(R.id.star2).performClick();
    Intent mail = click(activity, R.id.imageViewSubmit).getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SENDTO, mail.getAction());
    assertEquals("mailto", mail.getData().getScheme());
    assertEquals(R.drawable.star_fill, shadowOf(((ImageView) activity.findViewById(R.id.star2)).getDrawable()).getCreatedFromResId());
    assertEquals(R.drawable.star_unfill, shadowOf(((ImageView) activity.findViewById(R.id.star3)).getDrawable()).getCreatedFromResId());

    // At four stars Submit opens the market page instead of mail.
    activity.findViewById(R.id.star4).performClick();
    assertEquals("market://details?id=teltezo.animalstickerfor.whatup", click(activity, R.id.imageViewSubmit).getDataString());

    // Back goes to StartActivity without finishing. Exit finishes the screen, and so does Not now
    // on a new instance.
    activity.onBackPressed();
    assertOpens(StartActivity.class, shadowOf(activity).getNextStartedActivity());
    assertFalse(activity.isFinishing());
    activity.findViewById(R.id.imageViewExit).performClick();
    assertTrue(activity.isFinishing());
    ExitActivity later = Robolectric.buildActivity(ExitActivity.class).setup().get();
    later.findViewById(R.id.imageViewNotNow).performClick();
    assertTrue(later.isFinishing());
  }
}
