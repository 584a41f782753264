/*
 * Lists the reviews the signed-in user has received that are still pending. onCreate runs a
 * one-shot Firestore query on the user's "Got Review" subcollection, filtered on status equal to
 * "pending". A successful snapshot goes to ReviewSnapshotListener together with a new empty list,
 * and a failure goes to NoConnectErrorHandler. The list reaches the screen only through
 * viewModel.reviews, which GotReviewListObserver observes. The query runs again whenever onCreate
 * runs again, such as when the activity is recreated.
 */
package com.alnevo.promotionapp.ui.View;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alnevo.promotionapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import app.ui.listeners.GotReviewListObserver;
import app.promotion.adapter.GotReviewAdapter;
import app.viewmodel.NoConnectErrorHandler;
import app.viewmodel.ReviewSnapshotListener;
import app.viewmodel.ReviewsViewModel;

import java.util.ArrayList;

public final class Got_review extends AppCompatActivity {
    public ReviewsViewModel viewModel;
    public LottieAnimationView animation;
    public RecyclerView recycler_review;
    public ImageView cancel;
    /**
     * Created with the activity; GotReviewListObserver receives this activity when it is
     * registered.
     */
    public GotReviewAdapter adapter = new GotReviewAdapter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_got_review);
        MobileAds.initialize(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findViewById(R.id.got_adView)).loadAd(adRequest);

        // initialize viewModel

        viewModel = new ViewModelProvider(this).get(ReviewsViewModel.class);



        // get components

        animation = findViewById(R.id.load_got_review);
        // The views are assigned before the query is started and before the observer is added.
        recycler_review = findViewById(R.id.got_review_recycler);
        cancel = findViewById(R.id.cancel_got_review);


        // get review and show them

        // list filled with the data of the snapshot
        ArrayList pendingReviews = new ArrayList<>();

        // query the pending reviews of the current user
        viewModel.db.collection("Users")
                .document(viewModel.user.getUid()).collection("Got Review").whereEqualTo("status", "pending")
                .get()
                .addOnSuccessListener(new ReviewSnapshotListener(viewModel, pendingReviews)
                ).addOnFailureListener(new NoConnectErrorHandler(viewModel)
                );


        // observer on load

        viewModel.reviews.observe(
                this,
                new GotReviewListObserver(this)
        );


        cancel.setOnClickListener(view -> finish());

    }

}
