// retrofit2.Response under its obfuscated name, over the real one: field b = body(), a() = isSuccessful().
package o;

import retrofit2.Response;

public final class g0<T> {
    private final Response<T> response;
    public final T b;

    g0(Response<T> response) {
        this.response = response;
        this.b = response.body();
    }

    public boolean a() {
        return response.isSuccessful();
    }
}
