/*
 * Dismisses the dialog whose button was clicked; the shared INSTANCE holds no state, so one object
 * serves every dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class CancelDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final CancelDismissListener INSTANCE = new CancelDismissListener();
}
