/*
 * Handles the approve button of the review-detail dialog. It reads the app id, reviewer id and tag
 * from the Review_detail screen, starts several independent Firebase operations through its
 * DetailViewModel, and then closes the screen. None of the tasks are awaited, so finish() runs
 * before any of them completes, and their listeners are given the view model to report to.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Review_detail;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.viewmodel.ApproveEmailRoutine;
import app.viewmodel.ApprovedReviewDeleteListener;
import app.viewmodel.AppApprovedListener;
import app.viewmodel.ReviewCountListener;
import app.viewmodel.BalanceUpdateListener;
import app.viewmodel.DetailViewModel;
import app.viewmodel.FailureListener;

public final class ApproveReviewClickListener implements DialogInterface.OnClickListener {
    public final Review_detail reviewDetail;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        Review_detail detail = this.reviewDetail;
        DetailViewModel viewModel = detail.viewModel;
        String appid = detail.appId;
        String userid = detail.userId;
        int tag = detail.tag;
        // Launches ApproveEmailRoutine for the reviewer in the view model's coroutine scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApproveEmailRoutine(viewModel, userid, null));
        // Queries the current user's "Got Review" entries from this reviewer for this app;
        // ApprovedReviewDeleteListener receives the matches.
        viewModel.firestore.collection("Users").document(viewModel.user.getUid()).collection("Got Review").whereEqualTo("from user", userid).whereEqualTo("appid", appid).get().addOnSuccessListener(new ApprovedReviewDeleteListener(viewModel));
        // Removes the app from the reviewer's "Sent Review" collection. Failures reach
        // FailureListener with code 0, while the counter transaction below uses code 1.
        viewModel.firestore.collection("Users").document(userid).collection("Sent Review").document(appid).delete().addOnSuccessListener(new AppApprovedListener(viewModel)).addOnFailureListener(new FailureListener(0, viewModel));
        // The catch only covers a NullPointerException thrown while the transaction is built and
        // started; a failure of the transaction itself arrives later at FailureListener.
        try {
            ReviewCountListener counter = new ReviewCountListener(viewModel, appid);
            viewModel.firestore.runTransaction(counter).addOnSuccessListener(counter).addOnFailureListener(new FailureListener(1, viewModel));
        } catch (NullPointerException e) {
            Toast.makeText(viewModel.context, "Your app is not longer available", Toast.LENGTH_LONG).show();
        }
        try {
            // No listener is attached to this transaction, so its outcome is not reported
            // anywhere.
            viewModel.firestore.runTransaction(new BalanceUpdateListener(viewModel, tag, userid));
        } catch (NullPointerException e) {
            Toast.makeText(viewModel.context, R.string.something_wrong, Toast.LENGTH_LONG).show();
        }
        // The folder name is the reviewer id followed by the app id, so userid "u1" and appid "a9"
        // delete "u1a9/1" and "u1a9/2".
        viewModel.storage.getReference().child(userid + appid + "/").child("1").delete();
        viewModel.storage.getReference().child(userid + appid + "/").child("2").delete();
        detail.finish();
    }

    public ApproveReviewClickListener(Review_detail reviewDetail) {
        this.reviewDetail = reviewDetail;
    }
}
