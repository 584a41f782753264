// Stand-in for retrofit2.Response (retrofit is not on the class path, and the real one is final with no field b): body as field b, a() = isSuccessful(); o.g0 is its obfuscated subclass.
package retrofit2;

public class Response<T> {
    private final okhttp3.Response raw;
    /** body(): the converted body of a 2xx answer, else null. */
    public final T b;

    public Response(okhttp3.Response raw, T body) {
        this.raw = raw;
        this.b = body;
    }

    /** isSuccessful(): the HTTP code is in 200..299. */
    public boolean a() {
        return raw.isSuccessful();
    }
}
