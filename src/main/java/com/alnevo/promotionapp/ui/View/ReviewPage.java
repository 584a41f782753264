package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;

import com.alnevo.promotionapp.R;
import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdView;
import com.google.firebase.auth.FirebaseAuth;

import f.a.b0;
import f.a.o0;

import app.viewmodel.HomeViewModel;
import app.viewmodel.ViewModelFactory;
import i.h.b.a.a.d;
import i.h.d.l.j0.c0;
import i.h.d.l.r;
import i.h.d.p.m_2;
import i.h.d.x.c;
import i.h.d.x.j_2;

import java.util.ArrayList;

import l.o.i.a.e;
import l.q.c.g_2;

/**
 * Screen where a user adds two screenshots for app appId. Each pick is uploaded at once, and
 * submit appears only when both slots are filled.
 */
public final class ReviewPage extends AppCompatActivity {
   public Dialog loadingDialog;
   public HomeViewModel homeViewModel;
   /**
    * After onCreate this always holds two entries: slot 0 for the first screenshot and slot 1 for
    * the second. An empty string marks an empty slot.
    */
   public final ArrayList<String> selectedImages;
   public String appId;
   public String userId;
   public String tag;
   public String appIcon;
   /**
    * Slot the next gallery result fills: 0 fills the first, any other value fills the second. The
    * click listener sets it before opening the gallery, and the tabIndex observer overwrites it on
    * every emission.
    */
   public int imageIndex;
   public Integer index;
   public final c storage;
   public final r user;

   public ReviewPage() {
      c storageInstance = c.c();
      g_2.a(storageInstance, "FirebaseStorage.getInstance()");
      this.storage = storageInstance;
      FirebaseAuth auth = FirebaseAuth.getInstance();
      g_2.a(auth, "FirebaseAuth.getInstance()");
      this.user = auth.f;
      g_2.a(m_2.b(), "FirebaseFirestore.getInstance()");
      this.selectedImages = new ArrayList<>();
      // These defaults are overwritten in onCreate by Bundle.getString, which returns null for a
      // missing key, so the fields can end up null.
      this.appId = "";
      this.userId = "";
      this.tag = "";
      this.appIcon = "";
      this.index = 0;
   }

