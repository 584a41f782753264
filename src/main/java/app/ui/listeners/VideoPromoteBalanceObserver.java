package app.ui.listeners;

import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.alnevo.promotionapp.ui.View.videoPromote;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPromoteBalanceObserver<T> implements Observer<String> {
    @Override
    public void onChanged(String it) {
        if (it != null) {
            ProgressBar progressBar = promote.progressBar;
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                throw null;
            }
            progressBar.setVisibility(8);
            Button button = promote.addVideo;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addVideo");
                throw null;
            }
            button.setVisibility(0);
            promote.coins = it;
        }
    }

    public final videoPromote promote;

    public VideoPromoteBalanceObserver(videoPromote promote) {
        this.promote = promote;
    }
}
