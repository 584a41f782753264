// Stand-in for com.google.android.gms.tasks.OnSuccessListener under its obfuscated name: a(result) is onSuccess(result), for the real play-services-tasks jar.
package i.h.b.a.l;

import com.google.android.gms.tasks.OnSuccessListener;

public interface f_2<TResult> extends OnSuccessListener<TResult> {
    void a(TResult result);

    @Override
    default void onSuccess(TResult result) {
        a(result);
    }
}
