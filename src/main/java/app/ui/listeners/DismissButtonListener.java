/*
 * Dismisses the dialog whose button was clicked; because it keeps no state, a single shared
 * INSTANCE suffices.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DismissButtonListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    public static final DismissButtonListener INSTANCE = new DismissButtonListener();
}
