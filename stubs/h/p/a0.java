// Stand-in for androidx.lifecycle.ViewModel under its obfuscated name, as the type the code holds view models in: every h.p.a is one.
package h.p;

public interface a0 {
}
