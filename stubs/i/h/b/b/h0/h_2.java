// Stand-in for R8-merged Kotlin top-level functions (ResultKt, CoroutineScopeKt, BuildersKt launch/async, MapsKt, RangesKt, StringsKt): hands on to kotlin-stdlib and kotlinx-coroutines-core.
package i.h.b.b.h0;

import java.util.HashMap;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;

@SuppressWarnings({"rawtypes", "unchecked"})
public class h_2 {
    h_2() {}

    public static void e(Object result) { kotlin.ResultKt.throwOnFailure(result); }

    public static f.a.b0 a(CoroutineContext context) { return f.a.b0.of(CoroutineScopeKt.CoroutineScope(context)); }

    public static Job b(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask, Object unused) {
        return BuildersKt.launch(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, (Function2) block);
    }

    public static Deferred a(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask, Object unused) {
        return BuildersKt.async(scope, (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context,
                (mask & 2) != 0 ? CoroutineStart.DEFAULT : start, (Function2) block);
    }

    public static HashMap a(kotlin.Pair[] pairs) { return kotlin.collections.MapsKt.hashMapOf(pairs); }

    public static HashMap a(l.g_2[] pairs) {
        kotlin.Pair[] converted = new kotlin.Pair[pairs.length];
        for (int index = 0; index < converted.length; index++) {
            converted[index] = pairs[index].toPair();
        }
        return a(converted);
    }

    public static int a(l.s.c range, l.r.c random) { return kotlin.ranges.RangesKt.random(range.toRange(), random.toRandom()); }

    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.replace(text, oldValue, newValue, (mask & 4) == 0 && ignoreCase);
    }
}
