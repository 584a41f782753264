// Stand-in for com.google.android.gms.tasks.OnFailureListener under its obfuscated name: a(exception) is onFailure(exception), for the real play-services-tasks jar.
package i.h.b.a.l;

import com.google.android.gms.tasks.OnFailureListener;

public interface e extends OnFailureListener {
    void a(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        a(exception);
    }
}
