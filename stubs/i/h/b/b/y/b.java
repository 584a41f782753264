// Stand-in for com.google.android.material.dialog.MaterialAlertDialogBuilder under its obfuscated name: hands on to the real class; field a is its AlertParams.
package i.h.b.b.y;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import h.b.k.AlertController;

public class b extends MaterialAlertDialogBuilder {
    // The builder's parameters the code writes straight into (title, message, view, cancelable);
    // a() hands them to the real builder before it creates the dialog.
    public final AlertController.b a = new AlertController.b();

    public b(Context context) {
        super(context);
    }

    public b b_4(int titleId) {
        this.a.f = getContext().getText(titleId);
        return this;
    }

    public b a_5(int messageId) {
        this.a.h = getContext().getText(messageId);
        return this;
    }

    public b a_6(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public b b(int textId, DialogInterface.OnClickListener listener) {
        setNegativeButton(textId, listener);
        return this;
    }

    public AlertDialog a() {
        if (this.a.f != null) {
            setTitle(this.a.f);
        }
        if (this.a.h != null) {
            setMessage(this.a.h);
        }
        if (this.a.t != null) {
            setView(this.a.t);
        } else if (this.a.s != 0) {
            setView(this.a.s);
        }
        setCancelable(this.a.m);
        return create();
    }
}
