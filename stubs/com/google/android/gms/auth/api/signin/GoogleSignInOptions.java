// Stand-in for play-services-auth GoogleSignInOptions (the sign-in service is not served): the options under the code's obfuscated field names, as LoginScreen reads and builds them.
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;

import com.google.android.gms.common.Scopes;
import com.google.android.gms.common.api.Scope;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoogleSignInOptions {
    /** Scope "email", added by requestEmail. */
    public static final Scope p = new Scope(Scopes.EMAIL);
    /** Scope "openid", added when an id token is requested. */
    public static final Scope q = new Scope(Scopes.OPEN_ID);
    /** Scope games-lite, dropped when the games scope is present too. */
    public static final Scope r = new Scope(Scopes.GAMES_LITE);
    /** Scope games. */
    public static final Scope s = new Scope(Scopes.GAMES);
    /** DEFAULT_SIGN_IN: the user's id and basic profile. */
    public static final GoogleSignInOptions t_2 = new GoogleSignInOptions(3,
            new ArrayList<>(Arrays.asList(q, new Scope(Scopes.PROFILE))), null, false, false, false, null, null,
            new HashMap<Integer, i.h.b.a.b.a.e.c.a>(), null);

    /** scopes */
    public final ArrayList<Scope> f;
    /** account */
    public final Account g;
    /** idTokenRequested */
    public final boolean h_3;
    /** serverAuthCodeRequested */
    public final boolean i;
    /** forceCodeForRefreshToken */
    public final boolean j;
    /** serverClientId */
    public final String k;
    /** hostedDomain */
    public final String l;
    /** extensions */
    public final ArrayList<i.h.b.a.b.a.e.c.a> m;
    /** logSessionId */
    public final String n;

    public GoogleSignInOptions(int version, ArrayList<Scope> scopes, Account account, boolean idTokenRequested,
            boolean serverAuthCodeRequested, boolean forceCodeForRefreshToken, String serverClientId,
            String hostedDomain, Map<Integer, i.h.b.a.b.a.e.c.a> extensions, String logSessionId) {
        this.f = new ArrayList<>(scopes);
        this.g = account;
        this.h_3 = idTokenRequested;
        this.i = serverAuthCodeRequested;
        this.j = forceCodeForRefreshToken;
        this.k = serverClientId;
        this.l = hostedDomain;
        this.m = new ArrayList<>(extensions.values());
        this.n = logSessionId;
    }

    /** The extensions keyed by their type. */
    public static Map<Integer, i.h.b.a.b.a.e.c.a> a(List<i.h.b.a.b.a.e.c.a> extensions) {
        HashMap<Integer, i.h.b.a.b.a.e.c.a> map = new HashMap<>();
        if (extensions != null) {
            for (i.h.b.a.b.a.e.c.a extension : extensions) {
                map.put(extension.getType(), extension);
            }
        }
        return map;
    }
}
