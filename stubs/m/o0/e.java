// Stand-in for okhttp3.internal.Util under its obfuscated name: a(..) = checkDuration, handing on to okhttp's own.
package m.o0;

import java.util.concurrent.TimeUnit;

public final class e {
    private e() {
    }

    /** The duration in milliseconds; throws IllegalArgumentException when negative, too large or too small. */
    public static int a(String name, long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration(name, duration, unit);
    }
}
