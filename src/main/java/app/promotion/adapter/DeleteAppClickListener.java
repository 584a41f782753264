/*
 * Asks for confirmation before deleting an app. A click builds a Material alert dialog whose
 * confirm button is wired to the inner listener and whose cancel button comes from the shared
 * DialogButtonListeners instance. On confirm, the inner listener closes the dialog and removes the
 * item from the list it was given. It then asks the view model to delete the app by id and hands
 * the shortened list back to the view model. The list is the caller's object and is changed in
 * place.
 */
package app.promotion.adapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import app.model.AppSummary;
import app.viewmodel.AppListViewModel;
import app.ui.listeners.DialogButtonListeners;

import com.alnevo.promotionapp.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

public final class DeleteAppClickListener implements View.OnClickListener {
    public final View view;
    public final AppListViewModel viewModel;
    public final ArrayList appList;
    public final AppSummary item;

    public DeleteAppClickListener(View view,AppListViewModel viewModel,AppSummary item,ArrayList appList){
        this.view = view;
        this.viewModel = viewModel;
        this.item = item;
        this.appList = appList;
    }

    @Override
    public final void onClick(View v){
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(view.getContext());
        builder.setTitle(R.string.remind);
        builder.setMessage(R.string.delete_remind);
        builder
                .setPositiveButton(R.string.confirm, new AppDeleteDialogListener(
                        viewModel,
                        item,
                        appList
                ));
        builder.setNegativeButton(R.string.no, DialogButtonListeners.INSTANCE
                .getCancel());
        Dialog dialog = builder.create();
        // The animation style is set on the window before show(), so it applies to the dialog's
        // opening.
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialog.show();
    }

    private class AppDeleteDialogListener implements DialogInterface.OnClickListener {
        private final AppListViewModel viewModel;
        private final ArrayList appList;
        private final AppSummary item;

        AppDeleteDialogListener(
                AppListViewModel viewModel,
                AppSummary item,
                ArrayList appList
        ){
            this.viewModel = viewModel;
            this.appList = appList;
            this.item = item;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
            // ArrayList.remove(Object) matches by equals and drops only the first match. Removing
            // before the publish call means viewModel.appList receives the list without the
            // deleted app.
            appList.remove(item);
            viewModel.deleteApp(item.appid);
            viewModel.appList(appList);
        }
    }


}
