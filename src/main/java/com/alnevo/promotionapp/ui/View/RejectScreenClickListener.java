/*
 * Turns each click on the Reject screen into one action on the host: opening the store page,
 * showing the help or resubmit dialog, starting the image picker for a screenshot slot, or closing
 * the screen. The index is fixed when the listener is built and checked only when a click arrives.
 * The two dialogs are built the same way: builder, create, set the window's entry animation, then
 * show. The dialog buttons hand the host to separate listener classes, which do the reporting and
 * resubmitting. Every cast and field access happens at click time, so the host must be fully set
 * up by then.
 */
package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.listeners.DashboardDismissListener;
import app.ui.listeners.ResubmitReviewListener;
import app.ui.listeners.RejectDialogConfirmListener;
import app.ui.listeners.ReviewDismissListener;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dispatches the Reject screen's clicks by index: 0 store, 1 help, 2 resubmit, 3 and 4 screenshot
 * slots, 5 close. The host is cast to Reject in every case, so any other host type fails with
 * ClassCastException on click.
 */
public final class RejectScreenClickListener implements View.OnClickListener {
    public final int index;
    public final Object host;

    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0:
                // A null storeButton throws at once, before any animation or intent starts, so the
                // click never half-runs.
                Button storeButton = ((Reject) this.host).storeButton;
                if (storeButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                }
                storeButton.startAnimation(AnimationUtils.loadAnimation((Reject) this.host, R.anim.smaller));
                // The field is read and null-checked again before the second animation.
                storeButton = ((Reject) this.host).storeButton;
                if (storeButton == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("store");
                }
                storeButton.startAnimation(AnimationUtils.loadAnimation((Reject) this.host, R.anim.back_to_size));
                // The store page comes from the id that Reject.getAppId returns for this host. The
                // try below handles devices with no market handler.
                Uri marketUri = Uri.parse("market://details?id=" + Reject.getAppId((Reject) this.host));
                Intent marketIntent = new Intent("android.intent.action.VIEW", marketUri);

                // A device with no handler for the market scheme throws ActivityNotFoundException,
                // and a long toast is shown instead of crashing.
                try {
                    ((Reject) this.host).startActivity(marketIntent);
                } catch (ActivityNotFoundException notFound) {
                    Toast.makeText((Reject) this.host, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
                }
                return;
            case 1:
                // Report this case hands the host to RejectDialogConfirmListener. Never mind uses
                // a shared dismiss listener that holds no host.
                MaterialAlertDialogBuilder helpBuilder = new MaterialAlertDialogBuilder((Reject) this.host);
                helpBuilder.setTitle(R.string.help);
                helpBuilder.setMessage(R.string.reject_help);
                helpBuilder.setPositiveButton(R.string.report_this_case, new RejectDialogConfirmListener((Reject) this.host));
                helpBuilder.setNegativeButton(R.string.never_mind, DashboardDismissListener.INSTANCE);
                Dialog helpDialog = helpBuilder.create();
                Intrinsics.checkNotNullExpressionValue(helpDialog, "helpDialog.create()");
                Window helpWindow = helpDialog.getWindow();
                // create() with no window makes this throw NullPointerException before the
                // animation line runs, so the dialog is never shown.
                if (helpWindow == null) {
                    Intrinsics.throwNpe();
                }

                Intrinsics.checkNotNullExpressionValue(helpWindow, "dialog.window!!");
                // The animation style is written after create() and before show(), so it applies
                // when the dialog first appears.
                helpWindow.getAttributes().windowAnimations = R.style.animationdialog;
                helpDialog.show();
                return;
            case 2:
                MaterialAlertDialogBuilder submitBuilder = new MaterialAlertDialogBuilder((Reject) this.host);
                submitBuilder.setTitle(R.string.remind);
                submitBuilder.setMessage(R.string.resubmit_remind);
                // Only Confirm reaches ResubmitReviewListener. No closes the dialog without
                // touching the host.
                submitBuilder.setPositiveButton(R.string.confirm, new ResubmitReviewListener((Reject) this.host));
                submitBuilder.setNegativeButton(R.string.no, ReviewDismissListener.INSTANCE);
                Dialog submitDialog = submitBuilder.create();
                Intrinsics.checkNotNullExpressionValue(submitDialog, "submitDialog.create()");
                Window dialogWindow = submitDialog.getWindow();
                if (dialogWindow == null) {
                    Intrinsics.throwNpe();
                }

                Intrinsics.checkNotNullExpressionValue(dialogWindow, "dialog.window!!");
                dialogWindow.getAttributes().windowAnimations = R.style.animationdialog;
                submitDialog.show();
                return;
            // pickedIndex must be set before the picker starts, because onActivityResult reads it
            // to choose the slot.
            case 3:
                ((Reject) this.host).pickedIndex = 0;

                Reject.launchImagePicker((Reject) this.host);
                break;
            // Index 4 writes slot 1 (the second screenshot) and index 3 writes slot 0, each before
            // the same picker call.
            case 4:
                ((Reject) this.host).pickedIndex = 1;

                Reject.launchImagePicker((Reject) this.host);
                break;
            case 5:
                ((Reject) this.host).finish();
                break;
            default:
                // Any index outside 0 to 5 throws NullPointerException on click.
                throw null;
        }
    }

    /**
     * Neither argument is checked here. A wrong index or host type fails only on the first click.
     */
    public RejectScreenClickListener(int index, Object host) {
        this.index = index;
        this.host = host;
    }
}
