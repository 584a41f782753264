package app.model;

import com.google.gson.Gson;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import m.c0;

import okhttp3.Call;
import okhttp3.internal.Util;

import o.h0;

import retrofit2.converter.gson.GsonConverterFactory;

public final class EmailSendClient {
    public static c0.b builder;
    public static final EmailSendClient INSTANCE = new EmailSendClient();
    public static h0 retrofit;
    public static EmailSendService emailService;

    static {
        c0.b clientBuilder = new c0.b();
        // All four builder durations are 25 seconds.
        clientBuilder.w = Util.checkDuration("timeout", 25L, TimeUnit.SECONDS);
        clientBuilder.x = Util.checkDuration("timeout", 25L, TimeUnit.SECONDS);
        clientBuilder.y = Util.checkDuration("timeout", 25L, TimeUnit.SECONDS);
        clientBuilder.z = Util.checkDuration("timeout", 25L, TimeUnit.SECONDS);
        builder = clientBuilder;
        h0.b retrofitBuilder = new h0.b();
        retrofitBuilder.a("https://mail-service.example/");
        Gson gson = new Gson();
        GsonConverterFactory converterFactory = GsonConverterFactory.create(gson);
        Objects.requireNonNull(converterFactory, "factory == null");
        retrofitBuilder.d.add(converterFactory);
        c0.b currentBuilder = builder;
        // The client is built only after all four durations are set.
        retrofitBuilder.b = Objects.requireNonNull((Call.Factory) Objects.requireNonNull(new c0(currentBuilder), "client == null"), "factory == null");
        h0 created = retrofitBuilder.a();
        retrofit = created;
        Object service = created.a(EmailSendService.class);
        emailService = (EmailSendService) service;
    }
}
