/*
 * Click handler for deleting a community post. It checks that the signed-in user owns the post and
 * asks for confirmation in a dialog. It then deletes the post's document from the Firestore
 * Community collection and removes the item from the list behind the view model's posts. The
 * caller passes in both the list and the view model, so the removal shows up wherever that same
 * list object is held.
 */
package app.promotion.adapter;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;

import java.util.ArrayList;

import app.model.CommunityItem;
import app.viewmodel.CommunityViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class DeletePostClickListener
  implements View.OnClickListener {
  public final View view;
  public final FirebaseUser user;
  public final FirebaseFirestore database;
  public final CommunityViewModel viewModel;
  public final CommunityItem item;
  public final ArrayList list;
  
  @Override
  public final void onClick(View v) {
    // only the author of a post may delete it
    if (Intrinsics.areEqual(this.user.getUid(), this.item.userid)) {
      MaterialAlertDialogBuilder deleteDialog = new MaterialAlertDialogBuilder(this.view.getContext());
      deleteDialog.setTitle("Delete");
      deleteDialog.setMessage("Are you sure to delete post ?");
      // The list update below runs as soon as the delete request is issued, without waiting for
      // its result; only the toast waits for Firestore to report success.
      deleteDialog.setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
        @Override
        public final void onClick(DialogInterface dialog, int which) {
          DeletePostClickListener.this.database.collection("Community")
            .document(DeletePostClickListener.this.item.documentId)
            .delete()
            .addOnSuccessListener(new OnSuccessListener<Void>() {
              @Override
              public void onSuccess(Void data) {
                Toast.makeText(DeletePostClickListener.this.view.getContext(), "Post deleted", Toast.LENGTH_LONG).show();
              }
            });
          // remove matches by equals, so it drops the first element equal to this item.
          DeletePostClickListener.this.list.remove(DeletePostClickListener.this.item);
          CommunityViewModel viewModel = DeletePostClickListener.this.viewModel;
          // The same list object, now without the item, is handed to the view model's
          // posts.
          ArrayList list = DeletePostClickListener.this.list;
          viewModel.posts.setValue(list);
        }
      });
      // Cancelling only dismisses the dialog, and nothing is deleted.
      deleteDialog.setNegativeButton(R.string.no, (dialogInterface, which) -> dialogInterface.dismiss());
      Dialog dialog = deleteDialog.create();
      Window window = dialog.getWindow();
      // The animation style goes into the window attributes after create() and before show(), so
      // it takes effect when the dialog appears.
      window.getAttributes().windowAnimations = R.style.animationdialog;
      dialog.show();
    } else {
      Toast.makeText(this.view.getContext(), "You can not delete others' post", Toast.LENGTH_LONG).show();
    }
  }

  public DeletePostClickListener(View view, FirebaseUser user, FirebaseFirestore database, CommunityViewModel viewModel, CommunityItem item, ArrayList list) {
    this.view = view;
    this.user = user;
    this.database = database;
    this.viewModel = viewModel;
    this.item = item;
    this.list = list;
  }
}
