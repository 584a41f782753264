/*
 * Shows the Community screen's list each time its LiveData emits a non-null list of CommunityItem.
 * Each emission builds a new CommunityAdapter, hides the progress bar, and attaches a vertical
 * layout manager and the adapter to the screen's recycler.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevo.promotionapp.ui.View.Community;

import app.model.CommunityItem;
import app.promotion.adapter.CommunityAdapter;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class CommunityListObserver implements Observer<ArrayList<CommunityItem>> {
    public final Community community;

    public CommunityListObserver(Community community) {
        this.community = community;
    }

    @Override
    public void onChanged(ArrayList<CommunityItem> list) {
        // A null emission changes nothing, so the progress bar stays visible.
        if (list != null) {
            // Replaces the screen's adapter on every emission, so earlier adapter state is
            // discarded.
            community.Adapter = new CommunityAdapter(list);
            ProgressBar progressBar = community.progress;
            if (progressBar == null) {
                // Throws if the progress view was never assigned on the screen.
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                throw null;
            }
            progressBar.setVisibility(View.GONE);
            community.Adapter.submitList(list);
            // A new vertical, non-reversed layout manager is set each time, which resets the
            // scroll position.
            community.recycler.setLayoutManager(new LinearLayoutManager(community, RecyclerView.VERTICAL, false));
            community.recycler.setAdapter(community.Adapter);
        }
    }
}
