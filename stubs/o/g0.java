// Stand-in for retrofit2.Response under its obfuscated name: every member is on the real-named stand-in retrofit2.Response; all responses handed out are g0.
package o;

public class g0<T> extends retrofit2.Response<T> {
    public g0(okhttp3.Response raw, T body) {
        super(raw, body);
    }
}
