/*
 * Credits a reward and clears a finished review in two stages. apply(..) runs inside a Firestore
 * transaction on the current user's Users document, and the snapshot it returns is passed to
 * onSuccess(..) once the transaction commits. onSuccess(..) then removes the recipient's matching
 * Got Review entries through ReviewUpdateListener, deletes the sender's Sent Review document named
 * by the appid, and shows a toast. The Firestore handle, user and context all come from the
 * SentReviewsViewModel reached through parent.outer.viewModel; the reward arrives boxed in
 * reviewRef and the reviewed entry in snapshot.
 */
package app.viewmodel;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.QueryDocumentSnapshot;
import com.google.firebase.firestore.Transaction;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class AutoApproveListener implements OnSuccessListener<DocumentSnapshot>, Transaction.Function<DocumentSnapshot> {
    /**
     * Callback that found the old entry; its outer loader leads to the view model's db, user and
     * context.
     */
    public final /* synthetic */ SentReviewsLoader.SentReviewsCallback parent;
    /**
     * Box holding the reward amount; it must be filled before the transaction runs, since
     * apply(..) unboxes it with intValue().
     */
    public final /* synthetic */ Ref.ObjectRef<Integer> reviewRef;
    /**
     * Sent Review document being approved; its "to user" and "appid" fields pick what gets
     * deleted.
     */
    public final /* synthetic */ QueryDocumentSnapshot snapshot;

    // Adds the reward to the user's balance in one transaction; onSuccess(..) gets the user document it read
    @Override
    public DocumentSnapshot apply(Transaction transaction) throws FirebaseFirestoreException {
        // Reads through the transaction so Firestore can retry apply(..) if the document changes
        // before commit, which means this method may run more than once and should only make
        // transaction calls.
        DocumentSnapshot userDoc = transaction.get(this.parent.outer.viewModel.db.collection("Users").document(this.parent.outer.viewModel.user.getUid()));
        String balance = userDoc.get("balance", String.class);
        if (balance != null) {
            // Balance is stored as a string: "1200" plus a reward of 500 gives 1700, written back
            // as "1700". A non-numeric balance makes parseInt throw, which fails the transaction
            // and skips onSuccess(..).
            int newBalance = this.reviewRef.element.intValue() + Integer.parseInt(balance);
            transaction.update(this.parent.outer.viewModel.db.collection("Users").document(this.parent.outer.viewModel.user.getUid()), "balance", String.valueOf(newBalance));
        }
        // Returned even when there is no balance, in which case nothing was written.
        return userDoc;
    }

    @Override // OnSuccessListener
    public void onSuccess(DocumentSnapshot userDoc) {
        // This is the balance as read inside the transaction, before the update; a missing balance
        // ends here with a NullPointerException and nothing is deleted.
        String balance = userDoc.get("balance", String.class);
        if (balance != null) {
            Intrinsics.checkNotNullExpressionValue(balance, "snap1.getString(\"balance\")!!");
            CollectionReference users = this.parent.outer.viewModel.db.collection("Users");
            String toUser = this.snapshot.get("to user", String.class);
            if (toUser != null) {
                Query gotReview = users.document(toUser).collection("Got Review");
                String appId = this.snapshot.get("appid", String.class);
                if (appId != null) {
                    // The query runs asynchronously, so the Sent Review delete and the toast below
                    // happen without waiting for the Got Review entries to be removed.
                    gotReview.whereEqualTo("appid", appId).whereEqualTo("from user", this.parent.outer.viewModel.user.getUid()).get().addOnSuccessListener(new ReviewUpdateListener(this));
                    CollectionReference sentReview = this.parent.outer.viewModel.db.collection("Users").document(this.parent.outer.viewModel.user.getUid()).collection("Sent Review");
                    String sentAppId = this.snapshot.get("appid", String.class);
                    if (sentAppId != null) {
                        // Sent Review documents are keyed by appid, so the same field names the
                        // one to delete.
                        sentReview.document(sentAppId).delete();
                        Toast.makeText(this.parent.outer.viewModel.context, R.string.review_auto_approve, Toast.LENGTH_LONG).show();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            }
            Intrinsics.throwNpe();
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    public AutoApproveListener(SentReviewsLoader.SentReviewsCallback sentReviewsCallback, Ref.ObjectRef<Integer> reward, QueryDocumentSnapshot document) {
        this.parent = sentReviewsCallback;
        this.reviewRef = reward;
        this.snapshot = document;
    }
}
