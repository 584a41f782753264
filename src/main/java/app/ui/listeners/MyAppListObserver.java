/*
 * Shows the user's apps on the Myapp screen. Each non-null list is stored in myApps, wrapped in a
 * new AppAdapter and submitted to it. The RecyclerView then gets a vertical LinearLayoutManager
 * and the new adapter. Because the adapter and layout manager are rebuilt on every emission, each
 * list is displayed afresh rather than diffed against the previous one.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevo.promotionapp.ui.View.Myapp;

import java.util.ArrayList;

import app.model.AppSummary;
import app.promotion.adapter.AppAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class MyAppListObserver implements Observer<ArrayList<AppSummary>> {
    @Override
    public void onChanged(ArrayList<AppSummary> it) {
        if (it != null) {
            Myapp activity = this.myApp;
            // The activity keeps the same list object that the adapter shows, so myApps reflects
            // what is on screen.
            activity.myApps = it;
            activity.adapter = new AppAdapter(it);
            ListAdapter listAdapter = this.myApp.adapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("MyAppAdapter");
                throw null;
            }
            // AppAdapter receives the list both through its constructor and through submitList.
            listAdapter.submitList(it);
            RecyclerView recyclerView = this.myApp.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("MyAppRecycler");
                throw null;
            }
            // Non-reversed vertical layout: the first item of the list appears at the top.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.myApp, RecyclerView.VERTICAL, false));
            activity = this.myApp;
            recyclerView = activity.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("MyAppRecycler");
                throw null;
            }
            AppAdapter appAdapter = activity.adapter;
            if (appAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("MyAppAdapter");
                throw null;
            }
            // The adapter is attached only after the layout manager, so the RecyclerView has both
            // once this observer finishes.
            recyclerView.setAdapter(appAdapter);
        }
    }

    public final Myapp myApp;

    public MyAppListObserver(Myapp myApp) {
        this.myApp = myApp;
    }
}
