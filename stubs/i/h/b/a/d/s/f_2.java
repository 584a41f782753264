// Stand-in for the ads SDK's error log under its obfuscated name: e(String, Throwable) logs to android.util.Log.
package i.h.b.a.d.s;

import android.util.Log;

public final class f_2 {
    public static void e(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
