package app.cache.session;

import android.app.Activity;

import com.dortario.pc_common.activitys.scan.CustomScanActivity;

import com.google.zxing.integration.android.IntentIntegrator;

public class ScanLauncher {

    /**
     * Both settings are applied to the integrator before initiateScan(), which is called last.
     */
    public static void startScan(Activity activity) {
        IntentIntegrator integrator = new IntentIntegrator(activity);
        integrator.setOrientationLocked(true);
        integrator.setCaptureActivity(CustomScanActivity.class);
        integrator.initiateScan();
    }
}
