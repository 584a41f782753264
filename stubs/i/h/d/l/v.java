// Stand-in for com.google.firebase.auth.GoogleAuthCredential under its obfuscated name: new v(idToken, accessToken) is GoogleAuthProvider.getCredential(idToken, accessToken); the Google id token (a JWT) carries the account.
package i.h.d.l;

import com.google.firebase.auth.AuthCredential;

public class v extends AuthCredential {
    public v(String idToken, String accessToken) {
        super("google.com", idToken != null && !idToken.isEmpty() ? idToken : accessToken);
    }
}
