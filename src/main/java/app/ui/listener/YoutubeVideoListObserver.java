/*
 * Stores each non-null video list emitted for the youtube_review fragment on that fragment, then
 * either shows the video at the fragment's currentIndex or, for an empty list, shows a long toast
 * with R.string.no_video.
 */
package app.ui.listener;

import android.widget.Toast;

import androidx.lifecycle.Observer;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Fragment.youtube_review;

import app.model.YoutubeItem;

import java.util.ArrayList;

public final class YoutubeVideoListObserver implements Observer<ArrayList<YoutubeItem>> {
    public final youtube_review fragment;

    public YoutubeVideoListObserver(youtube_review fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(ArrayList<YoutubeItem> it) {
        // A null emission is ignored, so the fragment keeps its previous list.
        if (it != null) {
            this.fragment.videos = it;
            if (it.size() > 0) this.fragment.showVideo(this.fragment.currentIndex);
            if (it.size() == 0) {
                Toast.makeText(this.fragment.getContext(), R.string.no_video, Toast.LENGTH_LONG).show();
            }
        }
    }
}
