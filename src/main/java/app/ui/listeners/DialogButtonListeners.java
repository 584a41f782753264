package app.ui.listeners;

import android.content.DialogInterface;

/**
 * Shared negative buttons of the delete dialogs (apps and videos): both only dismiss the dialog.
 */
public final class DialogButtonListeners {
    public static final DialogButtonListeners INSTANCE = new DialogButtonListeners();

    private DialogButtonListeners() {
    }

    public final DialogInterface.OnClickListener getCancel() {
        return CancelDismissListener.INSTANCE;
    }

    public final DialogInterface.OnClickListener getCancelVideo() {
        return CancelDismissListener.INSTANCE;
    }
}
