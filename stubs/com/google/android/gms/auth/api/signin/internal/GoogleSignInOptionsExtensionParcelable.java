// Stand-in for play-services-auth GoogleSignInOptionsExtensionParcelable (the sign-in service is not served): an options extension (its type); the code only carries them over.
package com.google.android.gms.auth.api.signin.internal;

public class GoogleSignInOptionsExtensionParcelable {
    private final int type;

    public GoogleSignInOptionsExtensionParcelable(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
