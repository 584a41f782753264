// Stand-in for play-services ObjectWrapper under its obfuscated name: wraps an object (the activity an ad shows over).
package i.h.b.a.e;

public final class b {
    public final Object a;

    public b(Object object) {
        this.a = object;
    }
}
