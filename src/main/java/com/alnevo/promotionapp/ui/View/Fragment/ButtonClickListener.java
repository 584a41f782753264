/*
 * Handles taps on the review screen's two buttons. An action code fixed at construction picks what
 * a tap does: move to the next video in the fragment's list, or open the current video's link and
 * start a countdown. The code reads and writes the fragment's public fields directly, so
 * currentIndex, rewardReady, countdownStarted and timer are state it shares with the fragment's
 * onResume.
 */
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
     * Kept as Object and cast on each click, so it must be a youtube_review or the cast throws
     * ClassCastException.
     */
    public final Object fragment;

    public ButtonClickListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                showNextVideo((youtube_review) fragment);
                break;
            case 1:
                openVideoLink((youtube_review) fragment);
                break;
            default:
                // Any other action code throws a NullPointerException, since throwing null does
                // so.
                throw null;
        }
    }

    private static void showNextVideo(youtube_review screen) {
        screen.nextButton.startAnimation(
                AnimationUtils.loadAnimation(screen.getContext(), R.anim.bigger)
        );
        screen.nextButton.startAnimation(
                AnimationUtils.loadAnimation(screen.getContext(), R.anim.back_size_from_big)
        );
        // Skipping drops any reward already earned for the video being left.
        screen.rewardReady = false;
        // With three videos, index 0 becomes 1 and then 2, and at 2 the toast shows instead. An
        // empty list gives size - 1 = -1, so only the size check picks the toast.
        if (screen.currentIndex < screen.videos.size() - 1)
            screen.showVideo(++screen.currentIndex);
        else if (screen.currentIndex == screen.videos.size() - 1 || screen.videos.size() == 0)
            Toast.makeText(
                    screen.getContext(),
                    "No more video , try tomorrow",
                    Toast.LENGTH_LONG
            ).show();
    }

    private static void openVideoLink(youtube_review screen) {
        // With an empty list a tap does nothing at all.
        if (screen.videos.size() != 0) {
            Uri link = Uri.parse(screen.videos.get(screen.currentIndex).link);
            Intent gotoLink = new Intent(Intent.ACTION_VIEW, link);
            // The new timer replaces the fragment's field, so the cancel below and the one in
            // onResume stop this one.
            screen.timer = new ReviewTimer(screen, screen.durationMs, screen.tickIntervalMs);
            screen.timer.start();
            screen.countdownStarted = true;
            try {
                screen.startActivity(gotoLink);
            } catch (ActivityNotFoundException anf) {
                Toast.makeText(
                        screen.getContext(),
                        "Impossible to open link",
                        Toast.LENGTH_LONG
                ).show();
                screen.timer.cancel();
            }
        }
    }
}
