// Stand-in for androidx.lifecycle.Observer under its obfuscated name: a(v) is onChanged(v), so the real LiveData delivers to it.
package h.p;

import androidx.lifecycle.Observer;

public interface t<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
