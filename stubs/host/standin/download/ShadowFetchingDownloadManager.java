// Stand-in for the phone's download service (DownloadManager, a system service), on Robolectric's DownloadManager
// shadow, which only keeps the requests. Each enqueued request is fetched over HTTP on a thread of its own into its
// destination file (the file: URI that setDestinationInExternalPublicDir or setDestinationUri gives it); query()
// reports for it, as the service does, its status (pending, running, successful, or failed on an answer other than
// 200 or a broken connection), the bytes written so far and the total size. As on a phone, the public folders
// (Download) lie in the external storage, where the app's file paths root them. Register it:
// @Config(shadows = ShadowFetchingDownloadManager.class).
package standin.download;

import android.app.DownloadManager;
import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

@Implements(DownloadManager.class)
public class ShadowFetchingDownloadManager extends ShadowDownloadManager {
    @RealObject
    private DownloadManager realManager;

    @Implementation
    protected void __constructor__(Context context) {
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        Shadow.invokeConstructor(DownloadManager.class, realManager, ClassParameter.from(Context.class, context));
    }

    @Implementation
    @Override
    protected long enqueue(DownloadManager.Request request) {
        long id = super.enqueue(request);
        ShadowRequest job = Shadow.extract(request);
        report(job, DownloadManager.STATUS_PENDING, 0, -1);
        Thread fetch = new Thread(() -> fetch(job), "download-" + id);
        fetch.setDaemon(true);
        fetch.start();
        return id;
    }

    private static void fetch(ShadowRequest job) {
        long done = 0;
        try {
            HttpURLConnection http = (HttpURLConnection) new URL(job.getUri().toString()).openConnection();
            if (http.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + http.getResponseCode());
            }
            long total = http.getContentLengthLong();
            // A request with no destination stays pending here; the real service stores it in its
            // own cache.
            File file = new File(job.getDestination().getPath());
            file.getParentFile().mkdirs();
            try (InputStream in = http.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                    done += n;
                    report(job, DownloadManager.STATUS_RUNNING, done, total);
                }
            }
            report(job, DownloadManager.STATUS_SUCCESSFUL, done, done);
        } catch (IOException e) {
            // Fails at once; after a broken connection the real service pauses and retries.
            report(job, DownloadManager.STATUS_FAILED, done, -1);
        }
    }

    /** Under the lock query() takes, so the app's polling sees each report whole. */
    private static void report(ShadowRequest job, int status, long done, long total) {
        synchronized (ShadowDownloadManager.class) {
            job.setStatus(status);
            job.setBytesSoFar(done);
            job.setTotalSize(total);
        }
    }
}
