/*
 * Closes the Dialog given to the constructor when the view it is attached to is clicked, whatever
 * that view is.
 */
package app.ui.listeners;

import android.app.Dialog;
import android.view.View;

public final class ViewDismissListener implements View.OnClickListener {
    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }

    public final Dialog dialog;

    public ViewDismissListener(Dialog dialog) {
        this.dialog = dialog;
    }
}
