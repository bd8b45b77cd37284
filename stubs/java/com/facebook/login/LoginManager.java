// Stand-in for com.facebook.login.LoginManager (Facebook Android SDK, sign-in stand-in): there is no Facebook app
// or service to sign in through, so each login answers the registered callback, on the main thread after the
// caller's turn, with onError saying Facebook login isn't available.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {

    private static final LoginManager INSTANCE = new LoginManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        answerUnavailable();
    }

    public void logInWithPublishPermissions(Activity activity, Collection<String> permissions) {
        answerUnavailable();
    }

    private void answerUnavailable() {
        main.post(() -> {
            if (callback != null) {
                callback.onError(new FacebookException("Facebook login isn't available on this device."));
            }
        });
    }
}
