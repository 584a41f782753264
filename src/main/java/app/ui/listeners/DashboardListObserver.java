/*
 * Feeds Dashboard list updates from LiveData into the screen's existing item adapter. On every
 * emission, null included, it hides the loading image first. For a non-null list it submits the
 * items and attaches a vertical layout manager and the adapter to the dashboard recycler.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevo.promotionapp.ui.View.Dashboard;

import app.model.DashboardItem;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardListObserver implements Observer<ArrayList<DashboardItem>> {
    public final Dashboard dashboard;

    public DashboardListObserver(Dashboard dashboard) {
        this.dashboard = dashboard;
    }

    @Override
    public void onChanged(ArrayList<DashboardItem> items) {
        // The loader is hidden before the null check, so even a null emission ends the loading
        // state.
        ImageView loader = dashboard.load;
        if (loader == null) {
            // Throws if the loading view was never assigned on the screen.
            Intrinsics.throwUninitializedPropertyAccessException("load_dashboard");
            throw null;
        }
        loader.setVisibility(View.GONE);

        if (items != null) {
            // Reuses the screen's adapter instead of creating one, so its submitList diffing sees
            // each new list against the previous one.
            dashboard.ItemAdapter.submitList(items);
            RecyclerView recyclerView = dashboard.recycler;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dashboardRecyclerView");
                throw null;
            }
            // A new layout manager is set on each emission, which resets the scroll position.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.dashboard, RecyclerView.VERTICAL, false));
            // The field is read again and rechecked before the adapter is attached.
            recyclerView = dashboard.recycler;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("dashboardRecyclerView");
                throw null;
            }
            recyclerView.setAdapter(dashboard.ItemAdapter);
        }
    }
}
