// Stand-in for androidx.core.util.Pools.Pool under its obfuscated name: a() is acquire(), a(t) is release(t).
package h.i.k;

public interface c<T> {
    T a();

    boolean a(T instance);
}
