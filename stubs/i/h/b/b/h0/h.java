// Stand-in for the same R8-merged Kotlin top-level functions as i.h.b.b.h0.h_2, under the second name the code uses.
package i.h.b.b.h0;

public final class h extends h_2 {
    private h() {}
}
