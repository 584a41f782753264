package app.ui.listeners;

import android.widget.Toast;

import com.alnevo.promotionapp.R;

public final class AddblogUploadSuccessListener<TResult> implements i.h.b.a.l.f_2 {
    @Override
    public void a(Object o) {
        Toast.makeText(this.owner.addblog, (int)R.string.upload_success, (int)1).show();
        this.owner.addblog.finish();
    }

    public final AddblogSubmitListener owner;

    public AddblogUploadSuccessListener(AddblogSubmitListener owner) {
        this.owner = owner;
    }
}
