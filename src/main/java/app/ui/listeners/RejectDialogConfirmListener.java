/*
 * Confirm handler for the reject dialog. It writes a report with the app id, the user id and a
 * server timestamp to the Firestore Report collection. The ReportSuccessListener and
 * ReportFailureListener from the view model handle the result. The Reject screen is finished right
 * after the write starts, without waiting for it.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.alnevo.promotionapp.ui.View.Reject;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FieldValue;

import app.viewmodel.AppViewModel;
import app.viewmodel.ReportFailureListener;
import app.viewmodel.ReportSuccessListener;

import java.util.HashMap;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class RejectDialogConfirmListener implements DialogInterface.OnClickListener {

    public final Reject reject;

    public RejectDialogConfirmListener(Reject reject) {
        this.reject = reject;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // A local copy lets the checks and the write below all use the same screen.
        Reject reject = this.reject;
        AppViewModel model = reject.viewModel;
        if (model == null) {
            // Each of the three screen fields must be set; a missing one throws before anything is
            // written.
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        String userId = reject.userId;
        if (userId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userid");
            throw null;
        }
        String appId = reject.appId;
        if (appId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appid");
            throw null;
        }
        // Three pairs become the report's fields: appid, userid and date.
        Pair[] pairs = new Pair[3];
        pairs[0] = new Pair<>("appid", appId);
        pairs[1] = new Pair<>("userid", userId);
        // A placeholder that Firestore replaces with its own server time when the write is
        // applied.
        FieldValue timestamp = FieldValue.serverTimestamp();
        pairs[2] = new Pair<>("date", timestamp);
        HashMap hashMap = MapsKt.hashMapOf(pairs);

        // The report document is keyed by the current user's id followed by the app id, so each
        // rejected app keeps its own report
        CollectionReference reportRef = model.database.collection("Report");
        // The document key uses the view model's signed-in user, which may differ from the
        // screen's userId field.
        FirebaseUser user = model.user;
        if (user == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // For uid "u1" and app id "a9" the key is "u1a9". set() replaces any existing report under
        // that key, so a second reject of the same app overwrites the first rather than adding
        // another.
        reportRef.document(user.getUid() + appId).set(hashMap).addOnSuccessListener(new ReportSuccessListener(model)).addOnFailureListener(new ReportFailureListener(model));
        // Runs right after the write starts, so the outcome is handled only by the two listeners.
        reject.finish();
    }
}
