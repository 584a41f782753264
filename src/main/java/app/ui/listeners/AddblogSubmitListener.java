package app.ui.listeners;

import com.alnevo.promotionapp.ui.View.Addblog;

import java.util.HashMap;

public final class AddblogSubmitListener<TResult> implements i.h.b.a.l.f_2 {
    @Override
    public void a(Object o) {
        this.addblog.db.a("Community").c().a(data).a(new AddblogUploadSuccessListener(this)).a(new AddblogUploadFailureListener(this));
    }

    public final Addblog addblog;
    public final HashMap data;

    public AddblogSubmitListener(Addblog addblog, HashMap data) {
        this.addblog = addblog;
        this.data = data;
    }
}
