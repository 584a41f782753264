// Stand-in for androidx.lifecycle.MutableLiveData under its obfuscated name: hands on to the real class (a(owner, observer) observe, a() getValue, b(v) setValue, a(v) postValue).
package h.p;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class s<T> extends MutableLiveData<T> {
    public s() {
        super();
    }

    public void a(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public T a() {
        return getValue();
    }

    public void b(T value) {
        setValue(value);
    }

    @SuppressWarnings("unchecked")
    public void a(Object value) {
        postValue((T) value);
    }
}
