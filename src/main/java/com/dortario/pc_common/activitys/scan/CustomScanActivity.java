package com.dortario.pc_common.activitys.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import app.res.Colors;
import app.res.Drawables;
import app.res.Ids;
import app.res.Layouts;
import app.res.StringRes;
import app.util.ToastUtils;

import b.g.a.c.h_2;
import b.g.a.c.j;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.kevin.core.ui.LoadingDialog;
import com.dortario.pc_common.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Scanning screen that can also decode a code from a picked image. The decoded text is returned
 * through setResult.
 */
public class CustomScanActivity extends BaseTitleActivity implements b.g.a.d.a_2, b.g.a.a.a_2.a_3 {

    DecoratedBarcodeView barcodeView;

    private CaptureManager captureManager;
    private b.g.a.c.b_2 pendingRequest;
    private b.g.a.a.a_2 scanPresenter;
    /**
     * Decode failures arrive on a worker thread, so they are posted here to toast on the main
     * thread.
     */
    Handler handler = new ScanHandler(this);


    interface DecodeCallback {
        void onDecodeSuccess(String content);

        void onDecodeFailed();
    }

    /**
     * 在后台线程解析图片中的二维码
     *
     * @param path 图片路径
     */
    private void decodeImage(final String path, DecodeCallback callback) {
        try {
            // Decoding runs off the main thread, and the callback is invoked from that worker
            // thread.
            Thread decodeThread = new Thread(new DecodeTask(this, path, callback));
            decodeThread.start();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onDecodeFailed();
        }
    }

    @Override
    protected int getLayoutId() {
        return Layouts.activity_custom_scan;
    }

    @Override
    protected void onRightClick() {
        scanPresenter = getScanPresenter();
        getScanPresenter().a(1);


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        barcodeView = (DecoratedBarcodeView) findViewById(Ids.dbv_custom);
        captureManager = new CaptureManager(this, barcodeView);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.b();

        setTitle(getResources().getString(StringRes.code));
        setRightText(getResources().getString(StringRes.album));
        setTitleColor(getResources().getColor(Colors.white));
        setRightTextColor(getResources().getColor(Colors.white));
        setRootBackgroundColor(getResources().getColor(Colors.black));
        setLeftIcon(Drawables.back_white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.g();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.f();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.e();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets first pick of key events. Unhandled keys fall back to the default
        // handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        b.g.a.d.c_2.a(this, b.g.a.d.c_2.a(requestCode, permissions, grantResults), pendingRequest, this);
    }

    @Override
    public void a(j tmvResult) {
        //选取图片后的回调
        List<String> resultList = new ArrayList<>();

        try {
            LoadingDialog.show(this);

            // Every picked path is collected, but only the first is decoded. With an empty list,
            // get(0) throws and the not-found toast is shown.
            for (h_2 barcode : tmvResult.b()) {
                resultList.add(barcode.b());
            }
            //取第一张图片进行解析
            decodeImage(resultList.get(0), new ScanResultCallback(this));
            // The dialog is dismissed right after the thread starts, not when decoding finishes.
            LoadingDialog.dismiss();
        } catch (Exception e) {
            LoadingDialog.dismiss();
            ToastUtils.showToast(getApplicationContext(), getResources().getString(StringRes.hint_not_see_code));

        }
    }

    @Override
    public void a(j tmvResult, String result) {
    }

    @Override
    public void i() {

    }

    @Override
    public b.g.a.d.c_2.b_2 a(b.g.a.c.b_2 request) {
        //检查权限，需要等待授权时记下请求
        b.g.a.d.c_2.b_2 processResult = b.g.a.d.c_2.a(b.g.a.c.e_2.a(this), request.b());
        // Only a WAIT result stores the request, which onRequestPermissionsResult passes on later.
        if (b.g.a.d.c_2.b_2.WAIT.equals(processResult)) {
            pendingRequest = request;
        }
        return processResult;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //透传到Presenter
        getScanPresenter().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    public b.g.a.a.a_2 getScanPresenter() {
        if (null == scanPresenter) {
            //只需要初始化一次即可
            scanPresenter = (b.g.a.a.a_2) b.g.a.d.d_2.a(this).a(new b.g.a.a.c_2(this, this));
        }
        return scanPresenter;
    }

}
