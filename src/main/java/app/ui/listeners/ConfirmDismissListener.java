/*
 * Dismisses the dialog whose button was clicked; the stateless shared INSTANCE can be reused for
 * any dialog.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class ConfirmDismissListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final ConfirmDismissListener INSTANCE = new ConfirmDismissListener();
}
