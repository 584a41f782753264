package app.viewmodel;

import android.widget.Toast;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

/**
 * Receives the owner's "My Apps" entry of the reviewed app and counts one more review in its
 * "get review" field (stored as a string, like "get install").
 */
public final class ReviewCountListener implements OnSuccessListener<DocumentSnapshot> {
    public final DetailViewModel viewModel;
    public final String appid;

    public ReviewCountListener(DetailViewModel viewModel, String appid) {
        this.viewModel = viewModel;
        this.appid = appid;
    }

    @Override
    public void onSuccess(DocumentSnapshot snapshot) {
        String reviews = snapshot.getString("get review");
        if (reviews == null) {
            Toast.makeText(viewModel.context, "Your app is not longer available", Toast.LENGTH_LONG).show();
            return;
        }
        int count = Integer.parseInt(reviews) + 1;
        viewModel.firestore.collection("Users").document(viewModel.user.getUid()).collection("My Apps").document(appid)
                .update("get review", String.valueOf(count));
    }
}
