package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.Transaction;

/**
 * Reads the owner's "My Apps" entry of the reviewed app in a transaction and counts one more
 * review in its "get review" field (stored as a string, like "get install"); the transaction
 * hands the count it read to onSuccess.
 */
public final class ReviewCountListener implements Transaction.Function<String>, OnSuccessListener<String> {
    public final DetailViewModel viewModel;
    public final String appid;

    public ReviewCountListener(DetailViewModel viewModel, String appid) {
        this.viewModel = viewModel;
        this.appid = appid;
    }

    @Override
    public String apply(Transaction transaction) throws FirebaseFirestoreException {
        String reviews = transaction.get(viewModel.firestore.collection("Users").document(viewModel.user.getUid()).collection("My Apps").document(appid)).getString("get review");
        if (reviews == null) {
            return null;
        }
        int count = Integer.parseInt(reviews) + 1;
        transaction.update(viewModel.firestore.collection("Users").document(viewModel.user.getUid()).collection("My Apps").document(appid),
                "get review", String.valueOf(count));
        return reviews;
    }

    @Override
    public void onSuccess(String reviews) {
        if (reviews == null) {
            Toast.makeText(viewModel.context, "Your app is not longer available", Toast.LENGTH_LONG).show();
        }
    }
}
