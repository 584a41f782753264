/*
 * Signs a user in with Google or Facebook and hands the result to Firebase Authentication, and
 * sends the user to MainActivity when Firebase already has a signed-in user. Google sign-in starts
 * from the custom button and comes back through onActivityResult under RC_SIGN_IN. There the
 * account is turned into a Firebase credential, and the sign-in's completion goes to
 * GoogleSignInCompleteListener. Every other activity result is passed to the Facebook
 * callbackManager, which the Facebook button creates when clicked. saveUserToFirestore is a static
 * entry that fetches the user's document from the Users collection and lets LoginCheckListener act
 * on the snapshot.
 */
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
import com.facebook.CallbackManager;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.widget.LoginButton;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;


import app.ui.listeners.FacebookLoginCallback;
import app.ui.listeners.LoginCheckListener;
import app.ui.listeners.GoogleSignInCompleteListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class LoginScreen extends AppCompatActivity {
    public CallbackManager callbackManager;
    public LoginButton facebookButton;
    public GoogleSignInClient googleSignInClient;
    public Dialog loading_dialog;
    public FirebaseAuth _mAuth;
    /**
     * Captured once in the constructor, so it reflects the Firebase session at the moment the
     * activity object is created, before onCreate runs.
     */
    public FirebaseUser currentUser;
    /**
     * Request code that tags the Google sign-in intent so onActivityResult can tell its result
     * apart from the Facebook results it forwards.
     */
    public final int RC_SIGN_IN;

    public LoginScreen() {
        FirebaseAuth instance = FirebaseAuth.getInstance();
        _mAuth = instance;
        currentUser = instance.getCurrentUser();
        RC_SIGN_IN = 9001;
    }

    /**
     * Static so listeners outside the activity can call it. The document id is the Firebase uid,
     * so each user maps to a single document, and the success listener gets the snapshot to decide
     * what to do with it.
     */
    public static final void saveUserToFirestore(LoginScreen screen, FirebaseUser user) {
        FirebaseFirestore firestoreInstance = FirebaseFirestore.getInstance();
        CollectionReference userCollectionRef = firestoreInstance.collection("Users");
        userCollectionRef.document(user.getUid()).get()
                .addOnSuccessListener(new LoginCheckListener(screen, user, firestoreInstance));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // getResult throws ApiException when the Google sign-in flow failed or was
                // cancelled; the catch shows a toast and closes the loading dialog that the Google
                // button opened.
                GoogleSignInAccount acct = task.getResult(ApiException.class);
                // Only the Google ID token is passed and the access token argument is null, which
                // is why the sign-in options built in onCreate request an ID token.
                AuthCredential credential = GoogleAuthProvider.getCredential(acct.getIdToken(), null);
                _mAuth.signInWithCredential(credential).addOnCompleteListener(this, new GoogleSignInCompleteListener(this));
            } catch (ApiException e) {
                Toast.makeText(this, " Login Failed", Toast.LENGTH_LONG).show();
                loading_dialog.dismiss();
            }
            return;
        }
        // Reached for every request code except RC_SIGN_IN; callbackManager is assigned in the
        // Facebook button's click handler.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_screen);

        // finish() only schedules closing, so the rest of the setup below still runs in this call.
        if (currentUser != null) {
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
        facebookButton = (LoginButton) findViewById(R.id.facebook_login);

        loading_dialog = new Dialog(this, android.R.style.Theme_Material_Light_NoActionBar_Fullscreen);
        loading_dialog.setContentView(R.layout.loading_dialog);
        loading_dialog.getWindow().getAttributes().windowAnimations = R.style.animationdialog;
        ((TextView) loading_dialog.findViewById(R.id.load_content)).setText(R.string.authenticating);
        // Not cancelable, so back presses cannot hide it while sign-in is pending; code has to
        // dismiss it.
        loading_dialog.setCancelable(false);

        getWindow().setNavigationBarColor(getResources().getColor(R.color.lightPink));

        // Sign-in options built from the defaults with the web client id
        GoogleSignInOptions defaults = GoogleSignInOptions.DEFAULT_SIGN_IN;
        new HashSet<>();
        new HashMap<>();
        Preconditions.checkNotNull(defaults);
        // Copies the default options field by field so a new set can be built with the web client
        // id. The result adds an ID token request and the email scope on top of DEFAULT_SIGN_IN.
        ArrayList scopeList = defaults.getScopes();
        Set scopes = new HashSet<>(scopeList);
        boolean serverAuthRequested = defaults.isServerAuthCodeRequested();
        boolean forceRefresh = defaults.isForceCodeForRefreshToken();
        boolean idTokenRequested = defaults.isIdTokenRequested();
        String serverClientId = defaults.getServerClientId();
        Account account = defaults.getAccount();
        String hostedDomain = defaults.getHostedDomain();
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.extensionsByType(defaults.getExtensions());
        String logSessionId = defaults.getLogSessionId();
        String clientId = getString(R.string.default_web_client_id);
        Preconditions.checkNotEmpty(clientId);
        // Fails at once if the defaults already carry a server client id that differs from the one
        // in resources.
        Preconditions.checkArgument(serverClientId == null || serverClientId.equals(clientId), (Object) "two different server client ids provided");
        scopes.add(GoogleSignInOptions.SCOPE_EMAIL);
        if (scopes.contains(GoogleSignInOptions.SCOPE_GAMES) && scopes.contains(GoogleSignInOptions.SCOPE_GAMES_LITE)) {
            scopes.remove(GoogleSignInOptions.SCOPE_GAMES_LITE);
        }
        // Email was just added, so scopes is never empty here and openid is always included; a
        // default set holding one scope S ends as S, email and openid.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.SCOPE_OPEN_ID);
        }
        ArrayList list = new ArrayList<>(scopes);
        // The fourth argument requests an ID token, which onActivityResult needs, and clientId is
        // the server client id that token is issued for.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, list, account, true, serverAuthRequested,
                forceRefresh, clientId, hostedDomain, extensions, logSessionId);
        Preconditions.checkNotNull(gso);
        googleSignInClient = new GoogleSignInClient(this, gso);

        final RelativeLayout googleButton = (RelativeLayout) findViewById(R.id.signInGoogle);
        googleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                googleButton.startAnimation(AnimationUtils.loadAnimation(LoginScreen.this, R.anim.smaller));
                googleButton.startAnimation(AnimationUtils.loadAnimation(LoginScreen.this, R.anim.back_to_size));
                getLoadingDialog(LoginScreen.this).getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                getLoadingDialog(LoginScreen.this).show();

                Intent signInIntent = googleSignInClient.getSignInIntent();
                // The result returns through onActivityResult under RC_SIGN_IN, where the loading
                // dialog shown above is closed on failure.
                startActivityForResult(signInIntent, RC_SIGN_IN);
            }
        });

        facebookButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                facebookButton.startAnimation(AnimationUtils.loadAnimation(LoginScreen.this, R.anim.smaller));
                facebookButton.startAnimation(AnimationUtils.loadAnimation(LoginScreen.this, R.anim.back_to_size));

                LoginScreen screen = LoginScreen.this;
                // A new manager is created on every click, so only the latest one receives the
                // results that onActivityResult forwards.
                screen.callbackManager = new CallbackManagerImpl();

                screen.facebookButton.setReadPermissions("email", "public_profile");

                // Registered on the button's login manager, so FacebookLoginCallback gets the
                // outcome once callbackManager is handed the activity result.
                screen.facebookButton.getLoginManager().registerCallback(screen.callbackManager, new FacebookLoginCallback(screen));
            }
        });
    }

    /**
     * Static accessor used by the Google button handler to reach the loading dialog.
     */
    public static final Dialog getLoadingDialog(LoginScreen screen) {
        return screen.loading_dialog;
    }
}
