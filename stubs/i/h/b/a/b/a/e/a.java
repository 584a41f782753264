// Stand-in for play-services-auth GoogleSignInClient under its obfuscated name: every member is on the real-named stand-in GoogleSignInClient.
package i.h.b.a.b.a.e;

import android.app.Activity;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

public class a extends GoogleSignInClient {
    public a(Activity activity, GoogleSignInOptions options) {
        super(activity, options);
    }
}
