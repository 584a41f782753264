// Stand-in for kotlin.random.Random under its obfuscated name: b_3 = Random.Default, a = nextInt(from, until), handing on to the real Random.
package l.r;

public final class c {
    public static final c b_3 = new c(kotlin.random.Random.Default);

    private final kotlin.random.Random random;

    private c(kotlin.random.Random random) { this.random = random; }

    public int a(int from, int until) { return random.nextInt(from, until); }

    public kotlin.random.Random toRandom() { return random; }
}
