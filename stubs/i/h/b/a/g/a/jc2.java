// Stand-in for the ads SDK's internal request-parcel factory: a(Context, kf2) makes the request handed to a load (no ad is served, so it carries nothing).
package i.h.b.a.g.a;

import android.content.Context;

public final class jc2 {
    /** The request as handed to a load. */
    public static final class RequestParcel {
    }

    public static RequestParcel a(Context context, kf2 data) {
        return new RequestParcel();
    }
}
