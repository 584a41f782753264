// Stand-in for facebook-core CallbackManager under its obfuscated name: every member is on the real-named stand-in com.facebook.CallbackManager.
package i.f;

import com.facebook.CallbackManager;

public interface g_2 extends CallbackManager {
}
