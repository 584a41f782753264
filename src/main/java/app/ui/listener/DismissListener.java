package app.ui.listener;

import android.content.DialogInterface;

/**
 * Shared stateless listener whose only action is to dismiss the dialog.
 */
public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
