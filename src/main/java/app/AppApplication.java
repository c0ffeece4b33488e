/*
 * Sets up the process once per launch. attachBaseContext installs MultiDex before other app
 * classes load. onCreate stores the application context in the shared config map and runs
 * AppConfig.init, then installs logging and the HTTP settings. It then starts chat, links the push
 * and chat listeners, and finally calls CommandEvent.registerAll.
 */
package app;

import android.app.Application;
import android.content.Context;

import app.cache.push.PushDispatcher;
import app.cache.session.NotificationHelper;
import app.chat.ChatManager;
import app.chat.ListenerRegistry;
import app.webview.jsbridge.CommandEvent;
import com.dortario.care.R;
import com.dortario.pc_common.activitys.net.ResponsePreHandle;
import com.dortario.pc_push.PushManager;
import net.jalvovia.config.HttpConfig;

/**
 * 应用启动入口
 */
public class AppApplication extends Application {

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        android.support.multidex.MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs first so that AppContext.getContext() is filled before the later steps run; before
        // attachContext it returns null.
        AppContext
                .attachContext(this)
                .init();
        com.orhanobut.logger.Logger.addLogAdapter(new com.orhanobut.logger.AndroidLogAdapter());
        // The server wraps every answer in the BaseResult envelope.
        HttpConfig.getInstance()
                .setApiHost(getString(R.string.api_host))
                .setResponsePreHandler(new ResponsePreHandle())
                .markConfigReady();
        ChatManager.getInstance().init(this);
        PushManager.getInstance().addListener(new PushDispatcher());
        ListenerRegistry.getInstance().addListener(NotificationHelper.getInstance());
        CommandEvent.registerAll();
    }
}
