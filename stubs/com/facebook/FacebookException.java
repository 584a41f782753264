// Stand-in for facebook-core FacebookException (the sign-in service is not served): a login error.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
