/*
 * Continues building the home feed for one offer document, given the result of an installed-check
 * read. It skips the offer when the check document exists or when the offer belongs to the current
 * user. Otherwise it reads the owner's Users document and hands it to UserAppsListener together
 * with this offer.
 */
package app.viewmodel;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.CollectionReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.QueryDocumentSnapshot;

import kotlin.jvm.internal.Intrinsics;

public final class InstalledCheckListener implements OnSuccessListener<DocumentSnapshot> {
    public final QueryDocumentSnapshot document;
    public final HomeViewModel outer;

    public InstalledCheckListener(HomeViewModel outer, QueryDocumentSnapshot document) {
        this.outer = outer;
        this.document = document;
    }

    @Override
    public void onSuccess(DocumentSnapshot installed) {
        // Skip the current user's own apps
        if (!installed.exists() && !Intrinsics.areEqual(this.document.get("userid", String.class),
                this.outer.currentUser.getUid())) {
            // Reached only when exists() is false and the document's userid differs from the current
            // user's id.
            CollectionReference users = this.outer.firestore.collection("Users");
            // userid is read again here. A document without userid passes the check above, because
            // null never equals the uid, and then throws at this point.
            String ownerId = this.document.get("userid", String.class);
            if (ownerId != null) {
                users.document(ownerId).get().addOnSuccessListener(new UserAppsListener(this));

            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
