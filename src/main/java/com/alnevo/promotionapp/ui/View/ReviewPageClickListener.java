/*
 * A single click listener type serves the controls on ReviewPage. The action fixed at construction
 * picks a branch, and target is cast to ReviewPage on each click. The picking branches set
 * imageIndex before openGallery so that onActivityResult files the image in the matching slot. The
 * submit branch shows a confirmation dialog that cannot be cancelled and passes the confirm action
 * to ReviewPageConfirmListener. Any other code throws a NullPointerException.
 */
package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.listeners.ReviewPageDismissListener;
import app.ui.listeners.ReviewPageConfirmListener;

import kotlin.jvm.internal.Intrinsics;

// Actions: 0 opens the store page, 1 and 2 pick a screenshot, 3 closes, 4 asks to submit.
public final class ReviewPageClickListener implements View.OnClickListener {
   public final Object target;
   public final int action;

   @Override
   public final void onClick(View it) {
      ReviewPage page;
      switch (this.action) {
      case 0:
         page = (ReviewPage) this.target;
         // appId comes from the "appid" extra and may be null, which throws here.
         String id = page.appId;
         if (id == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         Uri uri = Uri.parse("market://details?id=" + id);
         Intent intent = new Intent("android.intent.action.VIEW", uri);

         try {
            page.startActivity(intent);
         } catch (ActivityNotFoundException e) {
            // Without an app for the market scheme, a toast is shown instead of letting the
            // exception escape.
            Toast.makeText(page, "Impossible to find an application for the market", Toast.LENGTH_LONG).show();
         }

         return;
      case 1:
         page = (ReviewPage) this.target;
         // This must be set before openGallery, because onActivityResult reads imageIndex to
         // choose the slot.
         page.imageIndex = 0;
         ReviewPage.openGallery(page);
         return;
      case 2:
         page = (ReviewPage) this.target;
         page.imageIndex = 1;
         ReviewPage.openGallery(page);
         return;
      case 3:
         ((ReviewPage) this.target).finish();
         return;
      case 4:
         page = (ReviewPage) this.target;
         if (page == null) {
            throw null;
         }

         MaterialAlertDialogBuilder submitDialog = new MaterialAlertDialogBuilder(page);
         submitDialog.setTitle(R.string.remind);
         submitDialog.setMessage(R.string.submit_review_dialog);
         submitDialog.setPositiveButton(R.string.confirm, new ReviewPageConfirmListener(page));
         submitDialog.setNegativeButton(R.string.not_now, ReviewPageDismissListener.INSTANCE);
         // Back and taps outside do not close this dialog; only its two buttons do.
         submitDialog.setCancelable(false);
         Dialog dialog = submitDialog.create();
         Intrinsics.checkNotNullExpressionValue(dialog, "SubmitDialog.create()");
         Window window = dialog.getWindow();
         if (window != null) {
            Intrinsics.checkNotNullExpressionValue(window, "dialog.window!!");
            window.getAttributes().windowAnimations = R.style.animationdialog;
            dialog.show();
            return;
         }

         Intrinsics.throwNpe();
         throw null;
      default:
         // An unknown action throws a NullPointerException.
         throw null;
      }
   }

   public ReviewPageClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
