// Stand-in for kotlin.jvm.internal.Intrinsics as imported by files that call it by both its real and its obfuscated (or private) member names: hands on to the real class.
package l.q.c;

public final class Intrinsics {
    private Intrinsics() {}

    public static void throwNpe() { kotlin.jvm.internal.Intrinsics.throwNpe(); }

    public static void a() { kotlin.jvm.internal.Intrinsics.throwNpe(); }

    public static void throwParameterIsNullException(String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name); }

    public static void a(String name) { kotlin.jvm.internal.Intrinsics.checkNotNullParameter(null, name); }

    public static void throwUninitializedPropertyAccessException(String name) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(name);
    }

    public static void checkExpressionValueIsNotNull(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void a(Object value, String expression) { kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression); }

    public static boolean areEqual(Object first, Object second) { return kotlin.jvm.internal.Intrinsics.areEqual(first, second); }
}
