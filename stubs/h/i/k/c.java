// Stand-in for androidx.core.util.Pools.Pool under its obfuscated name: a() is acquire(), a(t) is release(t).
package h.i.k;

import androidx.core.util.Pools;

public interface c<T> extends Pools.Pool<T> {
    T a();

    boolean a(T instance);

    @Override
    default T acquire() {
        return a();
    }

    @Override
    default boolean release(T instance) {
        return a(instance);
    }
}
