// Stand-in for kotlin.jvm.internal.Intrinsics under its obfuscated name: hands on to the real class.
package l.q.c;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
    private g_2() {}

    public static void a() { Intrinsics.throwNpe(); }

    public static void a(String name) { Intrinsics.checkNotNullParameter(null, name); }

    public static void b(String name) { Intrinsics.throwUninitializedPropertyAccessException(name); }

    public static void a(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean a(Object first, Object second) { return Intrinsics.areEqual(first, second); }
}
