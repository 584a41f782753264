// retrofit2.Call under its obfuscated name: what the endpoints return, over the real retrofit2.Call; a(..) and enqueue(..) hand on to its enqueue.
package o;

import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Retrofit;

public final class d<T> {
    private final retrofit2.Call<T> call;

    d(retrofit2.Call<T> call) {
        this.call = call;
    }

    public void a(Callback<T> callback) {
        call.enqueue(callback);
    }

    public void enqueue(Callback<T> callback) {
        call.enqueue(callback);
    }

    /** The CallAdapter.Factory h0.b registers: an endpoint returning d<X> gets Retrofit's own Call<X>, whose callbacks run on the builder's callback executor. */
    static final CallAdapter.Factory FACTORY = new CallAdapter.Factory() {
        @Override
        @SuppressWarnings("unchecked")
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != d.class) {
                return null;
            }
            Type callType = TypeToken.getParameterized(retrofit2.Call.class, getParameterUpperBound(0, (ParameterizedType) returnType)).getType();
            CallAdapter<Object, retrofit2.Call<Object>> calls = (CallAdapter<Object, retrofit2.Call<Object>>) retrofit.nextCallAdapter(this, callType, annotations);
            return new CallAdapter<Object, d<Object>>() {
                @Override
                public Type responseType() {
                    return calls.responseType();
                }

                @Override
                public d<Object> adapt(retrofit2.Call<Object> call) {
                    return new d<>(calls.adapt(call));
                }
            };
        }
    };
}
