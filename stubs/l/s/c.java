// Stand-in for kotlin.ranges.IntRange under its obfuscated name (the real one is final): a holder that toRange() turns into the real IntRange.
package l.s;

public final class c {
    private final int first;
    private final int last;

    public c(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public kotlin.ranges.IntRange toRange() { return new kotlin.ranges.IntRange(first, last); }
}
