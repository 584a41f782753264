// Stand-in for play-services-auth GoogleSignInOptionsExtensionParcelable under its obfuscated name: an options extension (type and bundle); the code only carries them over.
package i.h.b.a.b.a.e.c;

import android.os.Bundle;

public class a {
    private final int type;
    private final Bundle bundle;

    public a(int type, Bundle bundle) {
        this.type = type;
        this.bundle = bundle;
    }

    public int getType() {
        return type;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
