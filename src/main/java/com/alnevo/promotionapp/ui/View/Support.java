/*
 * Builds a support screen from activity_support, stores the problem text field and a Lottie
 * progress view in public fields, and sends clicks to SupportClickHandler: the back icon with id 0
 * and the submit area with id 1.
 */
package com.alnevo.promotionapp.ui.View;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;
import com.alnevo.promotionapp.R;

import kotlin.jvm.internal.Intrinsics;

public final class Support extends AppCompatActivity {

    public EditText problemEdit;
    public LottieAnimationView submitProgress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_support);

        final View problemView = findViewById(R.id.problem);
        Intrinsics.checkNotNullExpressionValue(problemView, "findViewById(R.id.problem)");
        this.problemEdit = (EditText) problemView;

        ImageView back = (ImageView) findViewById(R.id.back_support);
        RelativeLayout submit = (RelativeLayout) findViewById(R.id.submit_problem);
        final View progressView = findViewById(R.id.submit_progress);
        Intrinsics.checkNotNullExpressionValue(progressView, "findViewById(R.id.submit_progress)");
        this.submitProgress = (LottieAnimationView) progressView;
        // The handler reads problemEdit through this activity only when a click arrives, so both
        // fields must already be assigned, as they are above.
        back.setOnClickListener(new SupportClickHandler(0, this));

        submit.setOnClickListener(new SupportClickHandler(1, this) );
    }
}
