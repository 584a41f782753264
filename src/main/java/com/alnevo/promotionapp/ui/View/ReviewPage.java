/*
 * An activity where the user attaches two screenshots for an app review. onCreate reads the ids
 * from the intent extras, builds a loading dialog and wires the shared HomeViewModel: tabIndex
 * feeds imageIndex, uris redraws both previews and reveals submit once both are set, and finished
 * closes the page. A pick starts in ReviewPageClickListener, which sets imageIndex and then calls
 * openGallery. onActivityResult writes the chosen URI into slot imageIndex, republishes the list,
 * and uploads the file to Firebase Storage on an IO coroutine.
 */
package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alnevo.promotionapp.R;
import com.google.android.gms.ads.AdRequest;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.StorageReference;

import app.viewmodel.HomeViewModel;
import app.viewmodel.ViewModelFactory;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class ReviewPage extends AppCompatActivity {
   /**
    * Created in onCreate; getLoadingDialog throws if it is read before then.
    */
   public Dialog loadingDialog;
   public HomeViewModel homeViewModel;
   /**
    * Exactly two slots after onCreate: index 0 is the first screenshot and index 1 the second,
    * with "" meaning nothing has been picked yet.
    */
   public final ArrayList<String> selectedImages;
   public String appId;
   public String userId;
   public String tag;
   public String appIcon;
   /**
    * Chooses the slot the next gallery result fills: 0 means the first and any other value the
    * second. It is written both by the click listener and by the tabIndex observer, whichever ran
    * last.
    */
   public int imageIndex;
   public Integer index;
   public final FirebaseStorage storage;
   /**
    * Read once at construction and null when nobody is signed in; in that case the upload
    * coroutines throw a NullPointerException on the IO thread.
    */
   public final FirebaseUser user;

   public ReviewPage() {
      FirebaseStorage storageInstance = FirebaseStorage.getInstance();
      Intrinsics.checkNotNullExpressionValue(storageInstance, "FirebaseStorage.getInstance()");
      this.storage = storageInstance;
      FirebaseAuth auth = FirebaseAuth.getInstance();
      Intrinsics.checkNotNullExpressionValue(auth, "FirebaseAuth.getInstance()");
      this.user = auth.getCurrentUser();
      Intrinsics.checkNotNullExpressionValue(FirebaseFirestore.getInstance(), "FirebaseFirestore.getInstance()");
      this.selectedImages = new ArrayList<>();
      // These defaults are replaced in onCreate by getString, which returns null for a missing
      // key, so they may end up null.
      this.appId = "";
      this.userId = "";
      this.tag = "";
      this.appIcon = "";
      this.index = 0;
   }

   /**
    * Static accessor that throws UninitializedPropertyAccessException when called before onCreate
    * has built the dialog.
    */
   public static final Dialog getLoadingDialog(ReviewPage page) {
      Dialog dialog = page.loadingDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loading_dialog");
         throw null;
      }

      return dialog;
   }

   // Request code 1234 marks the gallery pick handled in onActivityResult.
   public static final void openGallery(ReviewPage page) {
      if (page == null) {
         throw null;
      }
      Intent intent = new Intent();
      intent.setType("image/*");
      intent.setAction("android.intent.action.GET_CONTENT");
      page.startActivityForResult(intent, 1234);
   }

   @Override
   public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // super runs first so the base activity and its fragments still see the result before this
      // page's own handling.
      super.onActivityResult(requestCode, resultCode, data);
      // A cancelled pick, or a result without a URI, leaves both slots
      // and storage untouched.
      if (requestCode == 1234 && resultCode == RESULT_OK && data != null && data.getData() != null) {
         CoroutineScope scope;
         Function2<CoroutineScope, Continuation<? super Unit>, Object> block;
         // Slot 0 gets its own branch; every other imageIndex value falls through to slot 1.
         if (this.imageIndex == 0) {
            Log.d("index", String.valueOf(data.getDataString()));
            // The URI is kept as a string, and the upload turns it back into a Uri with Uri.parse.
            this.selectedImages.set(0, String.valueOf(data.getData()));
            HomeViewModel model = this.homeViewModel;
            if (model == null) {
               Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
               throw null;
            }

            // Republishing the same list lets the uris observer redraw the previews and possibly
            // reveal submit.
            model.setUris(this.selectedImages);
            // A fresh scope on Dispatchers.IO is created per result and is not tied to this
            // activity, so the upload is not cancelled when the page closes.
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

            // Uploads the first screenshot below the user's uid and the app id.
            @DebugMetadata(c = "com.alnevo.promotionapp.ui.View.ReviewPage$onActivityResult$1", f = "ReviewPage.kt", l = {}, m = "invokeSuspend")
            final class UploadFirstImage extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
               // Set by create to the scope the coroutine is launched in.
               public CoroutineScope scope;

               @Override
               public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                  if (continuation == null) {
                     Intrinsics.checkNotNullParameter(continuation, "completion");
                     throw null;
                  }
                  // Each launch runs a new instance that carries the real continuation.
                  UploadFirstImage task = new UploadFirstImage(continuation);
                  task.scope = (CoroutineScope) value;
                  return (Continuation<Unit>) (Continuation) task;
               }

               @Override
               public final Object invokeSuspend(Object result) {
                  // Rethrows if the coroutine was resumed with a failure, before any storage work
                  // starts.
                  ResultKt.throwOnFailure(result);
                  StorageReference root = ReviewPage.this.storage.getReference();
                  StringBuilder builder = new StringBuilder();
                  FirebaseUser currentUser = ReviewPage.this.user;
                  if (currentUser == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  // The path joins uid and appId with no separator, then adds child "1": uid "u1"
                  // and appId "app9" give u1app9/1. The UploadTask from putFile is not kept, so
                  // the coroutine returns at once while the upload continues.
                  root.child(builder.append(currentUser.getUid()).append(ReviewPage.this.appId).toString()).child("1")
                        .putFile(Uri.parse(ReviewPage.this.selectedImages.get(0)));
                  return Unit.INSTANCE;
               }

               public UploadFirstImage(Continuation continuation) {
                  // Arity 2 matches Function2: the scope plus the continuation.
                  super(2, continuation);
               }

               @Override
               public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
                  // invoke builds a running copy through create, then starts it with Unit as the
                  // initial result.
                  return ((UploadFirstImage) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
               }
            }
            // This instance has a null continuation and only serves as the template; the launch
            // goes through create(Object, continuation), which makes the running copy.
            block = new UploadFirstImage(null);
            // CoroutineStart.DEFAULT schedules the block on the IO dispatcher right away.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
         } else {
            // Reached for any imageIndex other than 0.
            this.selectedImages.set(1, String.valueOf(data.getData()));
            HomeViewModel model = this.homeViewModel;
            if (model == null) {
               Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
               throw null;
            }

            model.setUris(this.selectedImages);
            scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());

            // Uploads the second screenshot below the user's uid and the app id.
            @DebugMetadata(c = "com.alnevo.promotionapp.ui.View.ReviewPage$onActivityResult$2", f = "ReviewPage.kt", l = {}, m = "invokeSuspend")
            final class UploadSecondImage extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
               public CoroutineScope scope;

               @Override
               public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
                  if (continuation == null) {
                     Intrinsics.checkNotNullParameter(continuation, "completion");
                     throw null;
                  }
                  UploadSecondImage task = new UploadSecondImage(continuation);
                  task.scope = (CoroutineScope) value;
                  return (Continuation<Unit>) (Continuation) task;
               }

               @Override
               public final Object invokeSuspend(Object result) {
                  ResultKt.throwOnFailure(result);
                  StorageReference root = ReviewPage.this.storage.getReference();
                  StringBuilder builder = new StringBuilder();
                  FirebaseUser currentUser = ReviewPage.this.user;
                  if (currentUser == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  // Same path as the first upload, with child "2": for uid "u1" and appId "app9"
                  // this is u1app9/2.
                  root.child(builder.append(currentUser.getUid()).append(ReviewPage.this.appId).toString()).child("2")
                        .putFile(Uri.parse(ReviewPage.this.selectedImages.get(1)));
                  return Unit.INSTANCE;
               }

               public UploadSecondImage(Continuation continuation) {
                  super(2, continuation);
               }

               @Override
               public final Object invoke(CoroutineScope value, Continuation<? super Unit> continuation) {
                  return ((UploadSecondImage) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
               }
            }
            // The same template pattern as the first branch: launch calls create to get the
            // running copy.
            block = new UploadSecondImage(null);
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
         }
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // A fullscreen theme without an action bar lets the loading layout cover the whole screen.
      this.setContentView(R.layout.review);
      (this.loadingDialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen))
            .setContentView(R.layout.loading_dialog);
      Dialog dialog = this.loadingDialog;
      if (dialog == null) {
         Intrinsics.throwUninitializedPropertyAccessException("loading_dialog");
         throw null;
      }

      Window window = dialog.getWindow();
      // A dialog without a window throws here, before any extras are read.
      if (window == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      Intrinsics.checkNotNullExpressionValue(window, "loading_dialog.window!!");
      window.getAttributes().windowAnimations = R.style.animationdialog;
      Intent intent = this.getIntent();
      Intrinsics.checkNotNullExpressionValue(intent, "intent");
      Bundle extras = intent.getExtras();
      // The page must be started with extras, or onCreate fails with a NullPointerException.
      if (extras == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      // A missing "appid" leaves appId null, and the store button then throws in
      // ReviewPageClickListener.
      this.appId = extras.getString("appid");
      this.userId = extras.getString("userid");
      this.tag = extras.getString("tag");
      this.appIcon = extras.getString("appicon");
      // getInt yields 0 when "index" is absent.
      this.index = extras.getInt("index");

      // The shared HomeViewModel, from the factory.
      androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactory.Companion.getInstance();
      // Falls back to getDefaultViewModelProviderFactory() when the shared factory is null.
      if (factory == null) {
         factory = this.getDefaultViewModelProviderFactory();
      }

      // Local or anonymous classes are rejected before the factory is asked for the model.
      String canonicalName = HomeViewModel.class.getCanonicalName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      // The factory hands out the one shared HomeViewModel. No screen's store holds it, so closing
      // this page does not clear it.
      HomeViewModel model = factory.create(HomeViewModel.class);
      Intrinsics.checkNotNullExpressionValue(model, "ViewModelProviders.of(th\u2026omeViewModel::class.java)");
      (this.homeViewModel = model).tabIndex.observe(this, new Observer<Integer>() {
         @Override
         public void onChanged(Integer it) {
            ReviewPage page = ReviewPage.this;
            Intrinsics.checkNotNullExpressionValue(it, "it");
            page.imageIndex = it;
         }
      });
      AdView reviewAd = (AdView) this.findViewById(R.id.review_adView);
      TextView review = (TextView) this.findViewById(R.id.review_keyword);
      final Button submit = (Button) this.findViewById(R.id.review_button);
      Button toStore = (Button) this.findViewById(R.id.review_to_store);
      ImageView cancel = (ImageView) this.findViewById(R.id.cancel_review);
      ImageView reviewImage1 = (ImageView) this.findViewById(R.id.review_image1);
      ImageView reviewImage2 = (ImageView) this.findViewById(R.id.review_image2);
      final ImageView selectedImage1 = (ImageView) this.findViewById(R.id.add_image_review1);
      final ImageView selectedImage2 = (ImageView) this.findViewById(R.id.add_image_review2);
      Intrinsics.checkNotNullExpressionValue(review, "review");
      review.setText(this.getResources().getString(R.string.review_requirement));
      // A default AdRequest with no targeting is used.
      reviewAd.loadAd(new AdRequest.Builder().build());

      // This turns the list into ["", ""]. onActivityResult uses set(0) and set(1), which would
      // throw IndexOutOfBoundsException on an empty list.
      for (int i = 0; i <= 1; i++) {
         this.selectedImages.add(i, "");
      }

      HomeViewModel homeModel = this.homeViewModel;
      if (homeModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
         throw null;
      }

      // Publishing the empty pair replaces the previews a previous page left in the shared model,
      // so submit starts hidden.
      homeModel.setUris(this.selectedImages);
      toStore.setOnClickListener(new ReviewPageClickListener(0, this));
      HomeViewModel finishModel = this.homeViewModel;
      if (finishModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
         throw null;
      }

      // The shared view model still holds the last page's true; each page starts from false.
      finishModel.finished.setValue(false);
      // The page finishes as soon as finished becomes true; null and false are ignored.
      finishModel.finished.observe(this, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean done) {
            if (done != null && done) {
               ReviewPage.this.finish();
            }
         }
      });
      HomeViewModel urisModel = this.homeViewModel;
      if (urisModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
         throw null;
      }

      // The observer reads get(0) and get(1), so any list published to uris needs at least two
      // entries. Empty slots are not drawn.
      urisModel.uris.observe(this, new Observer<ArrayList<String>>() {
         @Override
         public void onChanged(ArrayList<String> it) {
            if (it != null) {
               if (!Intrinsics.areEqual(it.get(0), "")) {
                  Glide.with(ReviewPage.this).load(it.get(0)).into(selectedImage1);
               }

               if (!Intrinsics.areEqual(it.get(1), "")) {
                  Glide.with(ReviewPage.this).load(it.get(1)).into(selectedImage2);
               }

               // Submit appears only when both slots are filled, and nothing in this observer
               // hides it again.
               if (!Intrinsics.areEqual(it.get(0), "")
                     && !Intrinsics.areEqual(it.get(1), "")) {
                  Intrinsics.checkNotNullExpressionValue(submit, "submit");
                  submit.setVisibility(View.VISIBLE);
               }
            }

         }
      });
      // Codes 1 and 2 choose slots 0 and 1; 3 closes the page and 4 asks to submit.
      reviewImage1.setOnClickListener(new ReviewPageClickListener(1, this));
      reviewImage2.setOnClickListener(new ReviewPageClickListener(2, this));
      cancel.setOnClickListener(new ReviewPageClickListener(3, this));
      submit.setOnClickListener(new ReviewPageClickListener(4, this));
   }
}
