/*
 * Handles both clicks of the support screen in one listener. It picks the action by the integer id
 * given at construction and casts the stored target back to Support. Id 0 finishes that activity.
 * Id 1 reads its problem field and either opens a confirmation dialog or shows a short toast.
 */
package com.alnevo.promotionapp.ui.View;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.ui.listeners.DismissDialogListener;
import app.ui.listeners.ProblemSubmitListener;

import kotlin.jvm.internal.Intrinsics;

// Click handler for Support: clickId 0 closes the screen, 1 submits the problem.
public final class SupportClickHandler implements View.OnClickListener {
    /**
     * Only 0 and 1 are handled; any other value reaches the default branch, whose throw null
     * raises a NullPointerException on click.
     */
    public final int clickId;
    /**
     * Held as Object and cast on each click, so a target that is not a Support fails with
     * ClassCastException.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (clickId) {
            case 0:
                ((Support) target).finish();
                return;
            case 1:
                // If problem is empty,do nothing and show toast
                Support support = (Support) this.target;
                EditText editText = support.problemEdit;
                if (editText == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("problem");
                    throw null;
                }
                CharSequence text = editText.getText();
                Intrinsics.checkNotNullExpressionValue(text, "problem.text");
                // Only the length is tested, so whitespace counts as a problem: a single space
                // gives length 1 and opens the dialog.
                boolean hasProblem = text.length() > 0;
                if (hasProblem) {
                    MaterialAlertDialogBuilder problemDialog = new MaterialAlertDialogBuilder(support);
                    problemDialog.setTitle(R.string.remind);
                    problemDialog.setMessage(R.string.support_requirement);
                    problemDialog.setPositiveButton(R.string.confirm, new ProblemSubmitListener(support));
                    problemDialog.setNegativeButton(R.string.no, DismissDialogListener.INSTANCE);
                    Dialog dialog = problemDialog.create();
                    Intrinsics.checkNotNullExpressionValue(dialog, "problem_dialog.create()");
                    Window window = dialog.getWindow();
                    if (window != null) {
                        Intrinsics.checkNotNullExpressionValue(window, "dialog.window!!");
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        // The animation style is set on the window before show() so it applies
                        // when the dialog appears.
                        attributes.windowAnimations = R.style.animationdialog;
                        dialog.show();
                        return;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Toast.makeText(support, R.string.problem_empty, Toast.LENGTH_SHORT).show();
                return;
            default:
                throw null;
        }
    }

    public SupportClickHandler(int clickId, Object target) {
        this.clickId = clickId;
        this.target = target;
    }
}
