/*
 * Dialog button handler that finishes the Add_app screen it was built with. It never calls dismiss
 * on the dialog, and it ignores the button index.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.alnevo.promotionapp.ui.View.Add_app;

public final class FinishAddAppListener implements DialogInterface.OnClickListener {
    public final Add_app addApp;

    public FinishAddAppListener(Add_app addApp) {
        this.addApp = addApp;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        this.addApp.finish();
    }
}
