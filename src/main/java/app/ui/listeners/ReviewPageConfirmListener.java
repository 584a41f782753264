/*
 * Confirm handler for the review page. If two different screenshots are selected, it launches
 * SubmitReviewTask in the home view model's scope and shows a loading dialog that cannot be
 * cancelled. It also removes the reviewed app from the view model's app list at the page's index.
 * Otherwise it shows a long "fill_image" toast. The dialog is closed first in both cases.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelKt;
import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.ReviewPage;

import app.model.HomeApp;
import app.viewmodel.HomeViewModel;
import app.viewmodel.SubmitReviewTask;

import java.util.ArrayList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ReviewPageConfirmListener implements DialogInterface.OnClickListener {
    public final ReviewPage page;

    public ReviewPageConfirmListener(ReviewPage reviewPage) {
        this.page = reviewPage;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Closed before validation, so on invalid input the user sees the toast with the dialog
        // already gone.
        dialog.dismiss();

        // Both screenshots must be chosen and must differ
        if (!Intrinsics.areEqual(page.selectedImages.get(0), "")
                && !Intrinsics.areEqual(page.selectedImages.get(1), "")
                && !Intrinsics.areEqual(page.selectedImages.get(0), page.selectedImages.get(1))) {

            HomeViewModel viewModel = page.homeViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                throw null;
            }

            // Each of the four page values must be set; a null one throws before the submit task
            // starts.
            String userId = page.userId;
            if (userId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String appId = page.appId;
            if (appId == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String icon = page.appIcon;
            if (icon == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String tag = page.tag;
            if (tag == null) {
                Intrinsics.throwNpe();
                throw null;
            }

            // Launched in viewModelScope, so the submission can outlive this page and stops only
            // when the view model is cleared.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitReviewTask(viewModel, appId, userId, icon, tag, null));

            // The loading dialog must have a window to take the transparent background before it
            // is shown.
            Window window = ReviewPage.getLoadingDialog(page).getWindow();
            if (window == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Gives the loading dialog a transparent background.
            window.setBackgroundDrawable(page.getResources().getDrawable(R.drawable.transparent_background));
            ReviewPage.getLoadingDialog(page).show();

            ((TextView) ReviewPage.getLoadingDialog(page).findViewById(R.id.load_content)).setText(R.string.loading);

            HomeViewModel homeViewModel = page.homeViewModel;
            if (homeViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
                throw null;
            }
            // Unboxed on the next line; a null index throws here after the submission has already
            // started.
            Integer index = page.index;
            if (index == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            int position = index;

            // Changed in place by position, like the install page does; an index past the end
            // throws IndexOutOfBoundsException.
            ArrayList<HomeApp> apps = homeViewModel.appsLiveData.getValue();
            if (apps == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            apps.remove(position);
            // Set after showing, so the back button cannot close the loading dialog; nothing in
            // this handler hides it later.
            ReviewPage.getLoadingDialog(page).setCancelable(false);
        } else {
            // Shown when either slot is empty or both slots hold the same value.
            Toast.makeText(page, R.string.fill_image, Toast.LENGTH_LONG).show();
        }
    }
}
