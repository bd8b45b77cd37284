// Stand-in for the Baidu speech recogniser's core module (com.baidu.aip.asrwakeup3.core, not served by any
// registry): the events MyRecognizer reports while it listens and recognises.
package com.baidu.aip.asrwakeup3.core.recog.listener;

public interface IRecogListener {
    /** Ready: the microphone is open, speaking can start. */
    void onAsrReady();

    /** Listening ended (stop()); recognition runs. */
    void onAsrEnd();

    void onAsrFinalResult(String[] results);

    void onAsrFinishError(int errorCode, String descMessage);

    /** The recogniser is idle again. */
    void onAsrExit();
}
