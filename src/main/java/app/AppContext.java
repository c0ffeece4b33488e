/*
 * Reads and writes the application context in AppConfig's shared map. attachContext stores the
 * application context rather than the one passed in, and returns the AppConfig singleton so that
 * init can be chained.
 */
package app;

import android.content.Context;

import java.util.HashMap;

/**
 * 封装一些应用程序配置
 */
public final class AppContext {

    /**
     * @return 应用程序的上下文数据
     */
    public static Context getContext() {
        return (Context) getMap().get(AppKey.APPLICATION_CONTEXT);
    }

    public static AppConfig attachContext(Context context) {
        getMap().put(AppKey.APPLICATION_CONTEXT, context.getApplicationContext());
        return AppConfig.getInstance();
    }
    public static HashMap<Object, Object> getMap() {
        return AppConfig.getInstance().getConfigMap();
    }


}
