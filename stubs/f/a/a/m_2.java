// Stand-in for kotlinx.coroutines.internal.MainDispatcherLoader under its obfuscated name: b = Dispatchers.getMain() (Android main looper via kotlinx-coroutines-android).
package f.a.a;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;

public final class m_2 {
    private m_2() {}

    public static final MainCoroutineDispatcher b = Dispatchers.getMain();
}
