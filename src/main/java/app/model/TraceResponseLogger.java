package app.model;

import android.util.Log;

import o.g0;

/**
 * Logs both outcomes at debug level under tag "response"; it never rethrows.
 */
public final class TraceResponseLogger implements o.f_2<Object> {
    @Override
    public void a(o.d<Object> call, Throwable error) {
        Log.d("response", String.valueOf(error));
    }

    @Override
    public void a(o.d<Object> call, g0<Object> response) {
        Log.d("response", String.valueOf(response.b));
    }
}
