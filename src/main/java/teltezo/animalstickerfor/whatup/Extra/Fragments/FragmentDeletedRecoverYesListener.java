/*
 * Handles the yes button of the restore dialog. It clears the DELETED flag of the chosen raw
 * contact through a one-operation batch, closes the dialog, and reloads the deleted-contacts list
 * of the screen that created it. The owner is either FragmentDeletedRecover or
 * PhoneNumberListActivity, fixed by which constructor is used, and onClick calls
 * phoneNumberModelArrayList, getDeletedContacts and setUpAdapter on whichever it is.
 */
package teltezo.animalstickerfor.whatup.Extra.Fragments;

import android.app.Dialog;
import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.util.Log;
import android.view.View;

import java.util.ArrayList;

import teltezo.animalstickerfor.whatup.Activity.PhoneNumberListActivity;
import teltezo.animalstickerfor.whatup.Models.PhoneNumberModel;

public final class FragmentDeletedRecoverYesListener implements View.OnClickListener {

    /**
     * Typed as Object so one listener serves both owners; onClick tells them apart with instanceof
     * and treats anything that is not the fragment as the activity.
     */
    public final Object owner;
    public final PhoneNumberModel phoneNumberModel;
    public final Dialog dialog;

    public FragmentDeletedRecoverYesListener(PhoneNumberListActivity activity, PhoneNumberModel phoneNumberModel, Dialog dialog) {
        this.owner = activity;
        this.phoneNumberModel = phoneNumberModel;
        this.dialog = dialog;
    }

    public FragmentDeletedRecoverYesListener(FragmentDeletedRecover recover, PhoneNumberModel phoneNumberModel, Dialog dialog) {
        this.owner = recover;
        this.phoneNumberModel = phoneNumberModel;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        Log.d("TAG", "onClick: FragmentDeletedRecover default");
        // The batch holds a single update that matches the row by _id and sets deleted to 0.
        ArrayList<ContentProviderOperation> list = new ArrayList<>();
        // Clearing the deleted flag as a sync adapter brings the raw contact back
        list.add(ContentProviderOperation.newUpdate(ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build())
                .withSelection("_id=?", new String[]{String.valueOf(phoneNumberModel.id)})
                .withValue("deleted", 0).withYieldAllowed(true).build());
        // The logged operation is a second, separately built copy that is never applied.
        Log.d("TAG",
                "onClick: FragmentDeletedRecover "
                + ContentProviderOperation.newUpdate(ContactsContract.RawContacts.CONTENT_URI.buildUpon()
                .appendQueryParameter(ContactsContract.CALLER_IS_SYNCADAPTER, "true").build())
                .withSelection("_id=?", new String[]{String.valueOf(phoneNumberModel.id)})
                .withValue("deleted", 0).withYieldAllowed(true).build());
        try {
            // The resolver comes from the fragment's context or directly from the activity,
            // depending on the owner type.
            ContentResolver resolver = owner instanceof FragmentDeletedRecover
                    ? ((FragmentDeletedRecover) owner).getContext().getContentResolver()
                    : ((PhoneNumberListActivity) owner).getContentResolver();
            // A failed batch is only logged; the dialog is still dismissed and the list reloaded,
            // and the contact stays listed if it was not restored.
            resolver.applyBatch(ContactsContract.AUTHORITY, list);
        } catch (OperationApplicationException | RemoteException e) {
            e.printStackTrace();
            Log.d("TAG", "onClick: OperationApplicationException" + e.getMessage());
        }
        dialog.dismiss();
        if (owner instanceof FragmentDeletedRecover) {
            FragmentDeletedRecover recover = (FragmentDeletedRecover) owner;
            // Reloading drops the restored contact because it no longer has DELETED = 1, and
            // setUpAdapter binds a new adapter to the replaced list.
            recover.phoneNumberModelArrayList = new ArrayList<>(recover.getDeletedContacts());
            recover.setUpAdapter();
        } else {
            PhoneNumberListActivity activity = (PhoneNumberListActivity) owner;
            activity.phoneNumberModelArrayList = new ArrayList<>(activity.getDeletedContacts());
            activity.setUpAdapter();
        }
    }
}
