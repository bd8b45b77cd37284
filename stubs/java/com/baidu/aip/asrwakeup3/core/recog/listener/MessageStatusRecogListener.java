// Stand-in for the Baidu speech recogniser's core module (com.baidu.aip.asrwakeup3.core, not served by any
// registry): the listener MyRecognizer tells its events (ready, end of listening, result or error, idle again); it
// turns them into Handler messages with what = arg1 = the status reached and obj = the message text plus "\n".
// The final result comes as what = arg1 = STATUS_FINISHED (6), obj = text + "\n".
package com.baidu.aip.asrwakeup3.core.recog.listener;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

public class MessageStatusRecogListener {
    public static final int STATUS_NONE = 2;
    public static final int STATUS_READY = 3;
    public static final int STATUS_RECOGNITION = 5;
    public static final int STATUS_FINISHED = 6;

    private final Handler handler;
    private int status = STATUS_NONE;

    public MessageStatusRecogListener(Handler handler) {
        this.handler = handler;
    }

    public void onAsrReady() {
        status = STATUS_READY;
        sendMessage("引擎就绪，可以开始说话。");
    }

    public void onAsrEnd() {
        status = STATUS_RECOGNITION;
        sendMessage("检测到用户说话结束");
    }

    public void onAsrFinalResult(String[] results) {
        status = STATUS_FINISHED;
        sendMessage(results[0]);
    }

    public void onAsrFinishError(int errorCode, String descMessage) {
        Log.e("MessageStatusRecogListener", "识别错误, 错误码：" + errorCode + " ," + descMessage);
        status = STATUS_NONE;
        sendMessage("识别错误, 错误码：" + errorCode + " ," + descMessage);
    }

    public void onAsrExit() {
        status = STATUS_NONE;
        sendMessage("识别引擎结束并空闲中");
    }

    private void sendMessage(String message) {
        Message msg = handler.obtainMessage(status);
        msg.arg1 = status;
        msg.obj = message + "\n";
        handler.sendMessage(msg);
    }
}
