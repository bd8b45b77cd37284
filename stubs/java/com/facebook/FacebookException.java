// Stand-in for com.facebook.FacebookException (Facebook Android SDK, sign-in stand-in): a failed Facebook call.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
