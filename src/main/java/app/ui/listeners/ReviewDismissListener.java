/*
 * Dialog button handler that only dismisses the dialog; it is stateless, so one shared instance is
 * used.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class ReviewDismissListener implements DialogInterface.OnClickListener {
    public static final ReviewDismissListener INSTANCE = new ReviewDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
