package app.ui.listeners;

import android.content.DialogInterface;

import com.alnevo.promotionapp.ui.View.InstallPage;

import app.viewmodel.HomeViewModel;

import java.util.ArrayList;

/**
 * On this button, closes the dialog, drops the app at index from the home list and finishes the
 * install page.
 */
public final class InstallPageDismissListener implements DialogInterface.OnClickListener {
    public final InstallPage installPage;

    public InstallPageDismissListener(InstallPage installPage) {
        this.installPage = installPage;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();

        HomeViewModel viewModel = installPage.homeViewModel;
        if (viewModel == null) {
            l.q.c.g_2.b("homeViewModel");
            throw null;
        }
        Integer index = installPage.index;
        if (index == null) {
            l.q.c.g_2.a();
            throw null;
        }
        // Unboxed to int so remove works by position. An index at or past the list size throws.
        int position = index;

        Object apps = viewModel.appsLiveData.getValue();
        if (apps == null) {
            l.q.c.g_2.a();
            throw null;
        }
        ((ArrayList) apps).remove(position);
        installPage.finish();
    }
}
