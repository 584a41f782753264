// Stand-in for R8-merged Play-services statics under the obfuscated name h.x.t: a(Intent) = GoogleSignIn.getSignedInAccountFromIntent, c(Context) = MobileAds.initialize (both stand-ins), a(T)/b(String)/a(boolean, Object) = the real Preconditions checkNotNull/checkNotEmpty/checkArgument.
package h.x;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.Preconditions;

public final class t {
    private t() {
    }

    /** GoogleSignIn.getSignedInAccountFromIntent */
    public static i.h.b.a.l.h_2<GoogleSignInAccount> a(Intent data) {
        return GoogleSignIn.getSignedInAccountFromIntent(data);
    }

    /** MobileAds.initialize */
    public static void c(Context context) {
        MobileAds.initialize(context);
    }

    /** Preconditions.checkNotNull */
    public static <T> T a(T reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** Preconditions.checkNotEmpty */
    public static String b(String string) {
        return Preconditions.checkNotEmpty(string);
    }

    /** Preconditions.checkArgument */
    public static void a(boolean expression, Object errorMessage) {
        Preconditions.checkArgument(expression, errorMessage);
    }
}
