// Stand-in for kotlinx.coroutines.GlobalScope under its obfuscated name: e = the real GlobalScope.INSTANCE.
package f.a;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

public final class x0 {
    private x0() {}

    public static final CoroutineScope e = GlobalScope.INSTANCE;
}
