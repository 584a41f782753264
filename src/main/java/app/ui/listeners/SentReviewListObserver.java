/*
 * Observer of the review list on the Sent_review screen. Each delivered list hides the loading
 * animation, builds a new SentReviewAdapter and submits the list to it. It then attaches a
 * vertical LinearLayoutManager and that adapter to the activity's reviewRecycler. The activity's
 * loadingAnimation and reviewRecycler must already be set, and a missing one throws an
 * uninitialized-property error.
 */
package app.ui.listeners;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevo.promotionapp.ui.View.Sent_review;

import app.model.ReviewItem;
import app.promotion.adapter.SentReviewAdapter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the sent review list once the reviews arrive
 * **/
public final class SentReviewListObserver implements Observer<ArrayList<ReviewItem>> {
    public final Sent_review activity;

    public SentReviewListObserver(Sent_review sentReview) {
        this.activity = sentReview;
    }

    @Override
    public void onChanged(ArrayList<ReviewItem> reviews) {
        // loadingAnimation is checked first, so if it is unset this throws before anything else
        // runs, even for a null list.
        ImageView loadingAnimation = this.activity.loadingAnimation;
        if (loadingAnimation != null) {
            loadingAnimation.setVisibility(View.GONE);
            // A null list still hides the animation but leaves the recycler untouched.
            if (reviews != null) {
                // A fresh adapter is stored on the activity for each emission and replaces the
                // previous one along with its list.
                this.activity.adapter = new SentReviewAdapter();
                Log.d("size", String.valueOf(reviews.size()));
                ListAdapter listAdapter = this.activity.adapter;
                if (listAdapter != null) {
                    listAdapter.submitList(reviews);
                    RecyclerView recyclerView = this.activity.reviewRecycler;
                    if (recyclerView != null) {
                        recyclerView.setLayoutManager(new LinearLayoutManager(this.activity, RecyclerView.VERTICAL, false));
                        Sent_review sentReview = this.activity;
                        // reviewRecycler is read again from the activity before setAdapter, so it
                        // is null-checked a second time.
                        recyclerView = sentReview.reviewRecycler;
                        if (recyclerView != null) {
                            SentReviewAdapter sentReviewAdapter = sentReview.adapter;
                            if (sentReviewAdapter != null) {
                                recyclerView.setAdapter(sentReviewAdapter);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("StatusAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ReviewRecycler");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("ReviewRecycler");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("StatusAdapter");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("load");
            throw null;
        }
    }
}
