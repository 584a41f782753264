// Stand-in for okhttp3.OkHttpClient under its obfuscated name: built from c0.b's four timeouts, it hands each call on to a real OkHttpClient.
package m;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class c0 implements okhttp3.Call.Factory {
    public final OkHttpClient client;

    public c0(b builder) {
        this.client = new OkHttpClient.Builder()
                .dispatcher(new Dispatcher(daemonExecutor()))
                .callTimeout(builder.w, TimeUnit.MILLISECONDS)
                .connectTimeout(builder.x, TimeUnit.MILLISECONDS)
                .readTimeout(builder.y, TimeUnit.MILLISECONDS)
                .writeTimeout(builder.z, TimeUnit.MILLISECONDS)
                .build();
    }

    @Override
    public okhttp3.Call newCall(Request request) {
        return client.newCall(request);
    }

    /** okhttp's own dispatcher pool, with daemon threads so that a finished run is not held open by an idle pool. */
    private static ExecutorService daemonExecutor() {
        return new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60, TimeUnit.SECONDS, new SynchronousQueue<>(), runnable -> {
            Thread thread = new Thread(runnable, "OkHttp Dispatcher");
            thread.setDaemon(true);
            return thread;
        });
    }

    /** Stand-in for okhttp3.OkHttpClient.Builder: w, x, y, z = call, connect, read and write timeouts in milliseconds. */
    public static class b {
        public int w = 0;
        public int x = 10_000;
        public int y = 10_000;
        public int z = 10_000;
    }
}
