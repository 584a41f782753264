// Stand-in for kotlin.jvm.functions.Function2 under its obfuscated name: a = invoke; l.o.i.a.h_2 joins it to the real Function2.
package l.q.b;

public interface c {
    Object a(Object first, Object second);
}
