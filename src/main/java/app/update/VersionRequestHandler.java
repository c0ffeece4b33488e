/*
 * Parses the version-check response and tells the update library which dialog to show. A
 * BaseResult with code 200 has its data mapped into a VersionWrapper. The wrapper's Android entry
 * is stored on the shared VersionChecker and graded by checkUpdateType. Returning null shows no
 * dialog. For a soft update it also clears the force listener on the checker's downloadBuilder.
 */
package app.update;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import app.res.StringRes;
import app.util.JsonUtils;
import app.util.Logger;

import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;
import com.dortario.pc_common.activitys.net.BaseResult;
import com.dortario.pc_common.bean.VersionWrapper;

/**
 * 请求版本事件
 */
class VersionRequestHandler  implements RequestVersionListener {
    /**
     * 持有外部类的引用
     */
    private final VersionChecker checker;


    /**
     * @param checker 外部类对象
     */
    VersionRequestHandler(VersionChecker checker){
        this.checker = checker;
    }

    @Override
    public void onRequestVersionFailure(String message) {
        // Failures are only logged. No dialog appears and no cancel time is saved, so the next
        // checkVersion call requests again.
        Logger.logObject("failed message:" + message);
    }

    @Nullable
    @Override
    public UIData onRequestVersionSuccess(String result) {
        UIData uiData = null;
        Logger.logObject("result:" + result);
        BaseResult baseResult = JsonUtils.fromJson(result, BaseResult.class);
        if (null != baseResult && baseResult.getCode() == 200) {
            // The data payload goes through toJson and then fromJson again to map it onto
            // VersionWrapper.
            VersionWrapper wrapper = JsonUtils.fromJson(JsonUtils.toJson(baseResult.getData()), VersionWrapper.class);
            if (null != wrapper) {
                checker.versionInfo = wrapper.getAndroid();
                int upType = checker.checkUpdateType(checker.versionInfo);
                // A dialog is built only when an update is needed and a download URL exists;
                // otherwise null is returned.
                if (null != checker.versionInfo && (upType == 0 || upType == 1) && !TextUtils.isEmpty(checker.versionInfo.getDownUrl())) {
                    uiData = UIData.create()
                            .setDownloadUrl(checker.versionInfo.getDownUrl())
                            .setTitle(checker.context.getResources().getString(StringRes.version_update))
                            .setContent(checker.versionInfo.getMessage());
                    if(upType == 0){
                        Logger.logObject("cancel force updata listener");
                        //将强制更新监听器设为null,保证强制升级的监听器不具备功能
                        checker.downloadBuilder.setForceUpdateListener(null);
                    }
                }
            }
        }
        return uiData;
    }
}
