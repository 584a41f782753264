// Stand-in for the ads SDK's internal request data (the field a of AdRequest i.h.b.a.a.d): the request carries nothing.
package i.h.b.a.g.a;

public final class kf2 {
}
