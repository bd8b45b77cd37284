// Stand-in for cn.finalteam.okhttpfinal.HttpRequest (OkHttpFinal 2.x, not served): download(url, file, callback)
// fetches the url through OkHttp on a worker thread into the file and reports start, progress and done/failure
// on the main thread.
package cn.finalteam.okhttpfinal;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HttpRequest {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void download(String url, File target, FileDownloadCallback callback) {
        MAIN.post(callback::onStart);
        new Thread(() -> {
            boolean done = false;
            try {
                File parent = target.getParentFile();
                if (parent != null && !parent.exists()) {
                    parent.mkdirs();
                }
                Request request = new Request.Builder().url(url).build();
                try (Response response = OkHttpFinal.getInstance().getOkHttpClient().newCall(request).execute()) {
                    ResponseBody body = response.body();
                    if (response.isSuccessful() && body != null) {
                        save(body, target, callback);
                        done = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (!done) {
                target.delete();
            }
            final boolean ok = done;
            MAIN.post(() -> {
                if (ok) {
                    callback.onDone();
                } else {
                    callback.onFailure();
                }
            });
        }).start();
    }

    private static void save(ResponseBody body, File target, FileDownloadCallback callback) throws Exception {
        long total = body.contentLength();
        long read = 0;
        long started = SystemClock.elapsedRealtime();
        int lastProgress = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(target)) {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
                read += n;
                int progress = total > 0 ? (int) (read * 100 / total) : 0;
                if (progress != lastProgress) {
                    lastProgress = progress;
                    long elapsed = Math.max(1, SystemClock.elapsedRealtime() - started);
                    final long speed = read * 1000 / elapsed;
                    MAIN.post(() -> callback.onProgress(progress, speed));
                }
            }
        }
    }
}
