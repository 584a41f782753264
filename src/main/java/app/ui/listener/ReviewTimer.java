/*
 * Counts down for the given duration and, when it finishes, sets rewardReady on the youtube_review
 * fragment; ticks do nothing, so the flag changes only at the end.
 */
package app.ui.listener;

import android.os.CountDownTimer;

import com.alnevo.promotionapp.ui.View.Fragment.youtube_review;

public final class ReviewTimer extends CountDownTimer {
    public final youtube_review fragment;

    public ReviewTimer(youtube_review fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        this.fragment.rewardReady = true;
    }
}
