// Stand-in for the ads SDK's internal request-parcel factory: a(Context, kf2) wraps the request data for a load.
package i.h.b.a.g.a;

import android.content.Context;

public final class jc2 {
    /** The request as handed to a load. */
    public static final class RequestParcel {
        public final String packageName;
        public final kf2 data;

        RequestParcel(String packageName, kf2 data) {
            this.packageName = packageName;
            this.data = data;
        }
    }

    public static RequestParcel a(Context context, kf2 data) {
        return new RequestParcel(context.getPackageName(), data);
    }
}
