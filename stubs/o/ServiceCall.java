// The call that the o.h0 (Retrofit) stand-in hands out, as retrofit's OkHttpCall: one OkHttp request, its body converted by o.m0.a.a, answers delivered on the Android main thread.
package o;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Request;
import okhttp3.ResponseBody;

final class ServiceCall<T> implements d<T> {
    private final okhttp3.Call.Factory callFactory;
    private final Request request;
    private final Type responseType;
    private final o.m0.a.a converter;
    private boolean executed;

    ServiceCall(okhttp3.Call.Factory callFactory, Request request, Type responseType, o.m0.a.a converter) {
        this.callFactory = callFactory;
        this.request = request;
        this.responseType = responseType;
        this.converter = converter;
    }

    @Override
    public void enqueue(retrofit2.Callback<T> callback) {
        if (callback == null) {
            throw new NullPointerException("callback == null");
        }
        markExecuted();
        callFactory.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, okhttp3.Response rawResponse) {
                g0<T> response;
                try {
                    response = parse(rawResponse);
                } catch (Throwable t) {
                    onMainThread(() -> callback.onFailure(ServiceCall.this, t));
                    return;
                }
                onMainThread(() -> callback.onResponse(ServiceCall.this, response));
            }

            @Override
            public void onFailure(okhttp3.Call call, IOException e) {
                onMainThread(() -> callback.onFailure(ServiceCall.this, e));
            }
        });
    }

    private synchronized void markExecuted() {
        if (executed) {
            throw new IllegalStateException("Already executed.");
        }
        executed = true;
    }

    /** A 2xx answer's body is converted (none for 204 and 205); any other code gives a response with a null body. */
    @SuppressWarnings("unchecked")
    private g0<T> parse(okhttp3.Response rawResponse) throws IOException {
        ResponseBody rawBody = rawResponse.body();
        int code = rawResponse.code();
        if (code < 200 || code >= 300 || code == 204 || code == 205 || rawBody == null) {
            if (rawBody != null) {
                rawBody.close();
            }
            return new g0<>(rawResponse, null);
        }
        return new g0<>(rawResponse, (T) converter.convert(responseType, rawBody));
    }

    /** As retrofit on Android: callbacks run through a Handler on the main looper. */
    private static void onMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
