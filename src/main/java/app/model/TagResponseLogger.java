package app.model;

import android.util.Log;

import o.g0;

/**
 * Logs at debug level under tag "response"; it never rethrows or retries.
 */
public final class TagResponseLogger implements o.f_2<Object> {
    @Override
    public void a(o.d<Object> call, Throwable error) {
        Log.d("response", String.valueOf(error));
    }

    @Override
    public void a(o.d<Object> call, g0<Object> response) {
        Log.d("response", String.valueOf(response.b));
    }
}
