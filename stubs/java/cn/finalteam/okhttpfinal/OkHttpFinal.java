// Stand-in for cn.finalteam.okhttpfinal.OkHttpFinal (OkHttpFinal 2.x, not served): holds the OkHttp client that
// init(configuration) sets up, for HttpRequest to use.
package cn.finalteam.okhttpfinal;

import okhttp3.OkHttpClient;

public class OkHttpFinal {

    private static final OkHttpFinal INSTANCE = new OkHttpFinal();

    private OkHttpClient client;

    public static OkHttpFinal getInstance() {
        return INSTANCE;
    }

    public synchronized void init(OkHttpFinalConfiguration configuration) {
        client = configuration.newClient();
    }

    synchronized OkHttpClient getOkHttpClient() {
        return client;
    }
}
