/*
 * Decides whether one offer document joins the home feed, using its owner's Users document. The
 * owner's balance string is parsed as an int. An offer whose tag contains install needs a balance
 * of at least 100, and one whose tag contains review needs at least 500. A qualifying offer's
 * eleven fields are copied into a HomeApp and appended to the shared apps list of HomeViewModel.
 * The whole list is then posted again on appsLiveData, so observers see the feed grow one offer at
 * a time.
 */
package app.viewmodel;

import app.model.HomeApp;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class UserAppsListener implements OnSuccessListener<DocumentSnapshot> {
    /**
     * The listener that fetched the owner; it supplies the offer document and, through its own
     * outer field, the HomeViewModel.
     */
    public final InstalledCheckListener outer;

    public UserAppsListener(InstalledCheckListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(DocumentSnapshot owner) {
        // An owner with no balance value adds nothing.
        if (owner.get("balance", String.class) != null) {
            String balanceText = owner.get("balance", String.class);
            if (balanceText == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Throws NumberFormatException when the balance text is not a plain integer, for
            // example "12.5" or " 100", and nothing is added then.
            int balance = Integer.parseInt(balanceText);
            // A missing tag throws here, after balance was parsed, so the offer is skipped.
            String tag = this.outer.document.get("tag", String.class);
            if (tag == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Install offers need a balance of at least 100, review offers at least 500
            if (StringsKt.contains(tag, "install", false) && balance >= 100) {
                // Every field read must be non-null; the first null one throws before the offer is
                // added.
                String headerImage = this.outer.document.get("headerImage", String.class);
                if (headerImage == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String iconLink = this.outer.document.get("app icon", String.class);
                if (iconLink == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String userName = this.outer.document.get("username", String.class);
                if (userName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String userid = this.outer.document.get("userid", String.class);
                if (userid == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String appTitle = this.outer.document.get("app title", String.class);
                if (appTitle == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String description = this.outer.document.get("description", String.class);
                if (description == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String appTag = this.outer.document.get("tag", String.class);
                if (appTag == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String appid = this.outer.document.get("appid", String.class);
                if (appid == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String keyword = this.outer.document.get("keyword", String.class);
                if (keyword == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String reviewKeyword = this.outer.document.get("review keyword", String.class);
                if (reviewKeyword == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String star = this.outer.document.get("star", String.class);
                if (star == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                HomeApp app = new HomeApp(headerImage, iconLink, userName, userid, appTitle, description, appTag, appid, keyword, reviewKeyword, star);
                // apps is shared across all offers being processed, so it holds every offer
                // accepted so far.
                this.outer.outer.apps.add(app);
                HomeViewModel homeViewModel = this.outer.outer;
                // The same list object is posted each time, so observers receive the accumulated
                // list, not just this offer.
                homeViewModel.appsLiveData.setValue(homeViewModel.apps);
            }
            // The review check runs even when the install block above added the offer. A tag
            // containing both words with balance 600 adds the offer twice; with balance 300 it is
            // added once.
            String reviewCheckTag = this.outer.document.get("tag", String.class);
            if (reviewCheckTag == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Example: tag review with balance 500 is added; with 499 it is skipped.
            if (StringsKt.contains(reviewCheckTag, "review", false) && balance >= 500) {
                String headerImage = this.outer.document.get("headerImage", String.class);
                if (headerImage == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String iconLink = this.outer.document.get("app icon", String.class);
                if (iconLink == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String userName = this.outer.document.get("username", String.class);
                if (userName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String userid = this.outer.document.get("userid", String.class);
                if (userid == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String appTitle = this.outer.document.get("app title", String.class);
                if (appTitle == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String description = this.outer.document.get("description", String.class);
                if (description == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String appTag = this.outer.document.get("tag", String.class);
                if (appTag == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String appid = this.outer.document.get("appid", String.class);
                if (appid == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String keyword = this.outer.document.get("keyword", String.class);
                if (keyword == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String reviewKeyword = this.outer.document.get("review keyword", String.class);
                if (reviewKeyword == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String star = this.outer.document.get("star", String.class);
                if (star == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Built from the same fields as the install case; only the balance threshold
                // differs.
                HomeApp homeApp = new HomeApp(headerImage, iconLink, userName, userid, appTitle, description, appTag, appid, keyword, reviewKeyword, star);
                this.outer.outer.apps.add(homeApp);
                HomeViewModel homeViewModel = this.outer.outer;
                homeViewModel.appsLiveData.setValue(homeViewModel.apps);
            }
        }
    }
}
