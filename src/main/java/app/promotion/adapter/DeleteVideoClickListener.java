/*
 * Asks for confirmation before deleting a video. A click builds a Material alert dialog with a
 * confirm button tied to the inner listener and a cancel button from the shared
 * DialogButtonListeners instance. On confirm, the video is deleted through the view model by its
 * link and document, removed from the caller's list in place, and the changed list is published
 * back to the view model.
 */
package app.promotion.adapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import app.model.VideoItem;
import app.ui.listeners.DialogButtonListeners;
import app.viewmodel.MyVideosViewModel;

import com.alnevo.promotionapp.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.ArrayList;

public final class DeleteVideoClickListener implements View.OnClickListener{
    public final View view;
    public final MyVideosViewModel viewModel;
    public final VideoItem item;
    public final ArrayList list;

    public DeleteVideoClickListener(View view,MyVideosViewModel viewModel,VideoItem item,ArrayList list){
        this.view = view;
        this.viewModel = viewModel;
        this.item = item;
        this.list = list;
    }

    @Override
    public final void onClick(View v){
        MaterialAlertDialogBuilder deleteDialog = new MaterialAlertDialogBuilder(view.getContext());
        deleteDialog.setTitle(R.string.remind);
        deleteDialog.setMessage(R.string.delete_video);
        deleteDialog
                .setPositiveButton(R.string.confirm, new DeleteDialogListener(
                        viewModel,
                        item,
                        list));
        deleteDialog.setNegativeButton(R.string.no, DialogButtonListeners.INSTANCE
                .getCancelVideo());
        Dialog dialog = deleteDialog.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        dialog.show();
    }
    private class DeleteDialogListener implements DialogInterface.OnClickListener{
        private final MyVideosViewModel viewModel;
        private final VideoItem item;
        private final ArrayList list;

        DeleteDialogListener(MyVideosViewModel viewModel,VideoItem item,ArrayList list){
            this.viewModel  = viewModel;
            this.item = item;
            this.list = list;
        }

        @Override
        public final void onClick(DialogInterface dialog, int which){
            // No explicit dismiss is needed here because AlertDialog buttons close the dialog
            // themselves. The delete call comes before the list update, unlike the app variant.
            viewModel.deleteVideo(item.link,item.doc);
            list.remove(item);
            // The same list object, now without the item, is what the view model receives.
            viewModel.list(list);
        }
    }
}
