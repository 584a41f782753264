// retrofit2.Retrofit under its obfuscated name (h0.b = Retrofit.Builder), over the real Retrofit: a(Class) = create.
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.HttpUrl;
import retrofit2.Converter;
import retrofit2.Retrofit;

public class h0 {
    private final Retrofit retrofit;

    h0(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public <T> T a(Class<T> service) {
        return retrofit.create(service);
    }

    /** Retrofit.Builder: a(String) = baseUrl, field b = the call factory (client), field d = the converter factories, a() = build(). */
    public static class b {
        public Call.Factory b;
        public final List<Converter.Factory> d = new ArrayList<>();
        private final Retrofit.Builder builder = new Retrofit.Builder();

        /**
         * baseUrl(String). The setting: when a system property named after the URL's host is set
         * (e.g. "mail-service.example" = "http://127.0.0.1:54321/"), its value is the base URL instead.
         */
        public b a(String baseUrl) {
            String local = System.getProperty(HttpUrl.get(baseUrl).host());
            builder.baseUrl(local != null && !local.isEmpty() ? local : baseUrl);
            return this;
        }

        /** build(): callbacks run on the main looper, as Retrofit's on a device. */
        public h0 a() {
            for (Converter.Factory converterFactory : d) {
                builder.addConverterFactory(converterFactory);
            }
            Handler main = new Handler(Looper.getMainLooper());
            return new h0(builder.callFactory(b).callbackExecutor(main::post).build());
        }
    }
}
