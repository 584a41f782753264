/*
 * Increments a per-user counter stored in Firestore. The constructor captures the signed-in user,
 * the Firestore instance and the application context once. incrementAppCount then reads and
 * rewrites the user's "app count" field inside a transaction. The counter is stored as a decimal
 * string, so each increment parses it, adds one and writes a string back.
 */
package app.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.FirebaseFirestore;

import app.model.AppIntro;

import kotlin.jvm.internal.Intrinsics;

public final class AppCountViewModel extends AndroidViewModel {

    public final FirebaseUser currentUser;

    public final FirebaseFirestore db;

    public final Context appContext;


    public MutableLiveData<AppIntro> appsLiveData;


    public MutableLiveData<String> namesLiveData;

    public AppIntro each_app;

    public AppCountViewModel(Application application) {
        super(application);
        if (application == null) {
            Intrinsics.checkNotNullParameter(application, "application");
            throw null;
        }
        // Captured at construction, so a user who signs in later is not seen by this instance, and
        // a null here makes incrementAppCount throw.
        this.currentUser = FirebaseAuth.getInstance().getCurrentUser();
        db = FirebaseFirestore.getInstance();
        Application app = getApplication();
        Intrinsics.checkNotNullExpressionValue(app, "getApplication<Application>()");
        this.appContext = app.getApplicationContext();
        this.appsLiveData = new MutableLiveData<>();
        this.namesLiveData = new MutableLiveData<>();
    }

    public final void incrementAppCount() {
        CollectionReference users = db.collection("Users");
        FirebaseUser user = this.currentUser;
        if (user == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        // The read and the update hit the same user document in one transaction, so Firestore
        // retries if another write lands in between; for example, a stored "4" becomes "5". A
        // missing field throws, and a non-numeric string makes parseInt throw; either one fails
        // the transaction.
        db.runTransaction(transaction -> {
                String count = transaction.get(users.document(user.getUid())).get("app count", String.class);
                if (count == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(count, "it.getString(\"app count\")!!");
                int countInt = Integer.parseInt(count);
                int countPlusOne = countInt + 1;
                String countPlusString = String.valueOf(countPlusOne);
                transaction.update(db.collection("Users").document(currentUser.getUid()), "app count", countPlusString);
                return null;
        });


    }
}
