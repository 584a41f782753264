package app.viewmodel;

import i.h.d.p.z;

import kotlin.jvm.internal.Intrinsics;

public final class UserIdListener implements i.h.b.a.l.f_2 {
    /**
     * App document whose owner's user record is fetched next.
     */
    public final z document;
    public final HomeViewModel outer;

    public UserIdListener(HomeViewModel outer, z document) {
        this.outer = outer;
        this.document = document;
    }

    @Override
    public void a(Object o) {
        // Skip the current user's own apps
        if (!((i.h.d.p.h_2) o).a() && !Intrinsics.areEqual(this.document.a("userid", String.class),
                ((i.h.d.l.j0.c0) this.outer.currentUser).f.e)) {
            // Reached only when a() is false and the document's userid differs from the current
            // user's id.
            i.h.d.p.b users = this.outer.firestore.a("Users");
            String str = this.document.a("userid", String.class);
            // A document without userid ends in a NullPointerException.
            if (str != null) {
                users.a(str).b().a(new UserAppsListener(this));
            } else {
                Intrinsics.throwNpe();
                throw null;
            }
        }
    }
}
