package com.alnevo.promotionapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.GoogleAuthProvider;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import servers.MailServer;
import servers.PlaySearchServer;

/** What the job tests share: the local servers, a signed-out start, and waiting for the app's work. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void startServers() throws Exception {
        MailServer.start();
        PlaySearchServer.start();
        FirebaseAuth.getInstance().signOut();
    }

    /** A made-up account address, new for each call, so that tests don't share users. */
    protected static String newEmail(String name) {
        return name + "." + UUID.randomUUID().toString().substring(0, 8) + "@example.com";
    }

    /** The result intent the Google sign-in screen hands back for this account. */
    protected static Intent googleAccount(String email, String name) {
        return new Intent().putExtra(GoogleSignIn.EXTRA_EMAIL, email).putExtra(GoogleSignIn.EXTRA_DISPLAY_NAME, name);
    }

    /** Signs in through the same Google and Firebase calls LoginScreen makes; returns the uid. */
    protected static String signIn(String email, String name) {
        Task<GoogleSignInAccount> account = GoogleSignIn.getSignedInAccountFromIntent(googleAccount(email, name));
        idleUntil(account::isComplete);
        Task<?> auth = FirebaseAuth.getInstance().signInWithCredential(
                GoogleAuthProvider.getCredential(account.getResult().getIdToken(), null));
        idleUntil(auth::isComplete);
        return FirebaseAuth.getInstance().getCurrentUser().getUid();
    }

    /** Runs the main looper, and gives IO work time, until the condition holds (10 s at most). */
    protected static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for the app");
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A document by its slash-separated path, through collection(..).document(..) as the app goes. */
    protected static DocumentReference doc(String path) {
        String[] ids = path.split("/");
        DocumentReference doc = FirebaseFirestore.getInstance().collection(ids[0]).document(ids[1]);
        for (int i = 2; i < ids.length; i += 2) doc = doc.collection(ids[i]).document(ids[i + 1]);
        return doc;
    }

    protected static void seed(String path, Object... keysAndValues) {
        Map<String, Object> data = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) data.put((String) keysAndValues[i], keysAndValues[i + 1]);
        Task<?> write = doc(path).set(data);
        idleUntil(write::isComplete);
    }

    /** The document now, or null when it doesn't exist. */
    protected static DocumentSnapshot read(String path) {
        Task<? extends DocumentSnapshot> get = doc(path).get();
        idleUntil(get::isComplete);
        return get.getResult().exists() ? get.getResult() : null;
    }

    /** Waits until the document holds the value under the key. */
    protected static void awaitField(String path, String key, Object value) {
        idleUntil(() -> {
            DocumentSnapshot data = read(path);
            return data != null && value.equals(data.get(key, Object.class));
        });
    }
}
