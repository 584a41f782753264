/*
 * Shows the community post list with a banner ad, a filter popup, a button to write a post and a
 * close button. onCreate looks up the views and gets the view model, then calls LoadData. LoadData
 * observes viewModel.posts and rebuilds the adapter on every non-null emission. The filter item
 * and swipe-to-refresh each launch a coroutine in the view model's scope that works on the same
 * view model. Results reach the screen only through the posts LiveData.
 */
package com.alnevo.promotionapp.ui.View;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.PopupMenu;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alnevo.promotionapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.ui.listeners.CommunityListObserver;
import app.promotion.adapter.CommunityAdapter;
import app.viewmodel.CommunityViewModel;
import app.viewmodel.FilterPostsCoroutine;
import app.viewmodel.LoadCommunityCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class Community extends AppCompatActivity {

    public CommunityViewModel viewModel;
    /**
     * Replaced by a new adapter each time posts emits a non-null list, so other code should not
     * keep a reference to an old instance.
     */
    public CommunityAdapter Adapter;
    public ImageView filter;
    public ProgressBar progress;
    public SwipeRefreshLayout refresh;
    public RecyclerView recycler;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community);
        MobileAds.initialize(this);

        AdRequest adRequest = new AdRequest.Builder().build();
        ((AdView) findViewById(R.id.community_adview)).loadAd(adRequest);


        filter = findViewById(R.id.filter_community);
        progress = findViewById(R.id.community_progress);
        ImageView cancel = findViewById(R.id.cancel_community);
        FloatingActionButton add = findViewById(R.id.add_blog_button);
        // The view model must be assigned before LoadData at the end of onCreate and before any
        // listener fires, because all of them read viewModel.posts.
        viewModel = new ViewModelProvider(this).get(CommunityViewModel.class);
        refresh = findViewById(R.id.refresh_community);
        recycler = findViewById(R.id.community_recycler);

        filter.setOnClickListener(view -> {
            ContextThemeWrapper wrapper = new ContextThemeWrapper(Community.this, R.style.CustomDialogTheme);
            PopupMenu popup = new PopupMenu(wrapper, filter);
            popup.getMenuInflater().inflate(R.menu.filter_menu, popup.getMenu());
            popup.setOnMenuItemClickListener(item -> {
                if (item.getItemId() == R.id.filter) {
                    // Launched in the view model's scope, so the filter job is cancelled when the
                    // view model is cleared, not when this activity is recreated.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new FilterPostsCoroutine(viewModel, null));
                    // Each filter selection registers one more observer on posts with this
                    // activity as owner, alongside the one added by LoadData.
                    viewModel.posts.observe(Community.this, new CommunityListObserver(Community.this));
                }
                return true;
            });
            popup.show();
        });
        // The code selects the action in CommunityClickListener: 0 starts Addblog and 1 finishes
        // this activity.
        add.setOnClickListener(new CommunityClickListener(0, this));

        cancel.setOnClickListener(new CommunityClickListener(1, this));


        // Must run after progress and recycler are assigned above, because the observer may fire
        // at once if posts already holds a value.
        LoadData();

        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The posts are fetched again; LoadData shows them once they arrive.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadCommunityCoroutine(viewModel, null));
                LoadData();
                // The spinner is cleared right away rather than when the coroutine finishes, so it
                // only marks that the reload has started.
                refresh.setRefreshing(false);
            }
        });
    }


    // observe the posts and show them in the recycler view

    public final void LoadData() {
        viewModel.posts.observe(this, posts -> {
            if (posts != null) {
                // The list is given both to the constructor and to submitList before the adapter
                // is attached to the recycler.
                Adapter = new CommunityAdapter(posts);
                progress.setVisibility(View.GONE);
                recycler.setLayoutManager(new LinearLayoutManager(Community.this, RecyclerView.VERTICAL, false));
                Adapter.submitList(posts);
                recycler.setAdapter(Adapter);
            }
        });
    }

}
