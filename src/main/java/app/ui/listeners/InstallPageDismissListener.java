/*
 * Dialog button handler for the install page. It closes the dialog, removes the app at the page's
 * index from the home view model's app list, and finishes the page.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.alnevo.promotionapp.ui.View.InstallPage;

import app.model.HomeApp;
import app.viewmodel.HomeViewModel;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class InstallPageDismissListener implements DialogInterface.OnClickListener {
    public final InstallPage installPage;

    public InstallPageDismissListener(InstallPage installPage) {
        this.installPage = installPage;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before any checks, so it closes even if a later step throws.
        dialog.dismiss();

        HomeViewModel viewModel = installPage.homeViewModel;
        if (viewModel == null) {
            // Throws if the page's view model was never assigned.
            Intrinsics.throwUninitializedPropertyAccessException("homeViewModel");
            throw null;
        }
        Integer index = installPage.index;
        if (index == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The page's index is unboxed here; a null index has already thrown above.
        int position = index;

        // The live list is changed in place, and no new value is set on appsLiveData here.
        ArrayList<HomeApp> apps = viewModel.appsLiveData.getValue();
        if (apps == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // With a primitive int, remove(int) removes by position: an index of 2 drops the third
        // app. An index outside the list throws IndexOutOfBoundsException before finish is
        // reached.
        apps.remove(position);
        installPage.finish();
    }
}
