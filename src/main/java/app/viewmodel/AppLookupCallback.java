package app.viewmodel;

import android.widget.Toast;

import app.model.AppIntro;

import com.alnevo.promotionapp.R;

import l.q.c.g_2;

/**
 * Handles the store lookup started by AppExistsListener and always posts an AppIntro to
 * appsLiveData, except when IllegalArgumentException is caught.
 */
public final class AppLookupCallback implements o.f_2<AppIntro> {
    public final AppExistsListener outer;

    public AppLookupCallback(AppExistsListener outer) {
        this.outer = outer;
    }

    @Override
    public void a(o.d<AppIntro> call, o.g0<AppIntro> response) {
        o.g0<AppIntro> it = response;
        try {
            if (it == null) {
                g_2.a();
                throw null;
            } else if (it.a()) {
                String headImage;
                String appicon;
                String description;
                String title;
                AppIntro info = (AppIntro) it.b;
                if (info != null) {
                    title = info.title;
                    info = (AppIntro) it.b;
                    if (info != null) {
                        description = info.description;
                        info = (AppIntro) it.b;
                        if (info != null) {
                            appicon = info.icon;
                            info = (AppIntro) it.b;
                            if (info != null) {
                                headImage = info.headImage;
                                // A copy is stored as each_app before it is posted.
                                AppIntro app = new AppIntro(title, description, appicon, headImage);
                                this.outer.viewModel.each_app = app;
                                this.outer.viewModel.appsLiveData.setValue(app);
                                return;
                            }
                            g_2.a();
                            throw null;
                        }
                        g_2.a();
                        throw null;
                    }
                    g_2.a();
                    throw null;
                }
                g_2.a();
                throw null;
            } else {
                // An unsuccessful response still posts an all-empty AppIntro, so observers always
                // get a value.
                AppIntro info2 = new AppIntro("", "", "", "");
                this.outer.viewModel.appsLiveData.setValue(info2);
                Toast.makeText(this.outer.viewModel.appContext, R.string.app_not_found, 0).show();
            }
        } catch (IllegalArgumentException e) {
            Toast.makeText(this.outer.viewModel.appContext, "Sorry , we only support google play apps for now.", 0).show();
        }
    }

    @Override
    public void a(o.d<AppIntro> call, Throwable throwable) {
        // A network failure posts the same empty AppIntro, then shows no_connect.
        AppIntro info = new AppIntro("", "", "", "");
        this.outer.viewModel.appsLiveData.setValue(info);
        Toast.makeText(this.outer.viewModel.appContext, R.string.no_connect, 0).show();
    }
}
