/*
 * Builds a screen with four tappable entries and a banner ad. Two entries start activities through
 * NavigateClickListener. The other two open review screens through ReviewClickListener, which also
 * hides the matching dot view. The dots appear when JobViewModel's pending-review or sent-review
 * LiveData emits true, handled by DotVisibilityObserver. A dot and its click listener get the same
 * view, so showing and hiding act on one object.
 */
package com.alnevo.promotionapp.ui.View.Fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.alnevo.promotionapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.viewmodel.JobViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class JobFragment extends Fragment {
    public JobViewModel model;

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        if (inflater == null) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            throw null;
        }

        // This uses the default provider and, unlike HomeFragment, does not consult
        // ViewModelFactory.
        JobViewModel viewModel = new ViewModelProvider(this).get(JobViewModel.class);
        Intrinsics.checkNotNullExpressionValue(viewModel, "ViewModelProviders.of(th…JobViewModel::class.java)");
        // Every later access goes through this field.
        model = viewModel;

        View root = inflater.inflate(R.layout.fragment_job, container, false);
        RelativeLayout gotReview = root.findViewById(R.id.got_review);
        RelativeLayout sentReview = root.findViewById(R.id.sent_review);
        RelativeLayout community = root.findViewById(R.id.community);
        Button playSpin = root.findViewById(R.id.play_spin);
        RelativeLayout gotDot = root.findViewById(R.id.got_review_dot);
        RelativeLayout sentDot = root.findViewById(R.id.sent_review_dot);

        AdView adView = root.findViewById(R.id.job_adView);
        adView.loadAd(new AdRequest.Builder().build());

        JobViewModel jobModel = model;
        // The field was just assigned a non-null value, so this uninitialized-property check does
        // not throw here.
        if (jobModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // Kind 0 links the pending-review stream to gotDot, and the observer stops with the view
        // lifecycle.
        jobModel.pendingReviewLiveData.observe(getViewLifecycleOwner(), new DotVisibilityObserver(0, gotDot));
        jobModel = model;
        if (jobModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("model");
            throw null;
        }
        // Kind 1 links the sent-review stream to sentDot.
        jobModel.sentReviewLiveData.observe(getViewLifecycleOwner(), new DotVisibilityObserver(1, sentDot));

        // Kind 0 opens Lucky_Wheel and kind 1 opens Community. Each listener keeps this fragment
        // to build its Intent.
        playSpin.setOnClickListener(
                new NavigateClickListener(0, this)
        );
        community.setOnClickListener(
                new NavigateClickListener(1, this)
        );
        // The same dot view that an observer shows is given here, so a tap hides it before the
        // review screen opens.
        gotReview.setOnClickListener(
                new ReviewClickListener(0, this, gotDot)
        );
        sentReview.setOnClickListener(
                new ReviewClickListener(1, this, sentDot)
        );


        return root;
    }
}
