// Stand-in for com.facebook.CallbackManager (Facebook Android SDK, sign-in stand-in): routes the results of
// Facebook's own activities to the callbacks registered on it; this stand-in starts none of them, so no
// activity result is Facebook's.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return (requestCode, resultCode, data) -> false;
        }
    }
}
