/*
 * Fragment that shows one video at a time, with a skip button and an earn button that opens the
 * video's link and starts a countdown. Taps go through ButtonClickListener, which changes this
 * fragment's public fields. On return, onResume checks those flags: a finished countdown pays out
 * through the view model and moves on, while an unfinished one is cancelled with a warning.
 */
package com.alnevo.promotionapp.ui.View.Fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alnevo.promotionapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.model.YoutubeItem;
import app.ui.listener.YoutubeVideoListObserver;
import app.viewmodel.YoutubeViewModel;

import java.util.ArrayList;

public final class youtube_review extends Fragment {
    /**
     * Countdown length and tick spacing in milliseconds, used by the timer built here and by the
     * one the earn button builds.
     */
    public final long durationMs = 30000;
    public final long tickIntervalMs = 1000;
    public ImageView thumbnail;
    public Button nextButton;
    public RelativeLayout layout;
    public Button earnButton;
    public TextView title;
    public TextView user;
    public AdView adView;
    /**
     * Starts empty, and currentIndex must stay below its size whenever showVideo or onResume read
     * from it.
     */
    public ArrayList<YoutubeItem> videos = new ArrayList<>();
    public int currentIndex;
    public CountDownTimer timer;
    /**
     * Set by the countdown's onFinish, and cleared once paid or when the user skips.
     */
    public boolean rewardReady;
    /**
     * Set when the earn button starts a countdown; the next resume ends it.
     */
    public boolean countdownStarted;
    public YoutubeViewModel model;

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        adView.resume();
        // Pays for the current video and clears the flag so that later resumes cannot pay again.
        // It then advances the same way the skip button does.
        if (rewardReady) {
            model.getCoins(videos.get(currentIndex).userid, videos.get(currentIndex).docId);
            Toast.makeText(getContext(), "Congratulations, you get 100 coins !", Toast.LENGTH_LONG)
                    .show();
            rewardReady = false;
            if (currentIndex < videos.size() - 1) {
                showVideo(++currentIndex);
            } else {
                if (currentIndex == videos.size() - 1 || videos.size() == 0) {
                    // On the last video the earn button is hidden, so no further countdown can
                    // start.
                    earnButton.setVisibility(View.GONE);
                    Toast.makeText(getContext(), "No more video , try tomorrow", Toast.LENGTH_LONG)
                            .show();
                }
            }
        } else if (countdownStarted) {
            // Coming back before the countdown ends stops it, so nothing is paid. Clicking the
            // earn button again starts a new countdown. A resume without a countdown says nothing.
            timer.cancel();
            Toast.makeText(getContext(), R.string.watch_not_enough, Toast.LENGTH_LONG).show();
        }
        // Cleared on every resume, so a countdown is judged only once, on the first return after
        // it began.
        countdownStarted = false;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        View view = inflater.inflate(R.layout.activity_youtube_review, container, false);
        model = new ViewModelProvider(this).get(YoutubeViewModel.class);
        thumbnail = (ImageView) view.findViewById(R.id.index_review_video);
        nextButton = (Button) view.findViewById(R.id.next_video);
        earnButton = (Button) view.findViewById(R.id.video_earn);
        layout = (RelativeLayout) view.findViewById(R.id.video_review_layout);
        title = (TextView) view.findViewById(R.id.review_video_title);
        user = (TextView) view.findViewById(R.id.review_video_name);
        // The reward becomes available once the countdown has finished.
        timer = new CountDownTimer(durationMs, tickIntervalMs) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                rewardReady = true;
            }
        };
        // Tied to the view's lifecycle, so updates stop once the view is destroyed.
        model.getApps().observe(getViewLifecycleOwner(), new YoutubeVideoListObserver(this));
        nextButton.setOnClickListener(new ButtonClickListener(0, this));
        earnButton.setOnClickListener(new ButtonClickListener(1, this));
        adView = (AdView) view.findViewById(R.id.video_adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        return view;
    }

    /**
     * Position must be a valid index into videos. Links containing .tiktok.com get the TikTok icon
     * and all others get the YouTube icon.
     */
    public final void showVideo(int position) {
        layout.setVisibility(View.VISIBLE);
        title.setText(videos.get(position).title);
        user.setText("Created By " + videos.get(position).name);
        if (videos.get(position).link.contains(".tiktok.com")) {
            thumbnail.setImageDrawable(getResources().getDrawable(R.drawable.tiktok));
        } else {
            thumbnail.setImageDrawable(getResources().getDrawable(R.drawable.youtube_icon));
        }
    }
}
