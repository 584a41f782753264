// Stand-in for retrofit2.Callback under its obfuscated name: a(call, response) = onResponse, a(call, throwable) = onFailure.
package o;

public interface f_2<T> extends retrofit2.Callback<T> {
    void a(d<T> call, Throwable t);

    void a(d<T> call, g0<T> response);

    @Override
    default void onResponse(retrofit2.Call<T> call, retrofit2.Response<T> response) {
        a((d<T>) call, (g0<T>) response);
    }

    @Override
    default void onFailure(retrofit2.Call<T> call, Throwable t) {
        a((d<T>) call, t);
    }
}
