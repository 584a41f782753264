package app.ui.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevo.promotionapp.ui.View.videoPromote;

import java.util.ArrayList;

import app.promotion.adapter.VideoAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPromoteListObserver<T> implements h.p.t {
    @Override
    public void a(Object o) {
        ArrayList it = (ArrayList)o;
        if (it != null) {
            ArrayList arrayList = it;
            this.promote.adapter = new VideoAdapter(arrayList);
            h.u.d.w listAdapter = this.promote.adapter;
            if (listAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            listAdapter.a(it);
            RecyclerView recyclerView = this.promote.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycler");
                throw null;
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(this.promote, 1, false));
            videoPromote videoPromote = this.promote;
            recyclerView = videoPromote.recyclerView;
            if (recyclerView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("recycler");
                throw null;
            }
            VideoAdapter videoAdapter = videoPromote.adapter;
            if (videoAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            recyclerView.setAdapter(videoAdapter);
        }
    }

    public final videoPromote promote;

    public VideoPromoteListObserver(videoPromote promote) {
        this.promote = promote;
    }
}
