// Stand-in for retrofit2.Call under its obfuscated name: every member is on the real-named stand-in retrofit2.Call.
package o;

public interface d<T> extends retrofit2.Call<T> {
}
