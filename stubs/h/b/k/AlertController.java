// Stand-in for androidx.appcompat.app.AlertController (package-private in the jar) under the obfuscated package: only its AlertParams, b.
package h.b.k;

import android.view.View;

public class AlertController {
    // AlertParams as the builder i.h.b.b.y.b holds it in its field a: f title, h message, m cancelable,
    // s view layout id, t view, u view spacing given. i.h.b.b.y.b.a() hands them to the real builder.
    public static class b {
        public CharSequence f;
        public CharSequence h;
        public boolean m = true;
        public int s;
        public View t;
        public boolean u;
    }
}
