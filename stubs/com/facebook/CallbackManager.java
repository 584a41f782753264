// Stand-in for facebook-core CallbackManager (the sign-in service is not served): takes the activity result of a login.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
