/*
 * Retrofit callback that fits Call<Object> and only logs under tag response: the error on failure,
 * or the body, which Retrofit leaves null for non-2xx replies.
 */
package app.model;

import android.util.Log;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CommentResponseLogger implements Callback<Object> {
    @Override
    public void onFailure(Call<Object> call, Throwable error) {
        Log.d("response", String.valueOf(error));
    }

    @Override
    public void onResponse(Call<Object> call, Response<Object> response) {
        Log.d("response", String.valueOf(response.body()));
    }
}
