// Stand-in for com.google.firebase.auth.FirebaseAuth (Firebase Auth is not served here): one per process; no user until signInWithCredential (also a(credential)) completes, which makes the user from the credential (uid derived from the provider and the account's subject, else email, else token); f and getCurrentUser() are the same user; signOut() (also b()) clears it.
package com.google.firebase.auth;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public volatile i.h.d.l.j0.c0 f;

    protected FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public i.h.d.l.j0.c0 getCurrentUser() {
        return f;
    }

    public i.h.b.a.l.g0<AuthResult> signInWithCredential(AuthCredential credential) {
        if (credential == null) {
            throw new NullPointerException("credential cannot be null");
        }
        String account = credential.subject != null ? credential.subject
                : credential.email != null ? credential.email.toLowerCase(Locale.ROOT) : credential.token;
        i.h.d.l.j0.c0 user = new i.h.d.l.j0.c0(new i.h.d.l.j0.UserInfoRecord(uid(credential.provider + ":" + account),
                credential.displayName, credential.email, credential.photoUrl));
        f = user;
        i.h.b.a.l.g0<AuthResult> task = new i.h.b.a.l.g0<>();
        task.setResult(() -> user);
        return task;
    }

    public i.h.b.a.l.g0<AuthResult> a(AuthCredential credential) {
        return signInWithCredential(credential);
    }

    public void signOut() {
        f = null;
    }

    public void b() {
        signOut();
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
