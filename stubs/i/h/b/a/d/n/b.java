// Stand-in for com.google.android.gms.common.api.ApiException under its obfuscated name: a subclass of the real one (play-services-basement), thrown when a sign-in result holds no account.
package i.h.b.a.d.n;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public class b extends ApiException {
    public b(Status status) {
        super(status);
    }
}
