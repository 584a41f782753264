/*
 * Shows the videos to promote on the videoPromote screen. Each non-null list gets a new
 * VideoAdapter and is submitted to it. The RecyclerView then gets a vertical LinearLayoutManager
 * and that adapter. Because both are rebuilt on every emission, each list is displayed afresh
 * rather than diffed against the previous one.
 */
package app.ui.listeners;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevo.promotionapp.ui.View.videoPromote;

import java.util.ArrayList;

import app.model.VideoItem;
import app.promotion.adapter.VideoAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPromoteListObserver implements Observer<ArrayList<VideoItem>> {
    @Override
    public void onChanged(ArrayList<VideoItem> it) {
        if (it != null) {
            // A new VideoAdapter is made for every non-null list, so the previous adapter and its
            // state are dropped.
            this.promote.adapter = new VideoAdapter(it);
            ListAdapter listAdapter = this.promote.adapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // VideoAdapter receives the list both through its constructor and through submitList.
            listAdapter.submitList(it);
            RecyclerView recyclerView = this.promote.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycler");
                throw null;
            }
            // Non-reversed vertical layout: the first item of the list appears at the top.
            recyclerView.setLayoutManager(new LinearLayoutManager(this.promote, RecyclerView.VERTICAL, false));
            videoPromote activity = this.promote;
            recyclerView = activity.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycler");
                throw null;
            }
            VideoAdapter videoAdapter = activity.adapter;
            if (videoAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // The adapter is attached after the layout manager, so the RecyclerView has both once
            // this observer returns.
            recyclerView.setAdapter(videoAdapter);
        }
    }

    public final videoPromote promote;

    public VideoPromoteListObserver(videoPromote promote) {
        this.promote = promote;
    }
}
