// Stand-in for kotlin.coroutines.Continuation under its obfuscated name: a name-only type; of() wraps the real continuation the library hands in.
package l.o;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public interface c<T> {
    @SuppressWarnings("unchecked")
    static <T> c<T> of(Continuation<T> continuation) {
        return (continuation == null || continuation instanceof c) ? (c<T>) continuation : new Wrapper<>(continuation);
    }

    final class Wrapper<T> implements c<T>, Continuation<T> {
        private final Continuation<T> continuation;

        Wrapper(Continuation<T> continuation) { this.continuation = continuation; }

        @Override public CoroutineContext getContext() { return continuation.getContext(); }

        @Override public void resumeWith(Object result) { continuation.resumeWith(result); }
    }
}
