/*
 * Drives PhoneNumberListActivity in Robolectric in its "all" and "deleted" modes against contacts
 * written through the application's ContentResolver. Helpers seed Contacts, RawContacts and Phone
 * rows, open the screen with a "type" extra, wait until its progress dialog fragment is no longer
 * added, then read the adapter's models back as "name number" strings. The tests check
 * de-duplicated listing and dialing, restoring a deleted raw contact through a Yes/No dialog, and
 * that results still reach screens paused or destroyed while loading.
 */
package teltezo.animalstickerfor.whatup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.os.Looper;
import android.provider.ContactsContract;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import stubs.ContactsProviderStandIn;
import teltezo.animalstickerfor.whatup.Activity.PhoneNumberListActivity;
import teltezo.animalstickerfor.whatup.Models.PhoneNumberModel;

/** J17 all contacts and J18 deleted contacts, on the phone's contacts in the stand-in provider. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
  ContentResolver resolver;

  @Before
  public void phoneContacts() {
    ContactsProviderStandIn.register();
    resolver = RuntimeEnvironment.getApplication().getContentResolver();
  }

  /**
   * Adds one Contacts row plus one Phone row per number, keyed by CONTACT_ID. HAS_PHONE_NUMBER is
   * 1 for any number and 0 for none, so contact(3, "Cy") yields a contact with no Phone rows. A
   * number passed twice is inserted twice.
   */
  void contact(long id, String name, String... numbers) {
    ContentValues values = new ContentValues();
    values.put(ContactsContract.Contacts._ID, id);
    values.put(ContactsContract.Contacts.DISPLAY_NAME, name);
    values.put(ContactsContract.Contacts.HAS_PHONE_NUMBER, numbers.length > 0 ? 1 : 0);
    resolver.insert(ContactsContract.Contacts.CONTENT_URI, values);
    for (String number : numbers) {
      ContentValues phone = new ContentValues();
      phone.put(ContactsContract.CommonDataKinds.Phone.CONTACT_ID, id);
      phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
      resolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
    }
  }

  /**
   * Adds one RawContacts row with its DELETED flag (1 deleted, 0 live) and one Phone row keyed by
   * RAW_CONTACT_ID instead of CONTACT_ID. The name is written to both DISPLAY_NAME_PRIMARY and
   * SORT_KEY_PRIMARY.
   */
  void rawContact(long id, String name, int deleted, String number) {
    ContentValues values = new ContentValues();
    values.put(ContactsContract.RawContacts._ID, id);
    values.put(ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY, name);
    values.put(ContactsContract.RawContacts.SORT_KEY_PRIMARY, name);
    values.put(ContactsContract.RawContacts.DELETED, deleted);
    resolver.insert(ContactsContract.RawContacts.CONTENT_URI, values);
    ContentValues phone = new ContentValues();
    phone.put(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, id);
    phone.put(ContactsContract.CommonDataKinds.Phone.NUMBER, number);
    resolver.insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
  }

  /**
   * Returns the DELETED column of the raw contact with this _id. The row must exist, since the
   * result of moveToFirst is not checked; try-with-resources closes the cursor.
   */
  int deletedFlag(long id) {
    try (Cursor cursor = resolver.query(ContactsContract.RawContacts.CONTENT_URI, null, "_id=?",
        new String[] {String.valueOf(id)}, null)) {
      cursor.moveToFirst();
      return cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts.DELETED));
    }
  }

  /**
   * setup runs create, start and resume. The looper then runs 500 ms of posted work,
   * TestFiles.waitFor polls until customProgressDialog is no longer added, and 100 ms more are
   * idled before the adapter is read.
   */
  static PhoneNumberListActivity open(String type) throws InterruptedException {
    PhoneNumberListActivity activity = Robolectric.buildActivity(PhoneNumberListActivity.class,
        new Intent().putExtra("type", type)).setup().get();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    TestFiles.waitFor(() -> !activity.customProgressDialog.isAdded());
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    return activity;
  }

  /**
   * Keeps the adapter's order, e.g. a model named Ann with 555-0101 becomes "Ann 555-0101".
   */
  static List<String> rows(PhoneNumberListActivity activity) {
    List<String> rows = new ArrayList<>();
    for (PhoneNumberModel model : activity.phoneNumberListAdapter.phoneNumberModelArrayList) {
      rows.add(model.name + " " + model.mobileNumber);
    }
    return rows;
  }

  /**
   * findViewHolderForAdapterPosition gives null for a row that is not laid out, so the row must be
   * on screen.
   */
  static void tapRow(PhoneNumberListActivity activity, int position) {
    RecyclerView list = activity.findViewById(R.id.rvPhoneNumber);
    list.findViewHolderForAdapterPosition(position).itemView.performClick();
  }

  @Test
  public void allContactsListsEachNumberOnceAndDials() throws Exception {
    // Ann has one number twice and Cy has none. The expected list has a single Ann row and no Cy
    // row.
    contact(1, "Ann", "555-0101", "555-0101");
    contact(2, "Bob", "555-0202");
    contact(3, "Cy");
    PhoneNumberListActivity activity = open("all");
    assertEquals(List.of("Ann 555-0101", "Bob 555-0202"), rows(activity));

    // Position 1 is Bob. Clicking the number in his dialog must start ACTION_DIAL with a tel: URI
    // built from that number.
    tapRow(activity, 1);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals("Bob", ((TextView) dialog.findViewById(R.id.txtName)).getText().toString());
    dialog.findViewById(R.id.txtPhoneNumber).performClick();
    Intent dial = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_DIAL, dial.getAction());
    assertEquals("tel:555-0202", dial.getDataString());
  }

  @Test
  public void deletedContactIsRestoredOnYesAndKeptOnNo() throws Exception {
    rawContact(7, "Gone", 1, "555-0707");
    rawContact(8, "Here", 0, "555-0808");
    contact(7, "Zed", "555-9999"); // a contact whose id is the deleted raw contact's id
    // Zed shares id 7 yet appears nowhere, and the row keeps the raw contact's name Gone; live raw
    // contact 8 is left out.
    PhoneNumberListActivity activity = open("deleted");
    assertEquals(List.of("Gone 555-0707"), rows(activity));

    tapRow(activity, 0);
    Dialog dialog = ShadowDialog.getLatestDialog();
    assertEquals("Are you sure want to restore Gone ?", ((TextView) dialog.findViewById(R.id.txtName)).getText().toString());
    // No closes the dialog and leaves DELETED at 1.
    dialog.findViewById(R.id.txtBtnNo).performClick();
    assertFalse(dialog.isShowing());
    assertEquals(1, deletedFlag(7));

    // The row survives No, so position 0 opens a new dialog. Yes must clear DELETED to 0 and empty
    // the list.
    tapRow(activity, 0);
    Dialog again = ShadowDialog.getLatestDialog();
    again.findViewById(R.id.txtBtnYes).performClick();
    assertFalse(again.isShowing());
    assertEquals(0, deletedFlag(7));
    assertTrue(rows(activity).isEmpty());
  }

  @Test
  public void leavingOrClosingTheScreenWhileContactsLoadIsSafe() throws Exception {
    contact(1, "Ann", "555-0101");
    ActivityController<PhoneNumberListActivity> left = Robolectric.buildActivity(PhoneNumberListActivity.class,
        new Intent().putExtra("type", "all")).setup();
    // Both screens leave the foreground before the main looper runs. One is stopped with its state
    // saved, the other destroyed.
    left.pause().stop().saveInstanceState(new Bundle());
    ActivityController<PhoneNumberListActivity> closed = Robolectric.buildActivity(PhoneNumberListActivity.class,
        new Intent().putExtra("type", "all")).setup();
    closed.pause().stop().destroy();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    // The one contact must still reach both adapters, the destroyed screen's included.
    TestFiles.waitFor(() -> rows(left.get()).size() == 1 && rows(closed.get()).size() == 1);

    // Back in the foreground, the progress dialog must be gone and the loaded row kept.
    left.start().resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(left.get().customProgressDialog.isAdded());
    assertEquals(List.of("Ann 555-0101"), rows(left.get()));
  }
}
