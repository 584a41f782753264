// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth is not served here): one per process; no user until signInWithCredential completes, which makes the user from the credential (uid derived from the provider and the account's subject, else email, else token); signOut() clears it.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private volatile FirebaseUser currentUser;

    protected FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) {
            throw new NullPointerException("credential cannot be null");
        }
        String account = credential.subject != null ? credential.subject
                : credential.email != null ? credential.email.toLowerCase(Locale.ROOT) : credential.token;
        FirebaseUser user = new FirebaseUser(uid(credential.provider + ":" + account),
                credential.displayName, credential.email, credential.photoUrl);
        currentUser = user;
        TaskCompletionSource<AuthResult> task = new TaskCompletionSource<>();
        task.setResult(() -> user);
        return task.getTask();
    }

    public void signOut() {
        currentUser = null;
    }

    /** 28 letters and digits, like a Firebase uid, always the same for the same provider account. */
    private static String uid(String account) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(account.getBytes(StandardCharsets.UTF_8));
            String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
            StringBuilder uid = new StringBuilder(28);
            for (int i = 0; i < 28; i++) {
                uid.append(alphabet.charAt((digest[i] & 0xff) % alphabet.length()));
            }
            return uid.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
