/*
 * Handles the result of a Firestore document read for a package. If the document exists, the app
 * is reported as already present and observers of appsLiveData get an empty AppIntro. Otherwise
 * the package is looked up through GooglePlaySearchClient, and AppLookupCallback finishes the
 * work.
 */
package app.viewmodel;

import android.widget.Toast;

import app.model.AppIntro;
import app.model.GooglePlaySearchClient;

import com.alnevo.promotionapp.R;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

public final class AppExistsListener implements OnSuccessListener<DocumentSnapshot> {
    public final AppCountViewModel viewModel;
    public final String packageName;

    public AppExistsListener(AppCountViewModel viewModel, String packageName) {
        this.viewModel = viewModel;
        this.packageName = packageName;
    }

    @Override
    public void onSuccess(DocumentSnapshot existing) {
        // When exists() is true, an empty AppIntro and the app_exist toast are posted and no store
        // lookup is made.
        if (existing.exists()) {
            AppIntro app = new AppIntro("", "", "", "");
            this.viewModel.appsLiveData.setValue(app);
            Toast.makeText(this.viewModel.appContext, R.string.app_exist, Toast.LENGTH_SHORT).show();
            return;
        }
        // The callback keeps this listener so it can reach the view model, its context and the
        // package name's result.
        GooglePlaySearchClient.searchService.getApp(this.packageName).enqueue(new AppLookupCallback(this));
    }
}
