/*
 * Shared stateless dialog click listener that dismisses the dialog, whichever button was pressed.
 */
package app.ui.listener;

import android.content.DialogInterface;

public final class SignOutDismissListener implements DialogInterface.OnClickListener {
    public static final SignOutDismissListener INSTANCE = new SignOutDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
