package app.ui.listeners;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.alnevo.promotionapp.ui.View.videoPromote;

import l.q.c.g_2;

public final class VideoPromoteObserver<T> implements Observer<String> {
    @Override
    public void onChanged(String it) {
        if (it != null) {
            ProgressBar progressBar = promote.progressBar;
            if (progressBar == null) {
                g_2.b("progress");
                throw null;
            }
            progressBar.setVisibility(8);
            Button button = promote.addVideo;
            if (button == null) {
                g_2.b("addVideo");
                throw null;
            }
            button.setVisibility(0);
            promote.coins = it;
        }
    }

    public final videoPromote promote;

    public VideoPromoteObserver(videoPromote promote) {
        this.promote = promote;
    }
}
