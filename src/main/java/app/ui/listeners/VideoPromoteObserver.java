/*
 * Treats the arrival of the coin balance as the end of loading on the videoPromote screen: it
 * hides the progress bar, shows the addVideo button and stores the value in coins.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.alnevo.promotionapp.ui.View.videoPromote;

import kotlin.jvm.internal.Intrinsics;

public final class VideoPromoteObserver implements Observer<String> {
    @Override
    public void onChanged(String it) {
        // A null value changes nothing: the progress bar, the button and coins keep their current
        // state.
        if (it != null) {
            ProgressBar progressBar = promote.progressBar;
            if (progressBar == null) {
                Intrinsics.throwUninitializedPropertyAccessException("progress");
                throw null;
            }
            progressBar.setVisibility(View.GONE);
            Button button = promote.addVideo;
            if (button == null) {
                Intrinsics.throwUninitializedPropertyAccessException("addVideo");
                throw null;
            }
            button.setVisibility(View.VISIBLE);
            // coins is stored as the string received, without parsing.
            promote.coins = it;
        }
    }

    public final videoPromote promote;

    public VideoPromoteObserver(videoPromote promote) {
        this.promote = promote;
    }
}
