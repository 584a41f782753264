/*
 * Dismisses the dialog whose button was clicked and does nothing else. Because it holds no state,
 * it is used through the one shared INSTANCE.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class ClosePopupListener implements DialogInterface.OnClickListener {
    public static final ClosePopupListener INSTANCE = new ClosePopupListener();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.dismiss();
    }
}
