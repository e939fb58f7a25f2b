/*
 * Shows a list of phone contacts: either every contact with a phone number, or the raw contacts
 * the contacts provider marks deleted, chosen by the "type" intent extra. onCreate attaches an
 * adapter over an empty list and shows a non-cancelable progress dialog. After a 500 ms delay it
 * loads contacts on a worker thread and writes them to phoneNumberModelArrayList, then passes that
 * list through Utils.removeDuplicates. A UI-thread step then hands the list to the adapter and
 * dismisses the dialog. Taps come back through onNumberClick, which opens a dial dialog for all
 * contacts or a restore prompt for deleted ones.
 */
package teltezo.animalstickerfor.whatup.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import teltezo.animalstickerfor.whatup.Adapter.PhoneNumberListAdapter;
import teltezo.animalstickerfor.whatup.Extra.CustomProgressDialog;
import teltezo.animalstickerfor.whatup.Extra.Fragments.FragmentDeletedRecoverYesListener;
import teltezo.animalstickerfor.whatup.Helper.HelperResizer;
import teltezo.animalstickerfor.whatup.Helper.Utils;
import teltezo.animalstickerfor.whatup.Models.PhoneNumberModel;
import teltezo.animalstickerfor.whatup.R;

import android.content.ContentResolver;
import android.content.ContentUris;

public class PhoneNumberListActivity extends AppCompatActivity implements PhoneNumberListAdapter.OnNumberClickListener{

