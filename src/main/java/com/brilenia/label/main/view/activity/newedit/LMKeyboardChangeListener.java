/*
 * Detects the soft keyboard showing or hiding by watching the height of the activity's content
 * view on every global layout pass. The first height of at least 160 px becomes the baseline for
 * "keyboard hidden", and later heights are compared with it. A drop of 160 or more is reported as
 * shown, with the drop as the keyboard height. Any smaller difference is reported as hidden with
 * height 0. The constructor registers the observer; reports go nowhere until setKeyBoardListener
 * is called.
 */
package com.brilenia.label.main.view.activity.newedit;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

public class LMKeyboardChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    private static final String TAG = "ListenerHandler";
    private View mContentView;
    /**
     * Baseline height, set once from the first usable layout and never updated afterwards.
     */
    private int mOriginHeight;
    /**
     * Last height seen; a value below 160, including the initial 0, means no baseline exists yet.
     */
    private int mPreHeight;
    private KeyBoardListener mKeyBoardListen;

    public void setKeyBoardListener(KeyBoardListener keyBoardListen) {
        mKeyBoardListen = keyBoardListen;
    }

    public LMKeyboardChangeListener(Activity contextObj) {
        // A null activity or a missing content view leaves this object inert, because no observer
        // is added and onGlobalLayout never runs.
        if (contextObj == null) return;
        mContentView = findContentView(contextObj);
        if (mContentView != null) addContentTreeObserver();
    }

    private View findContentView(Activity contextObj) {
        return contextObj.findViewById(android.R.id.content);
    }

    private void addContentTreeObserver() {
        mContentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    @Override
    public void onGlobalLayout() {
        final int currentHeight = mContentView.getHeight();
        Log.i("L-onGlobalLayout", "currentHeight" + currentHeight);
        // Heights under 160 are ignored, such as the 0 reported before the first layout.
        if (currentHeight < 160) {
            return;
        }
        boolean hasChange = false;
        // The first usable height only sets the baseline and reports nothing.
        if (mPreHeight < 160) {
            mPreHeight = currentHeight;
            mOriginHeight = currentHeight;
            hasChange = false;
        } else {
            // Only an actual height change triggers a report, so repeated layouts at the same
            // height stay silent.
            if (mPreHeight != currentHeight) {
                mPreHeight = currentHeight;
                hasChange = true;
            } else {
                hasChange = false;
            }
        }
        if (hasChange) {
            boolean isShow = true;
            int keyboardHeight = 0;
            // Example: baseline 1800 and current 1000 give a drop of 800, which is at least 160,
            // so the keyboard is reported shown with height 800; current 1750 gives a drop of 50,
            // so it is reported hidden with height 0.
            if (160 > (mOriginHeight - currentHeight)) {
                isShow = false;
            } else {
                isShow = true;
                keyboardHeight = mOriginHeight - currentHeight;
            }
            if (null != mKeyBoardListen) {
                mKeyBoardListen.onKeyboardChange(isShow, keyboardHeight, currentHeight);
            }
        }
    }

    public interface KeyBoardListener {
        void onKeyboardChange(boolean isShow, int keyboardHeight,int currentHeight);
    }
}
