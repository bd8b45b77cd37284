// Stand-in for cn.finalteam.okhttpfinal.FileDownloadCallback (OkHttpFinal 2.x, not served): download callbacks,
// all called on the main thread; progress in percent and speed in bytes per second.
package cn.finalteam.okhttpfinal;

public class FileDownloadCallback {

    public void onStart() {
    }

    public void onProgress(int progress, long networkSpeed) {
    }

    public void onFailure() {
    }

    public void onDone() {
    }
}
