/*
 * Maps the app-type spinner position to the Add_app form state. Position 1 selects install, and
 * position 2 selects review and shows the review requirements. Any other position hides the
 * review, keyword, submit and confirm-keyword views. Both selected positions then hide the keyword
 * layout and show the submit button, so uploadType is set before submit becomes visible.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;

import com.alnevo.promotionapp.ui.View.Add_app;

import kotlin.jvm.internal.Intrinsics;

public final class AddAppSpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    /**
     * Clearing the selection changes nothing in the form.
     */
    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Example: position 0, or any value above 2, takes the early-return branch; uploadType
        // keeps whatever value it had before.
        if (position != 1) {
            if (position != 2) {
                Add_app.getReviewRequirementLayout(this.addApp).setVisibility(View.GONE);
                Add_app.getSearchKeywordLayout(this.addApp).setVisibility(View.GONE);
                Add_app.getSubmitAppButton(this.addApp).setVisibility(View.GONE);
                Add_app.getConfirmKeywordView(this.addApp).setVisibility(View.GONE);
                return;
            }
            Add_app activity = this.addApp;
            activity.uploadType = "review";
            RelativeLayout layout = activity.review_requirement_layout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("review_requirement_layout");
                throw null;
            }
            layout.setVisibility(View.VISIBLE);
        } else {
            Add_app activity = this.addApp;
            // Install needs no review requirements, so that layout is hidden again when switching
            // away from review.
            activity.uploadType = "install";
            RelativeLayout layout = activity.review_requirement_layout;
            if (layout == null) {
                Intrinsics.throwUninitializedPropertyAccessException("review_requirement_layout");
                throw null;
            }
            layout.setVisibility(View.GONE);
        }
        Add_app.getSearchKeywordLayout(this.addApp).setVisibility(View.GONE);
        Add_app.getSubmitAppButton(this.addApp).setVisibility(View.VISIBLE);
    }

    public final Add_app addApp;

    public AddAppSpinnerSelectionListener(Add_app addApp) {
        this.addApp = addApp;
    }
}
