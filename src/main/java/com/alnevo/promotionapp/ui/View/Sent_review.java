package com.alnevo.promotionapp.ui.View;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.alnevo.promotionapp.R;
import com.google.android.gms.ads.AdView;

import h.x.t;

import app.promotion.adapter.SentReviewAdapter;
import app.ui.listeners.ReviewListObserver;
import app.viewmodel.SentReviewsViewModel;
import app.viewmodel.SentReviewsLoader;
import i.h.b.a.a.d;

import l.q.c.g_2;

/**
 * Lists the reviews the user has sent, loaded through ReviewModel into a RecyclerView.
 */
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
      g_2.a(loading, "findViewById(R.id.load_sent_review)");
      this.loadingAnimation = (LottieAnimationView) loading;
      ViewModel created = new ViewModelProvider(this).get(SentReviewsViewModel.class);
      g_2.a(created, "ViewModelProvider(this).…del::class.java\n        )");
      this.reviewModel = (SentReviewsViewModel) created;
      View recycler = this.findViewById(R.id.sent_review_recycler);
      g_2.a(recycler, "findViewById(R.id.sent_review_recycler)");
      this.reviewRecycler = (RecyclerView) recycler;
      View cancel = this.findViewById(R.id.cancel_sent_review);
      g_2.a(cancel, "findViewById(R.id.cancel_sent_review)");
      ImageView cancelImage = (ImageView) cancel;
      this.cancelView = cancelImage;
      // The view was cast just above, so this branch throws only when the layout lacks the id.
      if (cancelImage == null) {
         g_2.b("cancel");
         throw null;
      }

      cancelImage.setOnClickListener(new View.OnClickListener() {
         @Override
         public final void onClick(View it) {
            Sent_review.this.finish();
         }
      });
      t.c(this);
      ((AdView) this.findViewById(R.id.sent_adView)).a(new d.a().a());
      SentReviewsViewModel model = this.reviewModel;
      if (model == null) {
         g_2.b("ReviewModel");
         throw null;
      }

      // Loading starts on every onCreate, so a recreated activity loads the list again.
      i.h.b.b.h0.h_2.b(g.a.a.a.a.a(model), null, null, new SentReviewsLoader(model, null), 3, null);
      // Updates to the reviews list go to ReviewListObserver, which receives this screen.
      model.reviews.observe(this, new ReviewListObserver(this));
   }
}
