/*
 * Reacts to each new list of HomeApp items by hiding the fragment's progress bar and installing a
 * new PromoteAdapter on its RecyclerView. A null list is ignored. Each change builds a fresh
 * adapter, so no adapter state carries over between lists. Both views must already be assigned on
 * the fragment, or an uninitialized-property exception is thrown.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevo.promotionapp.ui.View.Fragment.HomeFragment;

import app.model.HomeApp;
import app.promotion.adapter.PromoteAdapter;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class PromoteListObserver implements Observer<ArrayList<HomeApp>> {
    public final HomeFragment fragment;

    public PromoteListObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ArrayList<HomeApp> it) {
        if (it != null) {
            ProgressBar progressBar = this.fragment.progressBar;
            if (progressBar != null) {
                // The spinner is hidden once a list has arrived.
                progressBar.setVisibility(View.GONE);
                ListAdapter adapter = new PromoteAdapter(it);
                adapter.submitList(it);
                RecyclerView recyclerView = this.fragment.recyclerView;
                if (recyclerView != null) {
                    recyclerView.setAdapter(adapter);
                } else {
                    // Thrown when the recycler view was never assigned; by this point the progress
                    // bar has already been hidden.
                    Intrinsics.throwUninitializedPropertyAccessException("promoteRecycler");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("promoteProgress");
                throw null;
            }
        }
    }
}
