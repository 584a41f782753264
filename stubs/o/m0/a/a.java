// Stand-in for retrofit2.converter.gson.GsonConverterFactory under its obfuscated name: turns a response body into the endpoint's model class through the real Gson.
package o.m0.a;

import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Objects;

import okhttp3.ResponseBody;

public class a {
    private final i.h.f.j_2 gson;

    public a(i.h.f.j_2 gson) {
        this.gson = Objects.requireNonNull(gson, "gson == null");
    }

    /** As retrofit's GsonResponseBodyConverter: reads one JSON document of the given type and closes the body. */
    public Object convert(Type type, ResponseBody body) throws IOException {
        TypeAdapter<?> adapter = gson.gson.getAdapter(TypeToken.get(type));
        JsonReader reader = gson.gson.newJsonReader(body.charStream());
        try {
            Object result = adapter.read(reader);
            if (reader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonIOException("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            body.close();
        }
    }
}
