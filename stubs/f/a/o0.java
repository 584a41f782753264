// Stand-in for kotlinx.coroutines.Dispatchers under its obfuscated name: a() = getMain() (Android main looper via kotlinx-coroutines-android), b_3 = IO.
package f.a;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class o0 {
    private o0() {}

    public static final CoroutineDispatcher b_3 = Dispatchers.getIO();

    public static MainCoroutineDispatcher a() { return Dispatchers.getMain(); }
}
