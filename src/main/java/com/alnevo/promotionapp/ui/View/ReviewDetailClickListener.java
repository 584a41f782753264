/*
 * A single click listener type drives every control on Review_detail. The action code fixed at
 * construction picks a branch in onClick, and target is cast to Review_detail on each click. The
 * approve and reject branches build a Material alert dialog. Its confirm button hands the work to
 * ApproveReviewClickListener or RejectReviewClickListener, and the shared dialog animation is set
 * before the dialog is shown. The screenshot branches pass the page's stored URL to showOriginPic,
 * and any code outside 0 to 4 throws a NullPointerException.
 */
package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.EditText;

import com.alnevo.promotionapp.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.listeners.ApproveReviewClickListener;
import app.ui.listeners.CloseDialogListener;
import app.ui.listeners.DismissClickListener;
import app.ui.listeners.RejectReviewClickListener;

import kotlin.jvm.internal.Intrinsics;

// Actions: 0 approves, 1 rejects with a reason, 2 and 3 open a screenshot, 4 closes.
public final class ReviewDetailClickListener implements View.OnClickListener {
   /**
    * Held as Object and cast inside each branch, so a target of the wrong type fails with
    * ClassCastException only when clicked, not at construction.
    */
   public final Object target;
   public final int action;

   @Override
   public final void onClick(View it) {
      Review_detail detail;
      Dialog dialog;
      Window window;
      switch (this.action) {
      case 0:
         detail = (Review_detail) this.target;
         if (detail == null) {
            throw null;
         }

         MaterialAlertDialogBuilder approveDialog = new MaterialAlertDialogBuilder(detail);
         approveDialog.setTitle(R.string.remind);
         approveDialog.setMessage(R.string.approve_alert);
         // Nothing is approved until the user presses confirm; the negative button only dismisses
         // through DismissClickListener.
         approveDialog.setPositiveButton(R.string.confirm, new ApproveReviewClickListener(detail));
         approveDialog.setNegativeButton(R.string.no, DismissClickListener.INSTANCE);
         dialog = approveDialog.create();
         Intrinsics.checkNotNullExpressionValue(dialog, "approve_dialog.create()");
         // The animation must be set on the window before show() so it applies to the opening; a
         // dialog without a window throws a NullPointerException instead.
         window = dialog.getWindow();
         if (window != null) {
            Intrinsics.checkNotNullExpressionValue(window, "dialog.window!!");
            window.getAttributes().windowAnimations = R.style.animationdialog;
            dialog.show();
            return;
         }

         Intrinsics.throwNpe();
         throw null;
      case 1:
         detail = (Review_detail) this.target;
         // The layout is inflated with no parent so that setView can attach it to the dialog
         // below.
         View rejectMessage = LayoutInflater.from(detail.getApplicationContext()).inflate(R.layout.reject_message, null);
         EditText reason = (EditText) rejectMessage.findViewById(R.id.reason);
         MaterialAlertDialogBuilder rejectDialog = new MaterialAlertDialogBuilder(detail);
         rejectDialog.setTitle(R.string.remind);
         rejectDialog.setMessage(R.string.reject_alert);
         // The EditText itself, not its text, is handed over, because the reason is typed after
         // the dialog opens and only read once confirm is pressed.
         rejectDialog.setPositiveButton(R.string.confirm, new RejectReviewClickListener(detail, reason));
         rejectDialog.setNegativeButton(R.string.no, CloseDialogListener.INSTANCE);
         rejectDialog.setView(rejectMessage);
         dialog = rejectDialog.create();
         Intrinsics.checkNotNullExpressionValue(dialog, "reject_dialog.create()");
         window = dialog.getWindow();
         if (window != null) {
            Intrinsics.checkNotNullExpressionValue(window, "dialog.window!!");
            window.getAttributes().windowAnimations = R.style.animationdialog;
            dialog.show();
            return;
         }

         Intrinsics.throwNpe();
         throw null;
      case 2:
         ((Review_detail) this.target).showOriginPic(((Review_detail) this.target).screenshot1Url);
         return;
      case 3:
         ((Review_detail) this.target).showOriginPic(((Review_detail) this.target).screenshot2Url);
         return;
      case 4:
         ((Review_detail) this.target).finish();
         return;
      default:
         throw null;
      }
   }

   public ReviewDetailClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }
}
