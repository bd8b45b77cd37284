// Stand-in for cn.finalteam.okhttpfinal.OkHttpFinalConfiguration (OkHttpFinal 2.x, not served): the client
// settings (OkHttpFinal's default 30 s timeout) that OkHttpFinal.init builds its OkHttp client from.
package cn.finalteam.okhttpfinal;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpFinalConfiguration {

    private final long timeoutMillis;

    private OkHttpFinalConfiguration(Builder builder) {
        this.timeoutMillis = builder.timeoutMillis;
    }

    OkHttpClient newClient() {
        return new OkHttpClient.Builder()
                .connectTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMillis, TimeUnit.MILLISECONDS)
                .build();
    }

    public static class Builder {
        private long timeoutMillis = 30000;

        public OkHttpFinalConfiguration build() {
            return new OkHttpFinalConfiguration(this);
        }
    }
}
