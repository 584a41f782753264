// Stand-in for retrofit2.Retrofit under its obfuscated name (h0.b = Retrofit.Builder): a(Class) = create, a dynamic proxy that reads the o.n0 annotations and sends each request through the OkHttp call factory.
package o;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class h0 {
    private static final String PATH_SEGMENT_ALWAYS_ENCODE_SET = " \"<>^`{}|\\?#";

    private final okhttp3.Call.Factory callFactory;
    private final HttpUrl baseUrl;
    private final List<o.m0.a.a> converterFactories;
    private final Map<Method, Endpoint> endpoints = new ConcurrentHashMap<>();

    h0(okhttp3.Call.Factory callFactory, HttpUrl baseUrl, List<o.m0.a.a> converterFactories) {
        this.callFactory = callFactory;
        this.baseUrl = baseUrl;
        this.converterFactories = converterFactories;
    }

    /** create(service): an implementation of the service interface whose methods return o.d calls. */
    @SuppressWarnings("unchecked")
    public <T> T a(Class<T> service) {
        if (!service.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (method.getDeclaringClass() == Object.class) {
                    return method.invoke(this, args);
                }
                Endpoint endpoint = endpoints.computeIfAbsent(method, Endpoint::new);
                return new ServiceCall<>(callFactory, endpoint.request(args == null ? new Object[0] : args), endpoint.responseType, endpoint.converter);
            }
        };
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[] {service}, handler);
    }

    /** One service method: its GET relative URL, its @Path/@Query parameters and the type its body converts to. */
    private final class Endpoint {
        final Method method;
        final String relativeUrl;
        final String[] pathNames;
        final String[] queryNames;
        final Type responseType;
        final o.m0.a.a converter;

        Endpoint(Method method) {
            this.method = method;
            o.n0.d get = method.getAnnotation(o.n0.d.class);
            if (get == null) {
                throw error("HTTP method annotation is required (e.g., @GET, @POST, etc.).");
            }
            this.relativeUrl = get.value();
            Type returnType = method.getGenericReturnType();
            if (!(returnType instanceof ParameterizedType)
                    || !retrofit2.Call.class.isAssignableFrom((Class<?>) ((ParameterizedType) returnType).getRawType())) {
                throw error("Service methods must return a parameterized Call, not " + returnType);
            }
            Type bodyType = ((ParameterizedType) returnType).getActualTypeArguments()[0];
            if (bodyType instanceof WildcardType) {
                bodyType = ((WildcardType) bodyType).getUpperBounds()[0];
            }
            this.responseType = bodyType;
            if (converterFactories.isEmpty()) {
                throw error("Could not locate ResponseBody converter for " + responseType);
            }
            this.converter = converterFactories.get(0);
            int count = method.getParameterCount();
            this.pathNames = new String[count];
            this.queryNames = new String[count];
            for (int i = 0; i < count; i++) {
                for (java.lang.annotation.Annotation annotation : method.getParameterAnnotations()[i]) {
                    if (annotation instanceof o.n0.o_2) {
                        pathNames[i] = ((o.n0.o_2) annotation).value();
                        if (!relativeUrl.contains("{" + pathNames[i] + "}")) {
                            throw error("URL \"" + relativeUrl + "\" does not contain \"{" + pathNames[i] + "}\". (parameter #" + (i + 1) + ")");
                        }
                    } else if (annotation instanceof o.n0.p) {
                        queryNames[i] = ((o.n0.p) annotation).value();
                    }
                }
                if (pathNames[i] == null && queryNames[i] == null) {
                    throw error("No Retrofit annotation found. (parameter #" + (i + 1) + ")");
                }
            }
        }

        Request request(Object[] args) {
            String relative = relativeUrl;
            for (int i = 0; i < args.length; i++) {
                if (pathNames[i] != null) {
                    if (args[i] == null) {
                        throw new IllegalArgumentException("Path parameter \"" + pathNames[i] + "\" value must not be null.");
                    }
                    String value = canonicalizeForPath(String.valueOf(args[i]));
                    relative = relative.replace("{" + pathNames[i] + "}", value);
                }
            }
            for (String segment : relative.split("/", -1)) {
                if (segment.equals(".") || segment.equals("..") || segment.equalsIgnoreCase("%2e") || segment.equalsIgnoreCase("%2e%2e")) {
                    throw new IllegalArgumentException("@Path parameters shouldn't perform path traversal ('.' or '..'): " + relativeUrl);
                }
            }
            HttpUrl.Builder url = baseUrl.newBuilder(relative);
            if (url == null) {
                throw new IllegalArgumentException("Malformed URL. Base: " + baseUrl + ", Relative: " + relative);
            }
            for (int i = 0; i < args.length; i++) {
                if (queryNames[i] != null && args[i] != null) {
                    url.addQueryParameter(queryNames[i], String.valueOf(args[i]));
                }
            }
            return new Request.Builder().url(url.build()).get().build();
        }

        private IllegalArgumentException error(String message) {
            return new IllegalArgumentException(message + "\n    for method " + method.getDeclaringClass().getSimpleName() + "." + method.getName());
        }
    }

    /** As retrofit's RequestBuilder: a path value is percent-encoded, '/' and '%' included. */
    private static String canonicalizeForPath(String input) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < input.length(); ) {
            int codePoint = input.codePointAt(i);
            int next = i + Character.charCount(codePoint);
            if (codePoint < 0x20 || codePoint >= 0x7f || PATH_SEGMENT_ALWAYS_ENCODE_SET.indexOf(codePoint) != -1
                    || codePoint == '/' || codePoint == '%') {
                for (byte octet : input.substring(i, next).getBytes(StandardCharsets.UTF_8)) {
                    out.append('%').append(String.format("%02X", octet & 0xff));
                }
            } else {
                out.appendCodePoint(codePoint);
            }
            i = next;
        }
        return out.toString();
    }

    /** Stand-in for retrofit2.Retrofit.Builder: a(String) = baseUrl, field b = the call factory (client), field d = the converter factories, a() = build(). */
    public static class b {
        public m.j_2.a b;
        public final List<o.m0.a.a> d = new ArrayList<>();
        private HttpUrl baseUrl;

        /**
         * baseUrl(String). The setting: when a system property named after the URL's host is set
         * (e.g. "mail-service.example" = "http://127.0.0.1:54321/"), its value is the base URL instead.
         */
        public b a(String baseUrl) {
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            HttpUrl url = HttpUrl.get(baseUrl);
            String local = System.getProperty(url.host());
            if (local != null && !local.isEmpty()) {
                url = HttpUrl.get(local);
            }
            List<String> segments = url.pathSegments();
            if (!"".equals(segments.get(segments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + url);
            }
            this.baseUrl = url;
            return this;
        }

        public h0 a() {
            if (baseUrl == null) {
                throw new IllegalStateException("Base URL required.");
            }
            okhttp3.Call.Factory callFactory = b != null ? b : new m.c0(new m.c0.b());
            return new h0(callFactory, baseUrl, Collections.unmodifiableList(new ArrayList<>(d)));
        }
    }
}
