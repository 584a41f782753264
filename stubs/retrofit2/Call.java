// Stand-in for retrofit2.Call (retrofit is not on the class path): enqueue under its real name and as obfuscated a(..); o.d is its obfuscated subinterface.
package retrofit2;

public interface Call<T> {
    /** Sends the request on OkHttp's dispatcher and hands the answer or the failure to the callback on the main thread. */
    void enqueue(Callback<T> callback);

    default void a(Callback<T> callback) {
        enqueue(callback);
    }
}
