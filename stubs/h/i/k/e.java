// Stand-in for androidx.core.util.Pools.SynchronizedPool under its obfuscated name: hands on to the real class.
package h.i.k;

import androidx.core.util.Pools;

public class e<T> extends Pools.SynchronizedPool<T> implements c<T> {
    public e(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T a() {
        return acquire();
    }

    @Override
    public boolean a(T instance) {
        return release(instance);
    }
}
