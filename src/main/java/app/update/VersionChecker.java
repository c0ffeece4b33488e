/*
 * Checks the server for a newer app version and drives the update dialog through the
 * AllenVersionChecker library. checkVersion first reads the last-cancel timestamp kept in
 * preferences. It then builds a request whose callbacks are VersionRequestHandler, CancelHandler
 * and ForceUpdateHandler; each holds this instance and reads or writes its downloadBuilder,
 * versionInfo and context. The response handler decides between a forced and a soft update with
 * checkUpdateType. A cancel stores the time that shouldCheck later compares with intervalMillis.
 */
package app.update;

import android.content.Context;

import app.AppContext;
import app.common.base.util.AppInfo;
import app.util.Logger;
import app.util.PreferenceUtils;
import net.jalvovia.config.ConfigKey;
import net.jalvovia.config.HttpConfig;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.dortario.pc_common.bean.VersionInfo;

import java.util.Date;

public class VersionChecker {
    Context context;

    DownloadBuilder downloadBuilder;

    //默认情况下两次取消更新的最小间隔
    int intervalMillis =  5*60*1000;

    VersionInfo versionInfo = null;

    public static String cancelKey = "cancel_version_update";

    public VersionChecker(Context context){
        this.context = context;
    }

    /**
     * The force check runs first, so a release older than forceUpdate gets 1 even when version is
     * newer too; e.g. current 1.2, forceUpdate 1.3 and version 1.5 give 1.
     */
    int checkUpdateType(VersionInfo versionInfo){
        // -1: no update
        // 1 : force update
        // 0 : soft update

        if(null == versionInfo){
            return -1;
        }
        String currentVersion = AppInfo.getVersionName(AppContext.getContext());

        if(null != versionInfo.getForceUpdate() && compareVersion(currentVersion, versionInfo.getForceUpdate()) < 0){
            //当前版本< 强制升级版本，需要强制升级
            return 1;
        }
        if(null != versionInfo.getVersion() && compareVersion(currentVersion, versionInfo.getVersion()) < 0){
            //当前版本< app最新版本
            return 0;
        }
        return -1;
    }

    /**
     * Compares dotted versions part by part, numeric parts as numbers, so 1.10.0 is newer than
     * 1.9.0. A missing part counts as 0; a part that is not a number compares as text.
     */
    static int compareVersion(String a, String b){
        String[] x = a.split("\\."), y = b.split("\\.");
        for(int i = 0; i < Math.max(x.length, y.length); i++){
            String p = i < x.length ? x[i] : "0", q = i < y.length ? y[i] : "0";
            // Parts that are not both numeric fall back to String.compareTo, so 2 versus 2b is
            // negative because the shorter prefix sorts first.
            int result = p.matches("\\d+") && q.matches("\\d+") ? Long.compare(Long.parseLong(p), Long.parseLong(q)) : p.compareTo(q);
            if(result != 0){
                return result;
            }
        }
        return 0;
    }

    public static void checkVersion(Context context){
         new VersionChecker(context).checkVersion();
    }

    /**
     * 获取请求升级的url
     */
    private static String getRequestUrl() {
        // The cast requires the API_HOST config entry to be a String.
        String url = (String) HttpConfig.getInstance().getConfig(ConfigKey.API_HOST);
        return url+"/app/borrower/resources";

    }

    /**
     * 判断是否应该显示升级对话框
     */
    private boolean shouldCheck() {
        long now = new Date().getTime();
        long last = PreferenceUtils.getLong(AppContext.getContext(),cancelKey,0L);
        Logger.logObject("last time:" +last);
        Logger.logObject("current time:" +now);
        // A stored 0 means there has never been a cancel. Otherwise at least intervalMillis (five
        // minutes) must pass; e.g. a cancel at time t followed by a check at t plus four minutes
        // returns false.
        return (last == 0 || (now - last) >= intervalMillis);
    }

    /**
     * 记录上次取消升级的时间
     */
    final void saveCheckTime() {
        long now = new Date().getTime();
        PreferenceUtils.setLong(AppContext.getContext(),cancelKey,now);
    }

    public  void checkVersion(){
        // Returns before any request is built, so a recent cancel means no network call at all.
        if(!shouldCheck()){
            return;
        }

        downloadBuilder = AllenVersionChecker
                .getInstance()
                .requestVersion()
                .setRequestUrl(getRequestUrl())
                .request(new VersionRequestHandler(this))
                .setOnCancelListener(new CancelHandler(this))
                .setForceUpdateListener(new ForceUpdateHandler(this))
                .setForceRedownload(true);
        downloadBuilder.executeMission(context);
    }
}
