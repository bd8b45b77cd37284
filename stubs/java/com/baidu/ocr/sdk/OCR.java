// Stand-in for the Baidu OCR Android SDK (com.baidu.ocr.sdk.OCR, not served by any registry; the real SDK sends the
// picture to Baidu's OCR cloud). Here the recognition is handed to Debian's `tesseract` (package tesseract-ocr), run
// as a process on the image file; its text lines come back as the cloud's JSON
// {log_id, words_result_num, words_result:[{words}]}. The access token is issued locally once tesseract runs.
// Work runs on a worker thread; the callbacks arrive on the main thread.
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.GeneralBasicParams;
import com.baidu.ocr.sdk.model.GeneralResult;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class OCR {
    private static OCR instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private volatile AccessToken accessToken;

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    /** Licence-file variant of the token request. */
    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        // Reads no licence file, unlike the Baidu SDK, which needs one in the app's assets.
        issueToken(listener);
    }

    /**
     * Ignores ak and sk, unlike the Baidu SDK, which trades them for a token from Baidu's server.
     */
    public void initAccessTokenWithAkSk(OnResultListener<AccessToken> listener, Context context, String ak, String sk) {
        issueToken(listener);
    }

    private void issueToken(OnResultListener<AccessToken> listener) {
        worker.execute(() -> {
            try {
                run("tesseract", "--version");
                AccessToken token = new AccessToken(UUID.randomUUID().toString());
                accessToken = token;
                main.post(() -> listener.onResult(token));
            } catch (Exception e) {
                main.post(() -> listener.onError(new OCRError("OCR engine not available: " + e.getMessage())));
            }
        });
    }

    public void recognizeGeneralBasic(GeneralBasicParams params, OnResultListener<GeneralResult> listener) {
        worker.execute(() -> {
            if (accessToken == null) {
                main.post(() -> listener.onError(new OCRError("Access token invalid or no longer valid")));
                return;
            }
            try {
                List<String> cmd = new ArrayList<>(List.of("tesseract", params.getImageFile().getAbsolutePath(), "stdout"));
                if (params.isDetectDirection()) {
                    cmd.add("--psm");
                    cmd.add("1");
                }
                JSONArray words = new JSONArray();
                for (String line : run(cmd.toArray(new String[0])).split("\n")) {
                    if (!line.trim().isEmpty()) {
                        words.put(new JSONObject().put("words", line.trim()));
                    }
                }
                JSONObject json = new JSONObject().put("log_id", System.currentTimeMillis())
                        .put("words_result_num", words.length()).put("words_result", words);
                GeneralResult result = new GeneralResult(json.toString());
                main.post(() -> listener.onResult(result));
            } catch (Exception e) {
                main.post(() -> listener.onError(new OCRError("recognition failed: " + e.getMessage())));
            }
        });
    }

    private static String run(String... cmd) throws IOException, InterruptedException {
        Process process = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        String out = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (process.waitFor() != 0) {
            throw new IOException(cmd[0] + " exited with " + process.exitValue());
        }
        return out;
    }
}
