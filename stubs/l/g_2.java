// Stand-in for kotlin.Pair under its obfuscated name (the real one is final): a holder that toPair() turns into the real Pair.
package l;

public final class g_2<A, B> {
    public final A a;
    public final B b;

    public g_2(A first, B second) {
        this.a = first;
        this.b = second;
    }

    public kotlin.Pair<A, B> toPair() { return new kotlin.Pair<>(a, b); }
}
