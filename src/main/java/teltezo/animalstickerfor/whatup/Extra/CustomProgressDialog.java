/*
 * Builds the dialog for a DialogFragment from custom_progress_dialog and keeps it in the public
 * dialog field. The window gets a transparent background and a size that wraps its content.
 */
package teltezo.animalstickerfor.whatup.Extra;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import teltezo.animalstickerfor.whatup.R;

public class CustomProgressDialog extends DialogFragment {

    public Dialog dialog = null;

    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // getActivity() is non-null here because onCreateDialog runs only while the fragment is
        // attached.
        dialog = new Dialog(getActivity());
        dialog.setContentView(R.layout.custom_progress_dialog);
        // The transparent background removes the default dialog frame, so only the layout's own
        // views show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        return dialog;
    }
}
