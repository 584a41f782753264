package com.alnevo.promotionapp.ui.View.Fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import com.alnevo.promotionapp.R;

import app.ui.listener.ReviewTimer;

public final class ButtonClickListener implements View.OnClickListener {

    // 0: skip to the next video, 1: open the current video's link.
    public final int action;
    /**
     * Stored as Object and cast on each click. It must be a youtube_review, or onClick throws
     * ClassCastException.
     */
    public final Object fragment;

    public ButtonClickListener(int action, Object f) {
        this.action = action;
        fragment = f;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                location((youtube_review) fragment);
                break;
            case 1:
                visitButton((youtube_review) fragment);
                break;
            default:
                // Any action other than 0 or 1 throws a NullPointerException.
                throw null;
        }
    }

    private static void location(youtube_review $this) {
        $this.nextButton.startAnimation(
                AnimationUtils.loadAnimation($this.getContext(), R.anim.bigger)
        );
        $this.nextButton.startAnimation(
                AnimationUtils.loadAnimation($this.getContext(), R.anim.back_size_from_big)
        );
        // Skipping gives up a finished countdown, so onResume does not credit the skipped video.
        $this.rewardReady = false;
        // At the last index, or with an empty list, the index stays where it is and only a toast
        // appears.
        if ($this.currentIndex < $this.videos.size() - 1)
            $this.showVideo(++$this.currentIndex);
        else if ($this.currentIndex == $this.videos.size() - 1 || $this.videos.size() == 0)
            Toast.makeText(
                    $this.getContext(),
                    "No more video , try tomorrow",
                    Toast.LENGTH_LONG
            ).show();
    }

    private static void visitButton(youtube_review $this) {
        // With no videos loaded, the click does nothing.
        if ($this.videos.size() != 0) {
            Uri link = Uri.parse($this.videos.get($this.currentIndex).link);
            Intent gotoLink = new Intent(Intent.ACTION_VIEW, link);
            // A new countdown starts before leaving for the link, so it runs while the user is in
            // the other app.
            $this.timer = new ReviewTimer($this, $this.durationMs, $this.tickIntervalMs);
            $this.timer.start();
            $this.countdownStarted = true;
            try {
                $this.startActivity(gotoLink);
            } catch (ActivityNotFoundException anf) {
                Toast.makeText(
                        $this.getContext(),
                        "Impossible to open link",
                        Toast.LENGTH_LONG
                ).show();
                // No app can open the link, so the countdown is stopped and no reward can build
                // up.
                $this.timer.cancel();
            }
        }
    }
}