    /**
     * Taken from the "type" extra in onCreate: "all" selects every contact with a number, any
     * other value the deleted raw contacts. It is passed to the adapter and read again on each
     * click, so it must be set before setUpAdapter runs.
     */
    public String type;
    /**
     * Starts empty and is the list the adapter first receives. The loader replaces this reference
     * rather than filling the list, so the adapter sees new data only once the UI-thread step
     * reassigns its own list.
     */
    public ArrayList<PhoneNumberModel> phoneNumberModelArrayList=new ArrayList<>();
    public RecyclerView rvPhoneNumber;
    public TextView tvNumberScan;
    public PhoneNumberListAdapter phoneNumberListAdapter;
    /**
     * Shown in onCreate before loading starts, and dismissed by the UI-thread step after the
     * adapter has its data.
     */
    public CustomProgressDialog customProgressDialog;
    /**
     * Walks the raw contacts that have a primary sort key, in localized ascending order. It builds
     * one model, with display name and a phone number from its data rows, for each raw contact
     * whose DELETED flag is 1. Runs on the loader's worker thread. Any exception is logged and the
     * contacts gathered so far are returned, so a failure mid-way gives a partial list and an
     * early one an empty list.
     */
    public List<PhoneNumberModel> getDeletedContacts() {
        List<PhoneNumberModel> contacts = new ArrayList<>();
        try {
            // Used as the selection clause, so rows without a sort key are left out; the same
            // column orders the result.
            String sortBy = ContactsContract.RawContacts.SORT_KEY_PRIMARY + " IS NOT NULL";
            Cursor cursor = getContentResolver().query(ContactsContract.RawContacts.CONTENT_URI, null,
                    sortBy, null, ContactsContract.RawContacts.SORT_KEY_PRIMARY + " COLLATE LOCALIZED ASC");

            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        // The raw contact id, read as an int and stored as text.
                        String id = String.valueOf(cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts._ID)));
                        // Only the value 1 counts as deleted; rows with 0 are passed over without
                        // building a model.
                        boolean deleted = cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts.DELETED)) == 1;
                        if (deleted) {
                            PhoneNumberModel contact = new PhoneNumberModel();
                            contact.id = id;
                            contact.name = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY));
                            String rawContactId = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts._ID));
                            // Phone rows name their raw contact in RAW_CONTACT_ID. A deleted raw
                            // contact no longer belongs to an aggregate contact.
                            Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                                    ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID + " = ?", new String[]{rawContactId}, null);
                            // Each phone row overwrites mobileNumber, so a raw contact with two
                            // numbers keeps only the last one returned; with no phone rows it
                            // keeps the model's default.
                            while (phoneCursor.moveToNext()) {
                                contact.mobileNumber = phoneCursor.getString(phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DATA1));
                                Log.d("TAG", "getDeletedContacts: " + contact.mobileNumber);
                            }
                            phoneCursor.close();
                            Log.d("TAG", "getDeletedContacts: " + contact.mobileNumber);

                            contacts.add(contact);

                        }

                        // The cursor advances at the end of every iteration, deleted or not, so
                        // isAfterLast ends the loop after the last row.
                        cursor.moveToNext();
                    }

                }
            }
            if (cursor != null)
                cursor.close();
        } catch (Exception ex) {
            Log.i("TAG", "getDeletedContacts: " + ex.getLocalizedMessage());
        }

        return contacts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_number_list);

        // Later code calls type.equals without a null check, so the starting intent must carry
        // this extra.
        type=getIntent().getStringExtra("type");
        rvPhoneNumber=findViewById(R.id.rvPhoneNumber);
        tvNumberScan=findViewById(R.id.textViewFileCount);
        reSize();
        Log.d("TAG", "onCreate: type"+type);


        // Only the exact value "all" gets the all-contacts title; any other value, not just
        // "deleted", is labelled as deleted contacts.
        if(type.equals("all")){
            tvNumberScan.setText("All Contacts");
        }else{
            tvNumberScan.setText("Deleted Contacts");
        }


        findViewById(R.id.imageViewContactBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The adapter is attached over the still-empty list before loading, so the screen shows no
        // rows until the worker finishes.
        setUpAdapter();

        customProgressDialog = new CustomProgressDialog();
        Dialog progressDialog = customProgressDialog.dialog;
        // The cancelable flag is set only when the fragment already holds a dialog object;
        // otherwise it is left as it is.
        if (progressDialog != null) {
            progressDialog.setCancelable(false);
        }
        customProgressDialog.show(getSupportFragmentManager(), "PERMISSION_FETCH_DIALOG");

        // Loading waits 500 ms on the main looper, after the progress dialog is shown, then moves
        // to a new thread so the provider queries do not block the UI.
        new Handler(Looper.getMainLooper())
                .postDelayed(new Runnable() {
                    @Override
                    public void run()
                    {
                        PhoneNumberListActivity activity = PhoneNumberListActivity.this;

                        // Contacts are loaded off the main thread, then handed to the adapter on the UI thread
                        final Runnable backgroundTask = new Runnable() {
                            @Override
                            public void run() {



                                // The same "all" test as the title: any other value loads the
                                // deleted raw contacts.
                                if(type.equals("all")){
                                    ArrayList<PhoneNumberModel> contactsList = new ArrayList<>();

                                    ContentResolver cr = getContentResolver();
                                    Cursor cur = cr.query(ContactsContract.Contacts.CONTENT_URI,
                                            null, null, null, null);
                                    // Contacts without a phone number are skipped; each remaining
                                    // contact has its phones queried by CONTACT_ID.
                                    if(cur.getCount() > 0) {
                                        while (cur.moveToNext()) {
                                            String id = cur.getString(
                                                    cur.getColumnIndex(ContactsContract.Contacts._ID));
                                            if (cur.getInt(cur.getColumnIndex(
                                                    ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
                                                Cursor pCur = cr.query(
                                                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                                                        null,
                                                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                                                        new String[]{id}, null);
                                                // The photo is read and decoded once per contact,
                                                // before the phone loop, and stays null when no
                                                // stream is returned. The same Bitmap and photo URI
                                                // are shared by every model made for that contact.
                                                InputStream inputStream = ContactsContract.Contacts.openContactPhotoInputStream(getContentResolver(),
                                                        ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(id)));
                                                Uri uri = Uri.withAppendedPath(ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long.parseLong(id)),
                                                        ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
                                                Bitmap photo = null;
                                                if (inputStream != null) {
                                                    photo = BitmapFactory.decodeStream(inputStream);
                                                }
                                                // One model per phone row: a contact with three
                                                // numbers gives three entries with the same id, name
                                                // and photo.
                                                while (pCur.moveToNext()) {
                                                    PhoneNumberModel contacts = new PhoneNumberModel();
                                                    contacts.id = id;
                                                    contacts.name = cur.getString(cur.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
                                                    contacts.mobileNumber = pCur.getString(pCur.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                                                    Log.d("TAG", "run: "+contacts.mobileNumber);
                                                    contacts.photo = photo;
                                                    contacts.photoURI = uri;
                                                    contactsList.add(contacts);
                                                }
                                                pCur.close();
                                            }
                                        }
                                    }
                                    cur.close();
                                    // A fresh copy replaces the field's reference; the adapter
                                    // still points at the old list until the UI-thread step.
                                    activity.phoneNumberModelArrayList = new ArrayList<>(contactsList);
                                }else{
                                    activity.phoneNumberModelArrayList =  new ArrayList<>(activity.getDeletedContacts());
                                }

                                // Runs on the worker thread over the newly built list, before it
                                // reaches the adapter; any effect comes through the list itself,
                                // since no result is kept.
                                Utils.removeDuplicates(activity.phoneNumberModelArrayList);

                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The adapter's list is replaced and notified on the UI
                                        // thread only. The dialog is dismissed here, after the
                                        // data is in place: allowing state loss, since the user may
                                        // have left the screen, and only while it is still added,
                                        // since a destroyed screen has taken it away already.
                                        activity.phoneNumberListAdapter.phoneNumberModelArrayList = activity.phoneNumberModelArrayList;
                                        activity.phoneNumberListAdapter.notifyDataSetChanged();
                                        if (activity.customProgressDialog.isAdded()) {
                                            activity.customProgressDialog.dismissAllowingStateLoss();
                                        }
                                    }
                                });
                            }
                        };
                        new Thread(backgroundTask).start();
                    }
                },500);

    }

    /**
     * Sizes the back button and footer overlay; getheightandwidth is called before any setSize.
     */
    private void reSize() {
        HelperResizer.getheightandwidth(this);
        HelperResizer.setSize(findViewById(R.id.imageViewContactBack),59,59);
        HelperResizer.setSize(findViewById(R.id.imageViewFooterOverlay),1080,337,true);
    }

    @Override
    public void onNumberClick(PhoneNumberModel phoneNumberModel) {
        // Branches on the same type value as loading: "all" shows the contact with a dial link,
        // "deleted" a restore prompt, and any other value does nothing.
        if(type.equals("all")){
            Dialog dialog = new Dialog(PhoneNumberListActivity.this);
            dialog.setContentView(R.layout.dialog_item_number_show);
            TextView txtPhone = dialog.findViewById(R.id.txtPhoneNumber);
            TextView txtName = dialog.findViewById(R.id.txtName);
            txtName.setText(phoneNumberModel.name);
            txtPhone.setText(phoneNumberModel.mobileNumber);
            txtPhone.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call itself.
                    Intent dialIntent = new Intent(Intent.ACTION_DIAL);
                    dialIntent.setData(Uri.parse("tel:" + phoneNumberModel.mobileNumber));
                    startActivity(dialIntent);
                }
            });
            dialog.show();
            // The window is widened to the screen width and fitted to its content after show().
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }else if(type.equals("deleted")){
            Dialog dialog = new Dialog(PhoneNumberListActivity.this);
            dialog.setContentView(R.layout.dialog_item_number_recover);
            // A transparent window lets only the layout's own background show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // For a contact named "Office" the prompt reads "Are you sure want to restore Office
            // ?".
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("Are you sure want to restore ");
            stringBuilder.append(phoneNumberModel.name);
            stringBuilder.append(" ?");
            TextView txtName = dialog.findViewById(R.id.txtName);
            txtName.setText(stringBuilder.toString());
            dialog.findViewById(R.id.txtBtnNo).setOnClickListener(new DialogDismissListener(dialog, DialogDismissListener.ID));
            // The Yes listener receives this activity, the chosen model and the dialog; the
            // restore itself happens there.
            dialog.findViewById(R.id.txtBtnYes).setOnClickListener(new FragmentDeletedRecoverYesListener(this,phoneNumberModel,dialog));
            dialog.show();
            // getheightandwidth is called before the dialog's setSize calls, in the same order
            // reSize uses.
            HelperResizer.getheightandwidth(this);
            HelperResizer.setSize(dialog.findViewById(R.id.txtBtnNo), 325, 118, true);
            HelperResizer.setSize(dialog.findViewById(R.id.txtBtnYes), 325, 118, true);
            HelperResizer.setSize(dialog.findViewById(R.id.imageViewRecoverControl), 389, 59, true);
            HelperResizer.setSize(dialog.findViewById(R.id.deleteLayout), 940, 627, true);
            HelperResizer.setSize(dialog.findViewById(R.id.imageViewRecycle), 126, 122, true);
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }


    /**
     * Creates the adapter over the current list with this activity as click listener, so taps
     * return to onNumberClick. onCreate calls it once, before loading starts.
     */
    public final void setUpAdapter(){
        phoneNumberListAdapter=new PhoneNumberListAdapter(PhoneNumberListActivity.this,phoneNumberModelArrayList,type,this);
        rvPhoneNumber.setLayoutManager(new LinearLayoutManager(this));
        rvPhoneNumber.setAdapter(phoneNumberListAdapter);
    }
}
