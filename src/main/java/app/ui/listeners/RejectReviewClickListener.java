/*
 * Handles the confirm button of a dialog that rejects a review: it requires a non-empty reason,
 * then starts the rejection work through the detail screen's view model and closes the screen. The
 * launched coroutine and all Firestore calls are started without waiting, and finish() runs right
 * after them, so their callbacks are handled by view-model listeners rather than by this screen.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Review_detail;

import androidx.lifecycle.ViewModelKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.viewmodel.RejectEmailRoutine;
import app.viewmodel.RejectReviewListener;
import app.viewmodel.RejectedToastListener;
import app.viewmodel.NoConnectErrorListener;
import app.viewmodel.BalanceIncreaseListener;
import app.viewmodel.DetailViewModel;

public final class RejectReviewClickListener implements DialogInterface.OnClickListener {
    public final Review_detail reviewDetail;
    public final EditText reason;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EditText editText = this.reason;
        Intrinsics.checkExpressionValueIsNotNull(editText, "reason");
        CharSequence text = editText.getText();
        // Only null or zero-length text counts as empty; a reason made only of spaces, e.g. "  "
        // with length 2, passes.
        boolean empty = true;
        if (!(text == null || text.length() == 0)) {
            empty = false;
        }
        if (empty) {
            Toast.makeText(this.reviewDetail, R.string.reason_empty, Toast.LENGTH_LONG).show();
            return;
        }
        Review_detail detail = this.reviewDetail;
        String message = this.reason.getText().toString();
        DetailViewModel viewModel = detail.viewModel;
        String appid = detail.appId;
        String userid = detail.userId;
        // Launched in the view model's scope with the reviewer's id; it is not awaited.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RejectEmailRoutine(viewModel, userid, null));
        // Finds the current user's Got Review entries from this reviewer for this app; the query
        // can match more than one document.
        viewModel.firestore.collection("Users").document(viewModel.user.getUid()).collection("Got Review").whereEqualTo("from user", userid).whereEqualTo("appid", appid).get().addOnSuccessListener(new RejectReviewListener(viewModel));
        // Marks the reviewer's Sent Review document for this app with status "reject" and stores
        // the typed reason alongside it.
        viewModel.firestore.collection("Users").document(userid).collection("Sent Review").document(appid).update("status", "reject", "message", message).addOnSuccessListener(new RejectedToastListener(viewModel)).addOnFailureListener(new NoConnectErrorListener(viewModel));
        viewModel.firestore.runTransaction(new BalanceIncreaseListener(viewModel));
        detail.finish();
    }

    public RejectReviewClickListener(Review_detail reviewDetail, EditText reason) {
        this.reviewDetail = reviewDetail;
        this.reason = reason;
    }
}
