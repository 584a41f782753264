// Stand-in for kotlin.Unit under its obfuscated name (the real one is a final object): a is the single value, only returned from coroutine bodies whose result nothing reads.
package l;

public final class m_2 {
    private m_2() {}

    public static final m_2 a = new m_2();

    @Override
    public String toString() { return kotlin.Unit.INSTANCE.toString(); }
}
