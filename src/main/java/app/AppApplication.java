package app;

import android.app.Application;
import android.content.Context;

/**
 * 应用启动入口
 */
public class AppApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after super so that the base context is already attached.
        a.b.e.a_2.a(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // attachContext returns the AppConfig, so init() runs only after the context is stored.
        AppContext
                .attachContext(this)
                .init();
        b.j.a.f_2.a(new b.j.a.a_2());
    }
}
