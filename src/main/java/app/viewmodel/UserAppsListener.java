package app.viewmodel;

import app.model.HomeApp;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.firestore.DocumentSnapshot;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Reads the owner's user document and adds the app from the outer document to the home list when
 * the balance meets the tag's threshold.
 */
public final class UserAppsListener<TResult> implements OnSuccessListener<DocumentSnapshot> {
    public final UserIdListener outer;

    public UserAppsListener(UserIdListener outer) {
        this.outer = outer;
    }

    @Override
    public void onSuccess(DocumentSnapshot bal) {
        // Users without a balance field are skipped entirely.
        if (bal.get("balance", String.class) != null) {
            String str = bal.get("balance", String.class);
            if (str == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // balance is stored as a string; a non-numeric value throws NumberFormatException out
            // of this callback.
            int balance = Integer.parseInt(str);
            String tag2 = this.outer.document.get("tag", String.class);
            if (tag2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // Install offers need a balance of at least 100, review offers at least 500
            if (StringsKt.contains(tag2, "install", false) && balance >= 100) {
                // Every field below must be present. A missing one ends in a NullPointerException,
                // so partly filled documents are never added.
                String headerImage2 = this.outer.document.get("headerImage", String.class);
                if (headerImage2 == null) {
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
                String tag3 = this.outer.document.get("tag", String.class);
                if (tag3 == null) {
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
                // The constructor argument order must match HomeApp. The review branch uses the
                // same order.
                HomeApp app = new HomeApp(headerImage2, iconLink, userName, userid, appTitle, description, tag3, appid, keyword, reviewKeyword, star);
                this.outer.outer.apps.add(app);
                HomeViewModel homeViewModel = this.outer.outer;
                // The whole list is reposted after each add, so observers see the list grow once
                // per matching document.
                homeViewModel.appsLiveData.setValue(homeViewModel.apps);
            }
            // The tag is read again and this check runs even after the install branch. A tag
            // passing both checks with a balance of 500 or more adds the app twice. Nothing here
            // checks whether apps already holds it.
            String str3 = this.outer.document.get("tag", String.class);
            if (str3 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The field reads are identical to the install branch; only the threshold, 500 instead
            // of 100, differs.
            if (StringsKt.contains(str3, "review", false) && balance >= 500) {
                String headerImage = this.outer.document.get("headerImage", String.class);
                if (headerImage == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String iconLink2 = this.outer.document.get("app icon", String.class);
                if (iconLink2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String userName2 = this.outer.document.get("username", String.class);
                if (userName2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String userid2 = this.outer.document.get("userid", String.class);
                if (userid2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String appTitle2 = this.outer.document.get("app title", String.class);
                if (appTitle2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String description2 = this.outer.document.get("description", String.class);
                if (description2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String tag4 = this.outer.document.get("tag", String.class);
                if (tag4 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String appid2 = this.outer.document.get("appid", String.class);
                if (appid2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String keyword2 = this.outer.document.get("keyword", String.class);
                if (keyword2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String reviewKeyword2 = this.outer.document.get("review keyword", String.class);
                if (reviewKeyword2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String star2 = this.outer.document.get("star", String.class);
                if (star2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                HomeApp homeApp = new HomeApp(headerImage, iconLink2, userName2, userid2, appTitle2, description2, tag4, appid2, keyword2, reviewKeyword2, star2);
                this.outer.outer.apps.add(homeApp);
                HomeViewModel homeViewModel2 = this.outer.outer;
                homeViewModel2.appsLiveData.setValue(homeViewModel2.apps);
            }
        }
    }
}
