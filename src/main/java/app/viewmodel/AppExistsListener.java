package app.viewmodel;

import android.widget.Toast;

import app.model.AppIntro;
import app.model.GooglePlaySearchClient;

import com.alnevo.promotionapp.R;

/**
 * Runs after the existence check for packageName and decides whether to query the store.
 */
public final class AppExistsListener<TResult> implements i.h.b.a.l.f_2 {
    public final AppCountViewModel viewModel;
    public final String packageName;

    public AppExistsListener(AppCountViewModel viewModel, String packageName) {
        this.viewModel = viewModel;
        this.packageName = packageName;
    }

    @Override
    public void a(Object o) {
        // When a() is true, an empty AppIntro and the app_exist toast are posted and no store
        // lookup is made.
        if (((i.h.d.p.h_2) o).a()) {
            AppIntro app = new AppIntro("", "", "", "");
            this.viewModel.appsLiveData.setValue(app);
            Toast.makeText(this.viewModel.appContext, R.string.app_exist, 0).show();
            return;
        }
        GooglePlaySearchClient.searchService.getApp(this.packageName).enqueue(new AppLookupCallback(this));
    }
}
