package app.cache.session;

import android.app.Activity;

import com.dortario.pc_common.activitys.scan.CustomScanActivity;

import b.e.a.e.a.a_2;

public class ScanLauncher {

    /**
     * Both settings are applied to the integrator before d(), which is called last.
     */
    public static void startScan(Activity activity) {
        a_2 integrator = new a_2(activity);
        integrator.a(true);
        integrator.a(CustomScanActivity.class);
        integrator.d();
    }
}
