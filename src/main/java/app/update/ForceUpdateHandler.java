/*
 * Exits the whole app through AppManager when the update library reports a forced update.
 * VersionRequestHandler unsets this listener for soft updates, so only forced updates quit.
 */
package app.update;

import app.common.base.core.AppManager;
import app.util.Logger;

import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;

/**
 * 是否强制更新
 */
class ForceUpdateHandler implements ForceUpdateListener {
    /**
     * 持有外部类的引用
     */
    private final VersionChecker checker;


    /**
     * @param checker 外部类对象
     */
    ForceUpdateHandler(VersionChecker checker){
        this.checker = checker;
    }

    @Override
    public void onShouldForceUpdate() {
        Logger.logObject("force quit");
        AppManager.getInstance().exitApp();
    }
}
