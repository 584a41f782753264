/*
 * An activity that lists the reviews the user has sent. onCreate inflates the layout, binds the
 * loading animation and recycler, and gets a SentReviewsViewModel scoped to this activity. It then
 * starts SentReviewsLoader in the model's viewModelScope and observes the model's reviews. The
 * close button finishes the page, and a banner ad is requested after MobileAds is initialised.
 * adapter is never assigned here.
 */
package com.alnevo.promotionapp.ui.View;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alnevo.promotionapp.R;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;


import app.promotion.adapter.SentReviewAdapter;
import app.ui.listeners.SentReviewListObserver;
import app.viewmodel.SentReviewsViewModel;
import app.viewmodel.SentReviewsLoader;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class Sent_review extends AppCompatActivity {
   public LottieAnimationView loadingAnimation;
   public SentReviewsViewModel reviewModel;
   public RecyclerView reviewRecycler;
   public SentReviewAdapter adapter;
   public ImageView cancelView;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_sent_review);
      View loading = this.findViewById(R.id.load_sent_review);
      Intrinsics.checkNotNullExpressionValue(loading, "findViewById(R.id.load_sent_review)");
      this.loadingAnimation = (LottieAnimationView) loading;
      SentReviewsViewModel created = new ViewModelProvider(this).get(SentReviewsViewModel.class);
      Intrinsics.checkNotNullExpressionValue(created, "ViewModelProvider(this).…del::class.java\n        )");
      this.reviewModel = created;
      View recycler = this.findViewById(R.id.sent_review_recycler);
      Intrinsics.checkNotNullExpressionValue(recycler, "findViewById(R.id.sent_review_recycler)");
      this.reviewRecycler = (RecyclerView) recycler;
      View cancel = this.findViewById(R.id.cancel_sent_review);
      Intrinsics.checkNotNullExpressionValue(cancel, "findViewById(R.id.cancel_sent_review)");
      ImageView cancelImage = (ImageView) cancel;
      this.cancelView = cancelImage;
      // findViewById was already checked, so this guard only re-reads the field just set.
      if (cancelImage == null) {
         Intrinsics.throwUninitializedPropertyAccessException("cancel");
         throw null;
      }

      cancelImage.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Sent_review.this.finish();
         }
      });
      // MobileAds is initialised before the first ad request on this screen.
      MobileAds.initialize(this);
      ((AdView) this.findViewById(R.id.sent_adView)).loadAd(new AdRequest.Builder().build());
      SentReviewsViewModel model = this.reviewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("ReviewModel");
         throw null;
      }

      // viewModelScope is cancelled when the model is cleared, so loading ends when the activity
      // finishes for good. Because the model survives rotation and onCreate runs again, each
      // rotation starts another load on the same model.
      BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SentReviewsLoader(model, null));
      // Updates to the reviews list go to SentReviewListObserver, which receives this screen.
      model.reviews.observe(this, new SentReviewListObserver(this));
   }
}
