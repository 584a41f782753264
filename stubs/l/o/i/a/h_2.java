// Stand-in for kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name: a real SuspendLambda; a(Object, c) = create, c(Object) = invokeSuspend, a(Object, Object) = invoke.
package l.o.i.a;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({"rawtypes", "unchecked"})
public abstract class h_2 extends kotlin.coroutines.jvm.internal.SuspendLambda
        implements Function2<Object, Object, Object>, l.q.b.c, l.o.c<l.m_2> {

    protected h_2(int arity, l.o.c completion) { super(arity, (Continuation) completion); }

    public abstract l.o.c<l.m_2> a(Object value, l.o.c<?> completion);

    public abstract Object c(Object result);

    private static Object scope(Object value) {
        return value instanceof CoroutineScope ? f.a.b0.of((CoroutineScope) value) : value;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) a(scope(value), l.o.c.of((Continuation) completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) { return c(result); }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((h_2) (Object) create(value, (Continuation) completion)).c(Unit.INSTANCE);
    }
}
