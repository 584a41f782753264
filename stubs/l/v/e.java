// Stand-in for kotlin.text.StringsKt under its obfuscated name: a = contains$default, handing on to the real StringsKt.
package l.v;

public final class e {
    private e() {}

    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.contains(text, other, (mask & 2) == 0 && ignoreCase);
    }
}
