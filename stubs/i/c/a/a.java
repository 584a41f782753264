// Stand-in for the lucky-wheel library's OnLuckyWheelReachTheTarget under its obfuscated name: a() = onReachTarget, called when the wheel stops on its target.
package i.c.a;

public interface a {
    void a();
}
