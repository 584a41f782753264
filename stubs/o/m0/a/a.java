// retrofit2.converter.gson.GsonConverterFactory under its obfuscated name: the real Gson converter over the code's Gson.
package o.m0.a;

import retrofit2.converter.gson.GsonConverterFactory;

public class a {
    public final GsonConverterFactory factory;

    public a(i.h.f.j_2 gson) {
        this.factory = GsonConverterFactory.create(gson.gson);
    }
}
