// Stand-in for androidx.core.os.LocaleListCompat under its obfuscated name: hands on to the real class (a_4 holds it; a(..) is create(..)).
package h.i.h;

import androidx.core.os.LocaleListCompat;

import java.util.Locale;

public final class b {
    public final LocaleListCompat a_4;

    public b(e wrapper) {
        this(LocaleListCompat.wrap(wrapper.a));
    }

    private b(LocaleListCompat locales) {
        this.a_4 = locales;
    }

    public static b a(Locale... locales) {
        return new b(LocaleListCompat.create(locales));
    }
}
