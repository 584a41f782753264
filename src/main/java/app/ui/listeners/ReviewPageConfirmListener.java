package app.ui.listeners;

import android.content.DialogInterface;
import android.view.Window;
import android.widget.TextView;
import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.ReviewPage;

import app.viewmodel.HomeViewModel;
import app.viewmodel.SubmitReviewTask;

import g.a.a.a.a;

import java.util.ArrayList;

/**
 * On confirm, this requires two chosen, distinct screenshots. It then starts the review
 * submission, shows a non-cancelable loading dialog and removes the app from the home list.
 */
public final class ReviewPageConfirmListener implements DialogInterface.OnClickListener {
    public final ReviewPage page;

    public ReviewPageConfirmListener(ReviewPage reviewPage) {
        this.page = reviewPage;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog closes before validation, so a failed check leaves only the toast.
        // selectedImages must hold at least two entries, or get(1) throws.
        dialog.dismiss();

        // Both screenshots must be chosen and must differ
        if (!l.q.c.g_2.a((Object) page.selectedImages.get(0), (Object) "")
                && !l.q.c.g_2.a((Object) page.selectedImages.get(1), (Object) "")
                && !l.q.c.g_2.a((Object) page.selectedImages.get(0), (Object) page.selectedImages.get(1))) {

            HomeViewModel viewModel = page.homeViewModel;
            if (viewModel == null) {
                l.q.c.g_2.b("homeViewModel");
                throw null;
            }

            String userId = page.userId;
            if (userId == null) {
                l.q.c.g_2.a();
                throw null;
            }
            String appId = page.appId;
            if (appId == null) {
                l.q.c.g_2.a();
                throw null;
            }
            String icon = page.appIcon;
            if (icon == null) {
                l.q.c.g_2.a();
                throw null;
            }
            String name = page.tag;
            if (name == null) {
                l.q.c.g_2.a();
                throw null;
            }

            // The submission runs asynchronously, and the steps below do not wait for its result.
            i.h.b.b.h0.h_2.b(a.a(viewModel), null, null, new SubmitReviewTask(viewModel, appId, userId, icon, name, null), 3, null);

            Window window = ReviewPage.getLoadingDialog(page).getWindow();
            if (window == null) {
                l.q.c.g_2.a();
                throw null;
            }
            window.setBackgroundDrawable(page.getResources().getDrawable(R.drawable.transparent_background));
            ReviewPage.getLoadingDialog(page).show();

            ((TextView) ReviewPage.getLoadingDialog(page).findViewById(R.id.load_content)).setText(R.string.loading);

            HomeViewModel homeViewModel = page.homeViewModel;
            if (homeViewModel == null) {
                l.q.c.g_2.b("homeViewModel");
                throw null;
            }
            Integer index = page.index;
            if (index == null) {
                l.q.c.g_2.a();
                throw null;
            }
            // position is a primitive int, so remove drops the entry at that index rather than an
            // element equal to it.
            int position = index;

            // The live list must be non-null and position must be within range, or remove throws.
            // The change is made in place without notifying observers.
            Object apps = homeViewModel.appsLiveData.getValue();
            if (apps == null) {
                l.q.c.g_2.a();
                throw null;
            }
            ((ArrayList) apps).remove(position);
            // After this, the user cannot dismiss the loading dialog.
            ReviewPage.getLoadingDialog(page).setCancelable(false);
        } else {
            Toast.makeText(page, R.string.fill_image, Toast.LENGTH_LONG).show();
        }
    }
}