   /**
    * Throws instead of returning null when called before onCreate has built the dialog.
    */
   public static final Dialog getLoadingDialog(ReviewPage page) {
      Dialog dialog = page.loadingDialog;
      if (dialog == null) {
         g_2.b("loading_dialog");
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
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is Activity.RESULT_OK. A cancelled pick, or a result without a URI, leaves both slots
      // and storage untouched.
      if (requestCode == 1234 && resultCode == -1 && data != null && data.getData() != null) {
         b0 scope;
         l.q.b.c block;
         if (this.imageIndex == 0) {
            Log.d("index", String.valueOf(data.getDataString()));
            // Uses set, not add, so the slot must already exist; before onCreate fills the list
            // this throws IndexOutOfBoundsException.
            this.selectedImages.set(0, String.valueOf(data.getData()));
            HomeViewModel model = this.homeViewModel;
            if (model == null) {
               g_2.b("homeViewModel");
               throw null;
            }

            // Publishing the list drives the uris observer, which loads the preview and may reveal
            // submit.
            model.setUris(this.selectedImages);
            scope = i.h.b.b.h0.h_2.a(o0.b_3);

            // Uploads the first screenshot below the user's uid and the app id.
            @e(c = "com.alnevo.promotionapp.ui.View.ReviewPage$onActivityResult$1", f = "ReviewPage.kt", l = {}, m = "invokeSuspend")
            final class UploadFirstImage extends l.o.i.a.h_2 implements l.q.b.c {
               public b0 scope;

               @Override
               public final l.o.c<l.m_2> a(Object value, l.o.c<?> continuation) {
                  if (continuation == null) {
                     g_2.a("completion");
                     throw null;
                  }
                  UploadFirstImage task = new UploadFirstImage(continuation);
                  task.scope = (b0) value;
                  return (l.o.c<l.m_2>) (l.o.c) task;
               }

               @Override
               public final Object c(Object result) {
                  l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
                  i.h.b.b.h0.h_2.e(result);
                  j_2 root = ReviewPage.this.storage.b();
                  StringBuilder builder = new StringBuilder();
                  r currentUser = ReviewPage.this.user;
                  if (currentUser == null) {
                     g_2.a();
                     throw null;
                  }
                  // The folder name is the user value joined to appId with no separator, e.g. "u1"
                  // and "app9" give "u1app9", then child "1". Review_detail reads from userId +
                  // appId + "/" and child "1", so both must name the same object.
                  root.a(builder.append(((c0) currentUser).f.e).append(ReviewPage.this.appId).toString()).a("1")
                        .a(Uri.parse(ReviewPage.this.selectedImages.get(0)));
                  return l.m_2.a;
               }

               public UploadFirstImage(l.o.c continuation) {
                  super(2, continuation);
               }

               @Override
               public final Object a(Object value, Object continuation) {
                  // Builds a fresh instance bound to the given continuation and runs its body
                  // immediately with a unit result.
                  return ((UploadFirstImage) (Object) a(value, (l.o.c) continuation)).c(l.m_2.a);
               }
            }
            // This instance has a null continuation and only serves as the template; the launch
            // goes through a(Object, continuation), which makes the running copy.
            block = new UploadFirstImage(null);
            i.h.b.b.h0.h_2.b(scope, null, null, block, 3, null);
         } else {
            // Any imageIndex other than 0 lands here, so only slots 0 and 1 are ever written.
            this.selectedImages.set(1, String.valueOf(data.getData()));
            HomeViewModel model = this.homeViewModel;
            if (model == null) {
               g_2.b("homeViewModel");
               throw null;
            }

            model.setUris(this.selectedImages);
            scope = i.h.b.b.h0.h_2.a(o0.b_3);

            // Uploads the second screenshot below the user's uid and the app id.
            @e(c = "com.alnevo.promotionapp.ui.View.ReviewPage$onActivityResult$2", f = "ReviewPage.kt", l = {}, m = "invokeSuspend")
            final class UploadSecondImage extends l.o.i.a.h_2 implements l.q.b.c {
               public b0 scope;

               @Override
               public final l.o.c<l.m_2> a(Object value, l.o.c<?> continuation) {
                  if (continuation == null) {
                     g_2.a("completion");
                     throw null;
                  }
                  UploadSecondImage task = new UploadSecondImage(continuation);
                  task.scope = (b0) value;
                  return (l.o.c<l.m_2>) (l.o.c) task;
               }

               @Override
               public final Object c(Object result) {
                  l.o.h.a suspended = l.o.h.a.COROUTINE_SUSPENDED;
                  i.h.b.b.h0.h_2.e(result);
                  j_2 root = ReviewPage.this.storage.b();
                  StringBuilder builder = new StringBuilder();
                  r currentUser = ReviewPage.this.user;
                  if (currentUser == null) {
                     g_2.a();
                     throw null;
                  }
                  // Same layout as the first upload, with child "2"; Review_detail must read the
                  // same folder name.
                  root.a(builder.append(((c0) currentUser).f.e).append(ReviewPage.this.appId).toString()).a("2")
                        .a(Uri.parse(ReviewPage.this.selectedImages.get(1)));
                  return l.m_2.a;
               }

               public UploadSecondImage(l.o.c continuation) {
                  super(2, continuation);
               }

               @Override
               public final Object a(Object value, Object continuation) {
                  return ((UploadSecondImage) (Object) a(value, (l.o.c) continuation)).c(l.m_2.a);
               }
            }
            block = new UploadSecondImage(null);
            i.h.b.b.h0.h_2.b(scope, null, null, block, 3, null);
         }
      }

   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.review);
      (this.loadingDialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen))
            .setContentView(R.layout.loading_dialog);
      Dialog dialog = this.loadingDialog;
      if (dialog == null) {
         g_2.b("loading_dialog");
         throw null;
      }

