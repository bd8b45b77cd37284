// Stand-in for cn.finalteam.okhttpfinal.HttpCycleContext (OkHttpFinal 2.x, not served): a screen that owns
// HTTP tasks, named by its task key.
package cn.finalteam.okhttpfinal;

public interface HttpCycleContext {
    String getHttpTaskKey();
}
