// Stand-in for androidx.lifecycle.AndroidViewModel under its obfuscated name: hands on to the real class; c_3 is getApplication().
package h.p;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class a extends AndroidViewModel implements a0 {
    public final Application c_3;

    public a(Application application) {
        super(application);
        this.c_3 = application;
    }
}
