/*
 * An activity that shows a sent review's two screenshots so it can be approved or rejected.
 * onCreate reads userid, appid and tag from the extras and gets a DetailViewModel scoped to this
 * activity. It then asks that model's storage for the download URL of the first screenshot.
 * Success goes to ImageUrlFetcher with an empty list and failure to ImageFailListener, both on the
 * main thread. ScreenshotsObserver watches the model's screenshots, and every click is routed
 * through ReviewDetailClickListener with codes 0 to 4.
 */
package com.alnevo.promotionapp.ui.View;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.firebase.storage.StorageReference;
import androidx.lifecycle.ViewModelProvider;

import com.alnevo.promotionapp.R;

import app.ui.listeners.ScreenshotsObserver;
import app.viewmodel.DetailViewModel;
import app.viewmodel.ImageFailListener;
import app.viewmodel.ImageUrlFetcher;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class Review_detail extends AppCompatActivity {
   public ImageView screenshot1View;
   public ImageView screenshot2View;
   public TextView rejectView;
   public Button approveButton;
   /**
    * Starts at 500 and is overwritten in onCreate by the "tag" extra, which reads as 0 when
    * absent.
    */
   public int tag;
   /**
    * These URLs stay "" until they are set; the screenshot taps do nothing while they are empty.
    */
   public String screenshot1Url;
   public String screenshot2Url;
   public String appId;
   public String userId;
   public DetailViewModel viewModel;

   public Review_detail() {
      this.tag = 500;
      this.screenshot1Url = "";
      this.screenshot2Url = "";
   }

   /**
    * A null url throws through checkNotNullParameter. An empty url does nothing; any other value
    * opens OriginPic with the url in the "url" extra.
    */
   public final void showOriginPic(String url) {
      if (url == null) {
         Intrinsics.checkNotNullParameter(url, "url");
         throw null;
      } else {
         if (!Intrinsics.areEqual(url, "")) {
            Intent intent = new Intent(this, OriginPic.class);
            intent.putExtra("url", url);
            this.startActivity(intent);
         }

      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_review_detail);
      // ViewModelProvider(this) scopes the model to this activity, so it survives rotation but not
      // finishing, unlike the shared model on ReviewPage.
      DetailViewModel created = new ViewModelProvider(this).get(DetailViewModel.class);
      Intrinsics.checkNotNullExpressionValue(created, "ViewModelProvider(this).…del::class.java\n        )");
      this.viewModel = created;
      ImageView cancel = (ImageView) this.findViewById(R.id.cancel_review_detail);
      Intent intent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(intent, "intent");
      Bundle extras = intent.getExtras();
      // Both ids are required: a missing bundle, userid or appid throws a NullPointerException.
      if (extras == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      String user = extras.getString("userid");
      if (user == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      this.userId = user;
      String app = extras.getString("appid");
      if (app == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      this.appId = app;
      this.tag = extras.getInt("tag");
      View approve = this.findViewById(R.id.approvew_button);
      Intrinsics.checkNotNullExpressionValue(approve, "findViewById(R.id.approvew_button)");
      this.approveButton = (Button) approve;
      View reject = this.findViewById(R.id.reject_review);
      Intrinsics.checkNotNullExpressionValue(reject, "findViewById(R.id.reject_review)");
      this.rejectView = (TextView) reject;
      View screenshot1 = this.findViewById(R.id.review_screenshot1);
      Intrinsics.checkNotNullExpressionValue(screenshot1, "findViewById(R.id.review_screenshot1)");
      this.screenshot1View = (ImageView) screenshot1;
      View screenshot2 = this.findViewById(R.id.review_screenshot2);
      Intrinsics.checkNotNullExpressionValue(screenshot2, "findViewById(R.id.review_screenshot2)");
      this.screenshot2View = (ImageView) screenshot2;
      DetailViewModel model = this.viewModel;
      if (model == null) {
         Intrinsics.throwUninitializedPropertyAccessException("DetailViewModel");
         throw null;
      }

      String appIdValue = this.appId;
      if (appIdValue == null) {
         Intrinsics.throwUninitializedPropertyAccessException("appid");
         throw null;
      }
      String userIdValue = this.userId;
      if (userIdValue == null) {
         Intrinsics.throwUninitializedPropertyAccessException("userid");
         throw null;
      }
      // An empty list that ImageUrlFetcher receives along with the ids.
      ArrayList list = new ArrayList<>();
      // userid "u1" and appid "app9" give u1app9/ followed by child "1". These are the segments
      // ReviewPage uploads the first screenshot under when userid is the uploader's uid.
      StorageReference firstScreenshot = model.storage.getReference().child(userIdValue + appIdValue + "/").child("1");
      Intrinsics.checkNotNullExpressionValue(firstScreenshot, "storageReference.referen…)\n            .child(\"1\")");
      Task<Uri> urlTask = firstScreenshot.getDownloadUrl();
      ImageUrlFetcher fetcher = new ImageUrlFetcher(model, userIdValue, appIdValue, list);
      // The MAIN_THREAD executor runs the listener on the UI thread.
      urlTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, fetcher);
      ImageFailListener failListener = new ImageFailListener(model);
      urlTask.addOnFailureListener(TaskExecutors.MAIN_THREAD, failListener);
      // The observer is tied to this activity's lifecycle, so it stops receiving updates once the
      // activity is destroyed.
      model.screenshots.observe(this, new ScreenshotsObserver(this));
      Button button = this.approveButton;
      if (button == null) {
         Intrinsics.throwUninitializedPropertyAccessException("approve");
         throw null;
      }

      // Codes: 0 approve, 1 reject, 2 and 3 open the screenshots, 4 closes.
      button.setOnClickListener(new ReviewDetailClickListener(0, this));
      TextView rejectText = this.rejectView;
      if (rejectText == null) {
         Intrinsics.throwUninitializedPropertyAccessException("reject");
         throw null;
      }

      rejectText.setOnClickListener(new ReviewDetailClickListener(1, this));
      ImageView firstView = this.screenshot1View;
      if (firstView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screenshot1");
         throw null;
      }

      firstView.setOnClickListener(new ReviewDetailClickListener(2, this));
      ImageView secondView = this.screenshot2View;
      if (secondView == null) {
         Intrinsics.throwUninitializedPropertyAccessException("screenshot2");
         throw null;
      }

      secondView.setOnClickListener(new ReviewDetailClickListener(3, this));
      cancel.setOnClickListener(new ReviewDetailClickListener(4, this));
   }
}
