/*
 * Tracks live activities in a process-wide singleton so exitApp can finish them all at once.
 */
package app.common.base.core;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of live activities. BaseActivity registers in onCreate and unregisters in onDestroy.
 */
public class AppManager {
    private static class SingletonHolder {
        private static final AppManager INSTANCE = new AppManager();
    }

    public static AppManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * Stack is a synchronized Vector, used here as a plain list; unregister removes the first
     * equal entry.
     */
    private final Stack<Activity> activityStack = new Stack<>();

    public void register(Activity activity) {
        activityStack.add(activity);
    }

    public void unregister(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every registered activity.
     */
    public void exitApp() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        // finish only schedules destruction, so the unregister calls that follow find an empty
        // stack.
        activityStack.clear();
    }
}
