// retrofit2.Callback under its obfuscated name: a real Callback whose onResponse and onFailure hand on to the code's a(call, response) and a(call, throwable).
package o;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public interface f_2<T> extends Callback<T> {
    void a(d<T> call, Throwable t);

    void a(d<T> call, g0<T> response);

    @Override
    default void onResponse(Call<T> call, Response<T> response) {
        a(new d<>(call), new g0<>(response));
    }

    @Override
    default void onFailure(Call<T> call, Throwable t) {
        a(new d<>(call), t);
    }
}
