package com.alnevo.promotionapp.ui.View;

import android.accounts.Account;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alnevo.promotionapp.R;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

import h.x.t;

import app.ui.listeners.LoginCallback;
import app.ui.listeners.LoginCheckListener;
import app.ui.listeners.LoginTaskListener;
import i.f.g_2;
import i.f.n0.d;
import i.h.d.l.r;
import i.h.d.l.v;
import i.h.d.p.m_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LoginScreen extends AppCompatActivity {
    public g_2 callbackManager;
    public LoginButton facebookButton;
    public i.h.b.a.b.a.e.a googleSignInClient;
    public Dialog loading_dialog;
    public FirebaseAuth _mAuth;
    public r currentUser;
    public final int RC_SIGN_IN;

    public LoginScreen() {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        _mAuth = instance;
        currentUser = instance.f;
        RC_SIGN_IN = 9001;
    }

    public static final void saveUserToFirestore(LoginScreen screen, r user) {
        m_2 firestoreInstance = m_2.b();
        i.h.d.p.b userCollectionRef = firestoreInstance.a("Users");
        userCollectionRef.a(((i.h.d.l.j0.c0) user).f.e).b()
                .a(new LoginCheckListener(screen, user, firestoreInstance));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            i.h.b.a.l.h_2<GoogleSignInAccount> task = t.a(data);
            try {
                GoogleSignInAccount acct = task.a(i.h.b.a.d.n.b.class);
                v credential = new v(acct.g, null);
                _mAuth.a(credential).a(this, new LoginTaskListener(this));
            } catch (i.h.b.a.d.n.b e) {
                Toast.makeText(this, " Login Failed", Toast.LENGTH_LONG).show();
                loading_dialog.dismiss();
            }
            return;
        }
        ((d) callbackManager).a(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);

        if (currentUser != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        facebookButton = (LoginButton) findViewById(R.id.facebook_login);

        loading_dialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        loading_dialog.setContentView(R.layout.loading_dialog);
        loading_dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        ((TextView) loading_dialog.findViewById(R.id.load_content)).setText(R.string.authenticating);
        loading_dialog.setCancelable(false);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.lightPink));

        // Sign-in options built from the defaults with the web client id
        GoogleSignInOptions defaults = GoogleSignInOptions.t_2;
        new HashSet<>();
        new HashMap<>();
        t.a(defaults);
        ArrayList scopeList = defaults.f;
        Set scopes = new HashSet<>(scopeList);
        boolean serverAuthRequested = defaults.i;
        boolean forceRefresh = defaults.j;
        boolean idTokenRequested = defaults.h_3;
        String serverClientId = defaults.k;
        Account account = defaults.g;
        String hostedDomain = defaults.l;
        Map<Integer, i.h.b.a.b.a.e.c.a> extensions = GoogleSignInOptions.a(defaults.m);
        String logSessionId = defaults.n;
        String clientId = getString(R.string.default_web_client_id);
        t.b(clientId);
        t.a(serverClientId == null || serverClientId.equals(clientId), (Object) "two different server client ids provided");
        scopes.add(GoogleSignInOptions.p);
        if (scopes.contains(GoogleSignInOptions.s) && scopes.contains(GoogleSignInOptions.r)) {
            scopes.remove(GoogleSignInOptions.r);
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.q);
        }
        ArrayList list = new ArrayList<>(scopes);
        GoogleSignInOptions gso = new GoogleSignInOptions(3, list, account, true, serverAuthRequested,
                forceRefresh, clientId, hostedDomain, extensions, logSessionId);
        t.a(gso);
        googleSignInClient = new i.h.b.a.b.a.e.a(this, gso);

        final RelativeLayout googleButton = (RelativeLayout) findViewById(R.id.signInGoogle);
        googleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                googleButton.startAnimation(AnimationUtils.loadAnimation(LoginScreen.this, R.anim.smaller));
                googleButton.startAnimation(AnimationUtils.loadAnimation(LoginScreen.this, R.anim.back_to_size));
                getLoadingDialog(LoginScreen.this).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getLoadingDialog(LoginScreen.this).show();

                Intent signInIntent = googleSignInClient.b();
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        });

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                facebookButton.startAnimation(AnimationUtils.loadAnimation(LoginScreen.this, R.anim.smaller));
                facebookButton.startAnimation(AnimationUtils.loadAnimation(LoginScreen.this, R.anim.back_to_size));

                LoginScreen screen = LoginScreen.this;
                screen.callbackManager = new d();

                screen.facebookButton.setReadPermissions("email", "public_profile");

                screen.facebookButton.getLoginManager().a(screen.callbackManager, new LoginCallback(screen));
            }
        });
    }

    public static final Dialog getLoadingDialog(LoginScreen screen) {
        return screen.loading_dialog;
    }
}
