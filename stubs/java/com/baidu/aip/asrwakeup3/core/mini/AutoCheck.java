// Stand-in for the Baidu speech recogniser's core module (com.baidu.aip.asrwakeup3.core, not served by any
// registry): the set-up self check. checkAsr() looks on a worker thread for what this recogniser needs (the
// RECORD_AUDIO permission, the microphone WAV named by "standin.microphone.wav", Debian's pocketsphinx_continuous
// on the PATH), then sends what=100 with obj=this; obtainErrorMessage() reports what is missing.
package com.baidu.aip.asrwakeup3.core.mini;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;

import com.baidu.aip.asrwakeup3.core.recog.MyRecognizer;

import java.io.File;
import java.util.Map;

public class AutoCheck {
    private final Context context;
    private final Handler handler;
    private final StringBuilder errors = new StringBuilder();

    public AutoCheck(Context context, Handler handler, boolean enableOffline) {
        this.context = context;
        this.handler = handler;
    }

    public void checkAsr(Map<String, Object> params) {
        new Thread(() -> {
            synchronized (AutoCheck.this) {
                if (context.checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                    errors.append("缺少权限：").append(Manifest.permission.RECORD_AUDIO).append('\n');
                }
                String wav = System.getProperty(MyRecognizer.MICROPHONE_PROPERTY);
                if (wav == null || !new File(wav).canRead()) {
                    errors.append("没有麦克风输入：").append(MyRecognizer.MICROPHONE_PROPERTY).append('\n');
                }
                boolean found = false;
                for (String dir : System.getenv().getOrDefault("PATH", "").split(File.pathSeparator)) {
                    found |= new File(dir, "pocketsphinx_continuous").canExecute();
                }
                if (!found) {
                    errors.append("找不到识别引擎：pocketsphinx_continuous\n");
                }
            }
            handler.sendMessage(handler.obtainMessage(100, AutoCheck.this));
        }, "asr-autocheck").start();
    }

    public String obtainErrorMessage() {
        return errors.length() == 0 ? "集成自动排查工具： 恭喜没有检测到任何问题" : errors.toString();
    }
}
