// Stand-in for facebook-core CallbackManagerImpl under its obfuscated name: every member is on the real-named stand-in com.facebook.internal.CallbackManagerImpl.
package i.f.n0;

import com.facebook.internal.CallbackManagerImpl;

public class d extends CallbackManagerImpl implements i.f.g_2 {
}
