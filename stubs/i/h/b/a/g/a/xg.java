// Stand-in for the ads SDK's internal rewarded-ad delegate: field a is the ad (load, set callback, show), field b the Context; no ad is served, so every load fails with no fill (posted on the main looper) and show shows nothing.
package i.h.b.a.g.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.ads.AdRequest;

public final class xg {
    /** The rewarded ad behind the delegate. */
    public static final class RewardedAdDelegate {
        /** Loads an ad for the request: there is none to serve. */
        public void a(jc2.RequestParcel request, final ah loadCallback) throws RemoteException {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    loadCallback.onRewardedAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL);
                }
            });
        }

        /** Sets the callback of the ad being shown: none ever is. */
        public void a(zg callback) throws RemoteException {
        }

        /** Shows the loaded ad over the wrapped activity: none is ever loaded. */
        public void w(i.h.b.a.e.b activity) throws RemoteException {
        }
    }

    public final RewardedAdDelegate a;
    public final Context b;

    public xg(Context context, String adUnitId) {
        this.a = new RewardedAdDelegate();
        this.b = context;
    }
}
