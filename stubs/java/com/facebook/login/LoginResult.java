// Stand-in for com.facebook.login.LoginResult (Facebook Android SDK, sign-in stand-in): a successful Facebook
// login, which this stand-in (with no Facebook app to sign in through) never produces.
package com.facebook.login;

public class LoginResult {

    private LoginResult() {
    }
}
