// Stand-in for kotlin.jvm.internal.Ref.ObjectRef under its obfuscated name (the real one is final): e = element.
package l.q.c;

public final class m_2<T> {
    public T e;
}
