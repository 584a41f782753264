/*
 * Dialog button handler that only closes the dialog; one shared instance is enough because it
 * keeps no state.
 */
package app.ui.listeners;

import android.content.DialogInterface;

public final class DashboardDismissListener implements DialogInterface.OnClickListener {
    public static final DashboardDismissListener INSTANCE = new DashboardDismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
