// Stand-in for com.google.android.gms.tasks.Task under its obfuscated name: the real Task with the obfuscated members (a(listener), a(Activity, listener), a(Class)) handing on to the real ones.
package i.h.b.a.l;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;

public abstract class h_2<TResult> extends Task<TResult> {
    @Override
    public abstract h_2<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);

    @Override
    public abstract h_2<TResult> addOnFailureListener(OnFailureListener listener);

    @Override
    public abstract h_2<TResult> addOnCompleteListener(Activity activity, OnCompleteListener<TResult> listener);

    public h_2<TResult> a(OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(listener);
    }

    public h_2<TResult> a(OnFailureListener listener) {
        return addOnFailureListener(listener);
    }

    public h_2<TResult> a(Activity activity, OnCompleteListener<TResult> listener) {
        return addOnCompleteListener(activity, listener);
    }

    public <X extends Throwable> TResult a(Class<X> exceptionType) throws X {
        return getResult(exceptionType);
    }
}
