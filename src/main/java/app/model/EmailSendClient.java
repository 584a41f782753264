/*
 * Builds, when the class first loads, an OkHttp client with 25-second call, connect, read and
 * write timeouts. It then sets that client and a Gson converter factory on an h0.b builder and
 * stores the EmailSendService obtained from the created h0 in emailService.
 */
package app.model;

import com.google.gson.Gson;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;

import o.h0;

import retrofit2.converter.gson.GsonConverterFactory;

public final class EmailSendClient {
    public static OkHttpClient.Builder builder;
    /**
     * Static initializers run in textual order, so INSTANCE is created before the static block and
     * emailService is still null at that moment.
     */
    public static final EmailSendClient INSTANCE = new EmailSendClient();
    public static h0 retrofit;
    public static EmailSendService emailService;

    static {
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.callTimeout(25L, TimeUnit.SECONDS);
        clientBuilder.connectTimeout(25L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(25L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(25L, TimeUnit.SECONDS);
        builder = clientBuilder;
        h0.b retrofitBuilder = new h0.b();
        retrofitBuilder.a("https://mail-service.example/");
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        Objects.requireNonNull(converterFactory, "factory == null");
        retrofitBuilder.d.add(converterFactory);
        OkHttpClient.Builder currentBuilder = builder;
        // build() takes a snapshot of the builder, so later edits to the public builder field do
        // not reach the client stored here.
        retrofitBuilder.b = Objects.requireNonNull((Call.Factory) Objects.requireNonNull(currentBuilder.build(), "client == null"), "factory == null");
        h0 created = retrofitBuilder.a();
        retrofit = created;
        Object service = created.a(EmailSendService.class);
        emailService = (EmailSendService) service;
    }
}
