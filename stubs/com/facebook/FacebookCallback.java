// Stand-in for facebook-core FacebookCallback (the sign-in service is not served): what a login reports to the code.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