      // A dialog without a window throws here rather than skipping the animation.
      Window window = dialog.getWindow();
      if (window == null) {
         g_2.a();
         throw null;
      }
      g_2.a(window, "loading_dialog.window!!");
      window.getAttributes().windowAnimations = R.style.animationdialog;
      Intent intent = this.getIntent();
      g_2.a(intent, "intent");
      Bundle extras = intent.getExtras();
      // The screen cannot start without extras; a bare intent throws here.
      if (extras == null) {
         g_2.a();
         throw null;
      }
      this.appId = extras.getString("appid");
      this.userId = extras.getString("userid");
      this.tag = extras.getString("tag");
      this.appIcon = extras.getString("appicon");
      // getInt returns 0 when "index" is missing.
      this.index = extras.getInt("index");

      // The shared HomeViewModel, from the factory.
      androidx.lifecycle.ViewModelProvider.Factory factory = ViewModelFactory.Companion.getInstance();
      // Falls back to getDefaultViewModelProviderFactory() when the shared factory is null.
      if (factory == null) {
         factory = this.getDefaultViewModelProviderFactory();
      }

      String canonicalName = HomeViewModel.class.getCanonicalName();
      if (canonicalName == null) {
         throw new IllegalArgumentException("Local and anonymous classes can not be ViewModels");
      }
      // The factory hands out the one shared HomeViewModel. No screen's store holds it, so closing
      // this page does not clear it.
      HomeViewModel model = factory.create(HomeViewModel.class);
      g_2.a(model, "ViewModelProviders.of(th\u2026omeViewModel::class.java)");
      (this.homeViewModel = (HomeViewModel) model).tabIndex.observe(this, new Observer<Integer>() {
         @Override
         public void onChanged(Integer it) {
            ReviewPage page = ReviewPage.this;
            g_2.a(it, "it");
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
      g_2.a(review, "review");
      review.setText(this.getResources().getString(R.string.review_requirement));
      reviewAd.a(new d.a().a());

      // Creates exactly the two empty slots that onActivityResult and the uris observer index
      // into; both expect positions 0 and 1 to exist.
      for (int i = 0; i <= 1; i++) {
         this.selectedImages.add(i, "");
      }

      HomeViewModel homeModel = this.homeViewModel;
      if (homeModel == null) {
         g_2.b("homeViewModel");
         throw null;
      }

      // On the first publish both slots are empty, so the observer loads nothing and submit keeps
      // its layout visibility.
      homeModel.setUris(this.selectedImages);
      toStore.setOnClickListener(new ReviewPageClickListener(0, this));
      HomeViewModel finishModel = this.homeViewModel;
      if (finishModel == null) {
         g_2.b("homeViewModel");
         throw null;
      }

      // The shared view model still holds the last page's true; each page starts from false.
      finishModel.finished.setValue(false);
      finishModel.finished.observe(this, new Observer<Boolean>() {
         @Override
         public void onChanged(Boolean done) {
            // Only a true value closes the screen; null and false are ignored.
            if (done != null && done) {
               ReviewPage.this.finish();
            }
         }
      });
      HomeViewModel urisModel = this.homeViewModel;
      if (urisModel == null) {
         g_2.b("homeViewModel");
         throw null;
      }

      urisModel.uris.observe(this, new Observer<ArrayList<String>>() {
         @Override
         public void onChanged(ArrayList<String> it) {
            if (it != null) {
               // An empty string means nothing was picked, so only filled slots load a preview.
               if (!g_2.a((Object) (String) it.get(0), (Object) "")) {
                  Glide.with(ReviewPage.this).load(it.get(0)).into(selectedImage1);
               }

               if (!g_2.a((Object) (String) it.get(1), (Object) "")) {
                  Glide.with(ReviewPage.this).load(it.get(1)).into(selectedImage2);
               }

               // Submit is revealed only when both slots are filled, and nothing here hides it
               // again.
               if (!g_2.a((Object) (String) it.get(0), (Object) "")
                     && !g_2.a((Object) (String) it.get(1), (Object) "")) {
                  g_2.a((Object) submit, "submit");
                  // 0 is View.VISIBLE.
                  submit.setVisibility(0);
               }
            }

         }
      });
      reviewImage1.setOnClickListener(new ReviewPageClickListener(1, this));
      reviewImage2.setOnClickListener(new ReviewPageClickListener(2, this));
      cancel.setOnClickListener(new ReviewPageClickListener(3, this));
      submit.setOnClickListener(new ReviewPageClickListener(4, this));
   }
}
