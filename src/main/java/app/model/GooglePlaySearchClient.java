/*
 * Builds, when the class first loads, an OkHttp client with 20-second call, connect, read and
 * write timeouts. It then sets that client and a Gson converter factory on an h0.b builder and
 * stores the GooglePlaySearchService obtained from the created h0 in searchService.
 */
package app.model;

import com.google.gson.Gson;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import o.h0;

import retrofit2.converter.gson.GsonConverterFactory;

public final class GooglePlaySearchClient {
    public static OkHttpClient.Builder builder;
    /**
     * Static initializers run in textual order, so INSTANCE exists before the static block runs
     * and searchService is still null then.
     */
    public static final GooglePlaySearchClient INSTANCE = new GooglePlaySearchClient();
    public static h0 retrofit;
    public static GooglePlaySearchService searchService;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.callTimeout(20L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(20L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(20L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(20L, TimeUnit.SECONDS);
        builder = clientBuilder;
        h0.b retrofitBuilder = new h0.b();
        retrofitBuilder.a("https://search-service.example/");
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        Objects.requireNonNull(converterFactory, "factory == null");
        retrofitBuilder.d.add(converterFactory);
        OkHttpClient.Builder currentBuilder = builder;
        // build() takes a snapshot of the builder, so later changes to the public builder field
        // leave this client unchanged.
        retrofitBuilder.b = Objects.requireNonNull((Call.Factory) Objects.requireNonNull(currentBuilder.build(), "client == null"), "factory == null");
        h0 created = retrofitBuilder.a();
        retrofit = created;
        Object service = created.a(GooglePlaySearchService.class);
        searchService = (GooglePlaySearchService) service;
    }
}
