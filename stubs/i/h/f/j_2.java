// Stand-in for com.google.gson.Gson under its obfuscated name (the real Gson is final): hands on to a real Gson that reads the i.h.f.b0.b field names.
package i.h.f;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class j_2 {
    public final Gson gson;

    public j_2() {
        this.gson = new GsonBuilder()
                .setFieldNamingStrategy(field -> {
                    i.h.f.b0.b name = field.getAnnotation(i.h.f.b0.b.class);
                    return name != null ? name.value() : FieldNamingPolicy.IDENTITY.translateName(field);
                })
                .create();
    }
}
