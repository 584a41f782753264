/*
 * Turns the store lookup response into an AppIntro posted on the view model's appsLiveData. A
 * successful response with a body is copied field by field into a new AppIntro. An unsuccessful
 * response or a failed call posts an empty AppIntro and shows a toast, so observers can clear what
 * they display.
 */
package app.viewmodel;

import android.widget.Toast;

import app.model.AppIntro;

import com.alnevo.promotionapp.R;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class AppLookupCallback implements Callback<AppIntro> {
    public final AppExistsListener outer;

    public AppLookupCallback(AppExistsListener outer) {
        this.outer = outer;
    }

    @Override
    public void onResponse(Call<AppIntro> call, Response<AppIntro> response) {
        Response<AppIntro> it = response;
        try {
            if (it == null) {
                Intrinsics.throwNpe();
                throw null;
            } else if (it.isSuccessful()) {
                String headImage;
                String appicon;
                String description;
                String title;
                // body() is read again before each of the four fields; a null body at any of these
                // reads throws rather than posting.
                AppIntro info = it.body();
                if (info != null) {
                    title = info.title;
                    info = it.body();
                    if (info != null) {
                        description = info.description;
                        info = it.body();
                        if (info != null) {
                            appicon = info.icon;
                            info = it.body();
                            if (info != null) {
                                headImage = info.headImage;
                                // A copy is stored as each_app before it is posted.
                                AppIntro app = new AppIntro(title, description, appicon, headImage);
                                // each_app keeps the last successful result on the view model,
                                // separate from the LiveData.
                                this.outer.viewModel.each_app = app;
                                this.outer.viewModel.appsLiveData.setValue(app);
                                return;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.throwNpe();
                throw null;
            } else {
                // A response outside the 2xx range, for example 404, is treated as app not found.
                AppIntro emptyInfo = new AppIntro("", "", "", "");
                this.outer.viewModel.appsLiveData.setValue(emptyInfo);
                Toast.makeText(this.outer.viewModel.appContext, R.string.app_not_found, Toast.LENGTH_SHORT).show();
            }
        } catch (IllegalArgumentException e) {
            // When an IllegalArgumentException is raised in this block, nothing is posted to
            // appsLiveData; only this toast is shown.
            Toast.makeText(this.outer.viewModel.appContext, "Sorry , we only support google play apps for now.", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<AppIntro> call, Throwable throwable) {
        // Reached when the call ends without a response; the empty AppIntro lets observers reset,
        // and the toast reports no connection.
        AppIntro info = new AppIntro("", "", "", "");
        this.outer.viewModel.appsLiveData.setValue(info);
        Toast.makeText(this.outer.viewModel.appContext, R.string.no_connect, Toast.LENGTH_SHORT).show();
    }
}
