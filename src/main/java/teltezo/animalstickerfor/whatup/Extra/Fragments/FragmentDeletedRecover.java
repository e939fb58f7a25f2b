/*
 * Fragment that lists raw contacts the contacts provider still holds with the deleted flag set,
 * and offers to restore one. onViewCreated loads them through getDeletedContacts into
 * phoneNumberModelArrayList and binds them with setUpAdapter. The adapter reports taps back
 * through onNumberClick, which opens a confirmation dialog. Its yes button hands the model to
 * FragmentDeletedRecoverYesListener, which restores the contact and then rebuilds the list by
 * calling those same public members, so they must stay reachable from that class.
 */
package teltezo.animalstickerfor.whatup.Extra.Fragments;

import android.app.Dialog;
import android.content.ContentResolver;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import teltezo.animalstickerfor.whatup.Activity.DialogDismissListener;
import teltezo.animalstickerfor.whatup.Adapter.PhoneNumberListAdapter;
import teltezo.animalstickerfor.whatup.Models.PhoneNumberModel;
import teltezo.animalstickerfor.whatup.R;

public class FragmentDeletedRecover extends Fragment implements PhoneNumberListAdapter.OnNumberClickListener {

    public ArrayList<PhoneNumberModel> phoneNumberModelArrayList;

    public RecyclerView rvContacts;


    public View view;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is kept in a field, so a later onCreateView returns the same view
        // instead of inflating again, while onViewCreated still reloads the list each time.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_deleted_recover, container, false);
        }
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        rvContacts = view.findViewById(R.id.rvContacts);
        // A fresh list is built on every view creation, so entries from an earlier pass are not
        // carried over.
        phoneNumberModelArrayList = new ArrayList<>();
        phoneNumberModelArrayList.addAll(getDeletedContacts());
        setUpAdapter();
    }

    public void setUpAdapter() {
        // The adapter gets this fragment as its click listener, which is how onNumberClick is
        // reached; a new adapter is made on each call, so calling it after replacing the list
        // field shows the new list.
        PhoneNumberListAdapter phoneNumberListAdapter = new PhoneNumberListAdapter( getContext(), phoneNumberModelArrayList, FragmentDeletedRecover.this);
        rvContacts.setLayoutManager(new LinearLayoutManager(getContext()));
        rvContacts.setAdapter(phoneNumberListAdapter);
    }

    @Override
    public void onNumberClick(PhoneNumberModel phoneNumberModel) {
        // A new dialog is built per tap; for a contact named Max the prompt reads "Are you sure
        // want to restore Max ?".
        Dialog dialog = new Dialog(getContext());
        dialog.setContentView(R.layout.dialog_item_number_recover);
        TextView txtName = dialog.findViewById(R.id.txtName);
        StringBuilder text=new StringBuilder("Are you sure want to restore ");
        text.append(phoneNumberModel.name)
        .append(" ?");
        txtName.setText(text.toString());
        //No Button
        dialog.findViewById(R.id.txtBtnNo).setOnClickListener(new DialogDismissListener(dialog, DialogDismissListener.ID));
        //Yes Button
        dialog.findViewById(R.id.txtBtnYes).setOnClickListener(new FragmentDeletedRecoverYesListener(FragmentDeletedRecover.this, phoneNumberModel, dialog));
        dialog.show();
        // The window is sized after show(), so the dialog spans the full screen width and is only
        // as tall as its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }



    /**
     * Returns an empty or partial list instead of throwing, because any exception during the
     * query, such as a missing contacts permission, is caught and logged.
     */
    public List<PhoneNumberModel> getDeletedContacts() {
        List<PhoneNumberModel> phoneNumberModelList = new ArrayList<>();
        try {
            ContentResolver contentResolver = getContext().getContentResolver();

            // Rows without a primary sort key are left out, and the rest come back sorted by that
            // key with the locale's collation.
            String selection = ContactsContract.RawContacts.SORT_KEY_PRIMARY + " IS NOT NULL";
            String orderBy = ContactsContract.RawContacts.SORT_KEY_PRIMARY + " COLLATE LOCALIZED ASC";
            // Raw contacts are queried because they carry the DELETED column; a null projection
            // returns every column.
            Cursor cursor = contentResolver.query(ContactsContract.RawContacts.CONTENT_URI, null, selection, null, orderBy);


            // A null or empty cursor skips the loop, so the method returns an empty list.
            if (cursor != null && cursor.getCount() > 0) {
                if (cursor.moveToFirst()) {
                    while (!cursor.isAfterLast()) {
                        // On the first row only, the cursor is logged once per column; this has no
                        // effect on the result.
                        if (cursor.getPosition() == 0) {
                            for (int i = 0; i < cursor.getColumnCount(); i++) {
                                Log.d("TAG", "getDeletedContacts: " + cursor.toString());
                            }
                        }

                        // The id is read as an int and kept as a string; the yes listener later
                        // passes it back as the _id selection argument.
                        String contactId = String.valueOf(cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts._ID)));
                        // The provider marks a raw contact awaiting removal with DELETED = 1; for
                        // rows with ids 5, 7 and 9 where only 5 and 9 are flagged, the list gets 5
                        // and 9.
                        boolean isDeleted = cursor.getInt(cursor.getColumnIndex(ContactsContract.RawContacts.DELETED)) == 1;

                        if (isDeleted) {
                            PhoneNumberModel phoneNumberModel = new PhoneNumberModel();

                            phoneNumberModel.id = contactId;
                            phoneNumberModel.name = cursor.getString(cursor.getColumnIndex(ContactsContract.RawContacts.DISPLAY_NAME_PRIMARY));
                            Log.d("TAG", "getDeletedContacts: " + phoneNumberModel.name);
                            phoneNumberModelList.add(phoneNumberModel);
                        }

                        // The cursor advances on every row, flagged or not, which is what lets the
                        // isAfterLast loop end.
                        cursor.moveToNext();
                    }
                }
            }

            if (cursor != null) cursor.close();

        } catch (Exception ex) {
            // Only a log entry is written here, so the caller receives whatever rows were
            // collected before the failure.
            Log.i("TAG", "getDeletedContacts: " + ex.getLocalizedMessage());
        }
        return phoneNumberModelList;
    }
}
