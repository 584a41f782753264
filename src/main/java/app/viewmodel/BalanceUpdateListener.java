package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

/**
 * Receives the reviewer's user document and pays the approved review: tag coins (500, or 1000
 * for a keyword review) are added to the balance.
 */
public final class BalanceUpdateListener implements OnSuccessListener<DocumentSnapshot> {
    public final DetailViewModel viewModel;
    public final int tag;
    public final String userid;

    public BalanceUpdateListener(DetailViewModel viewModel, int tag, String userid) {
        this.viewModel = viewModel;
        this.tag = tag;
        this.userid = userid;
    }

    @Override
    public void onSuccess(DocumentSnapshot snapshot) {
        String balance = snapshot.getString("balance");
        if (balance == null) {
            l.q.c.g_2.a();
            throw null;
        }
        int newBalance = Integer.parseInt(balance) + tag;
        viewModel.firestore.collection("Users").document(userid).update("balance", String.valueOf(newBalance));
    }
}
