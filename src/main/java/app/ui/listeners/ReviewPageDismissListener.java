/*
 * Dialog button handler that only dismisses the dialog; it keeps no state, so one shared instance
 * serves every dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class ReviewPageDismissListener implements DialogInterface.OnClickListener {
    public static final ReviewPageDismissListener INSTANCE = new ReviewPageDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
