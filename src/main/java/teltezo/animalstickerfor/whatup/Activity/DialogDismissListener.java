/*
 * Click listener tied to one dialog and an action code: a click dismisses the dialog only when the
 * code equals ID, and any other code makes the click do nothing.
 */
package teltezo.animalstickerfor.whatup.Activity;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {

    // Action code that dismisses the dialog
    public static final int ID = 3;

    private final Dialog dialog;

    private final int action;

    public DialogDismissListener(Dialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case ID:
                dialog.dismiss();
        }
    }
}
