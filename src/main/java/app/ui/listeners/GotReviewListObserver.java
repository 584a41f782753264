/*
 * Feeds review list updates from LiveData into the Got_review screen. Each emission hides the
 * loading image. A non-null list is then submitted to the screen's existing adapter, and a
 * vertical layout manager and that adapter are attached to the review recycler.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevo.promotionapp.ui.View.Got_review;

import app.model.ReviewItem;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class GotReviewListObserver implements Observer<ArrayList<ReviewItem>> {
    public final Got_review gotReview;

    public GotReviewListObserver(Got_review gotReview) {
        this.gotReview = gotReview;
    }

    @Override
    public void onChanged(ArrayList<ReviewItem> list) {
        // Hidden before the null check, so a null emission also ends the loading state.
        ImageView loader = gotReview.animation;
        if (loader == null) {
            // Throws if the loading image was never assigned on the screen.
            Intrinsics.throwUninitializedPropertyAccessException("load_review");
            throw null;
        }
        loader.setVisibility(View.GONE);

        if (list != null) {
            // Reuses the existing adapter so submitList compares the new list with the one shown
            // before.
            gotReview.adapter.submitList(list);

            RecyclerView recyclerView = gotReview.recycler_review;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ReviewRecycler");
                throw null;
            }
            // A new layout manager is set on every emission, so the scroll position resets.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.gotReview, RecyclerView.VERTICAL, false));
            // Read and checked again before the adapter is attached.
            recyclerView = gotReview.recycler_review;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ReviewRecycler");
                throw null;
            }
            recyclerView.setAdapter(gotReview.adapter);
        }
    }
}
