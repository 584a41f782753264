// Stand-in for kotlinx.coroutines.CoroutineScope under its obfuscated name: a CoroutineScope; of() wraps the library's scope.
package f.a;

import kotlinx.coroutines.CoroutineScope;

public interface b0 extends CoroutineScope {
    static b0 of(CoroutineScope scope) {
        if (scope == null || scope instanceof b0) {
            return (b0) scope;
        }
        return scope::getCoroutineContext;
    }
}
