/*
 * Reacts when the user cancels the update dialog. It records the cancel time, so shouldCheck
 * suppresses prompts for the interval, and it turns off the download-failure dialog.
 */
package app.update;

import app.util.Logger;

import com.allenliu.versionchecklib.callback.OnCancelListener;

/**
 * 取消更新
 */
class CancelHandler  implements OnCancelListener {
    /**
     * 持有外部类的引用
     */
    private final VersionChecker checker;


    /**
     * @param checker 外部类对象
     */
    CancelHandler(VersionChecker checker){
        this.checker = checker;
    }

    @Override
    public void onCancel() {
        Logger.logObject("onCancel");
        checker.saveCheckTime();
        checker.downloadBuilder.setShowDownloadFailDialog(false);
    }
}
