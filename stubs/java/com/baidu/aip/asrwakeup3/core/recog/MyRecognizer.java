// Stand-in for the Baidu speech recogniser's core module (com.baidu.aip.asrwakeup3.core, not served by any
// registry; the real one records the microphone and asks Baidu's speech cloud). The microphone is a WAV file
// (16 kHz mono 16-bit) named by the system property "standin.microphone.wav": start() opens it, stop() ends
// listening and hands the recording to Debian's `pocketsphinx_continuous` (packages pocketsphinx,
// pocketsphinx-en-us: its default US-English model, whatever language the "pid" parameter asks for); the
// recognised text goes to the listener from a worker thread.
package com.baidu.aip.asrwakeup3.core.recog;

import android.content.Context;

import com.baidu.aip.asrwakeup3.core.recog.listener.MessageStatusRecogListener;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class MyRecognizer {
    public static final String MICROPHONE_PROPERTY = "standin.microphone.wav";
    private static final int ERROR_AUDIO = 3;
    private static final int ERROR_NO_MATCH = 7;

    private final MessageStatusRecogListener listener;
    private File recording;
    private volatile int session;

    public MyRecognizer(Context context, MessageStatusRecogListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores params, unlike Baidu's MyRecognizer, which sends them as JSON with the start event.
     */
    public void start(Map<String, Object> params) {
        session++;
        String path = System.getProperty(MICROPHONE_PROPERTY);
        if (path == null || !new File(path).canRead()) {
            recording = null;
            listener.onAsrFinishError(ERROR_AUDIO, "microphone unavailable (no readable " + MICROPHONE_PROPERTY + ")");
            listener.onAsrExit();
            return;
        }
        recording = new File(path);
        listener.onAsrReady();
    }

    public void stop() {
        final File input = recording;
        recording = null;
        if (input == null) {
            return;
        }
        listener.onAsrEnd();
        final int current = session;
        new Thread(() -> {
            String text = null;
            try {
                Process process = new ProcessBuilder("pocketsphinx_continuous", "-infile", input.getAbsolutePath(),
                        "-logfn", "/dev/null").redirectError(ProcessBuilder.Redirect.DISCARD).start();
                String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
                if (process.waitFor() == 0) {
                    text = out.trim().replaceAll("\\s*\n\\s*", " ");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (current != session) {
                return;
            }
            if (text == null) {
                listener.onAsrFinishError(ERROR_AUDIO, "recogniser failed on " + input);
            } else if (text.isEmpty()) {
                listener.onAsrFinishError(ERROR_NO_MATCH, "no speech recognised");
            } else {
                listener.onAsrFinalResult(new String[]{text});
            }
            listener.onAsrExit();
        }, "asr-recognise").start();
    }

    public void cancel() {
        session++;
        if (recording != null) {
            recording = null;
            listener.onAsrExit();
        }
    }

    public void release() {
        cancel();
    }
}
