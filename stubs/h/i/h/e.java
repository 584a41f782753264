// Stand-in for androidx.core.os.LocaleListPlatformWrapper under its obfuscated name: holds the platform LocaleList for h.i.h.b.
package h.i.h;

import android.os.LocaleList;

public final class e {
    final LocaleList a;

    public e(LocaleList localeList) {
        this.a = localeList;
    }
}
