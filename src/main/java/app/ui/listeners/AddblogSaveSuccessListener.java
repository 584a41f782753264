package app.ui.listeners;

import android.widget.Toast;

import com.alnevo.promotionapp.R;
import com.alnevo.promotionapp.ui.View.Addblog;

public final class AddblogSaveSuccessListener<TResult> implements i.h.b.a.l.f_2 {
    @Override
    public void a(Object o) {
        Toast.makeText(this.addblog, (int)R.string.upload_success, (int)1).show();
        this.addblog.finish();
    }

    public final Addblog addblog;

    public AddblogSaveSuccessListener(Addblog addblog) {
        this.addblog = addblog;
    }
}
