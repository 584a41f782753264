/*
 * Handles clicks for two controls of the Lucky_Wheel activity, picked by the type given at
 * construction. Type 0 launches WheelUploadTask in the view model's scope and finishes the
 * activity. Type 1 opens a dialog asking whether to watch an ad, with LuckyWheelDialogListener on
 * the positive button and ClosePopupListener on the negative.
 */
package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.view.View;

import androidx.lifecycle.ViewModelKt;
import com.alnevo.promotionapp.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.listeners.ClosePopupListener;
import app.ui.listeners.LuckyWheelDialogListener;
import app.viewmodel.WheelUploadTask;
import app.viewmodel.WheelViewModel;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class WheelClickListener implements View.OnClickListener {
    public final int type;
    /**
     * Held as Object and cast to Lucky_Wheel on each click, so the constructor must be given a
     * Lucky_Wheel.
     */
    public final Object activity;

    public WheelClickListener(int type, Object activity) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Any type other than 0 or 1 does nothing on click.
        if (type == 0) {
            // Uploads the points and closes the wheel
            WheelViewModel model = Lucky_Wheel.getViewModel((Lucky_Wheel) activity);
            BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WheelUploadTask(model, null));
            ((Lucky_Wheel) activity).finish();
        } else if (type == 1) {
            Lucky_Wheel wheel = (Lucky_Wheel) activity;
            MaterialAlertDialogBuilder adDialog = new MaterialAlertDialogBuilder(wheel);
            adDialog.setTitle(R.string.remind);
            adDialog.setMessage(R.string.watch_ad);

            adDialog.setPositiveButton(R.string.watch_now, new LuckyWheelDialogListener(wheel));
            adDialog.setNegativeButton(R.string.no, ClosePopupListener.INSTANCE);

            Dialog dialog = adDialog.create();
            dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
            dialog.show();
        }
    }
}
