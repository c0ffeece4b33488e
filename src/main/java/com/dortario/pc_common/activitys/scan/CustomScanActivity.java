/*
 * Barcode scanning screen: a CaptureManager from the journeyapps scanner library runs camera
 * decoding in the DecoratedBarcodeView, while the title bar's right button lets the user pick one
 * album image through TakePhoto instead. A picked image's path is decoded on a background thread
 * by DecodeTask; ScanResultCallback returns the text to the caller with RESULT_OK, and failures go
 * to ScanHandler so the toast is shown on the handler's thread. Lifecycle, saved state and
 * permission results are forwarded to CaptureManager and TakePhoto.
 */
package com.dortario.pc_common.activitys.scan;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;

import app.res.R;
import app.res.Drawables;
import app.res.StringRes;
import app.util.ToastUtils;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.kevin.core.ui.Loader;
import com.dortario.pc_common.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomScanActivity extends BaseTitleActivity implements InvokeListener, TakePhoto.TakeResultListener {

    DecoratedBarcodeView barcodeView;

    private CaptureManager captureManager;
    private InvokeParam pendingRequest;
    private TakePhoto takePhoto;
    /**
     * Created with the activity, so it binds to that thread's looper; ScanResultCallback sends it
     * an empty message to report a failed decode.
     */
    Handler handler = new ScanHandler(this);


    /**
     * When called from DecodeTask, both methods run on the background decode thread, not the UI
     * thread.
     */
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
        // A failure to create or start the thread goes through the same onDecodeFailed path as a
        // failed decode.
        try {
            Thread decodeThread = new Thread(new DecodeTask(this, path, callback));
            decodeThread.start();
        } catch (Exception e) {
            e.printStackTrace();
            callback.onDecodeFailed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom_scan;
    }

    @Override
    protected void onRightClick() {
        // The picker is created lazily by getTakePhoto; the limit of 1 allows only one image to be
        // picked.
        takePhoto = getTakePhoto();
        getTakePhoto().onPickMultiple(1);


    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        barcodeView = (DecoratedBarcodeView) findViewById(R.id.dbv_custom);
        captureManager = new CaptureManager(this, barcodeView);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();

        setTitle(getResources().getString(StringRes.code));
        setRightText(getResources().getString(StringRes.album));
        setTitleColor(getResources().getColor(R.color.white));
        setRightTextColor(getResources().getColor(R.color.white));
        setRootBackgroundColor(getResources().getColor(R.color.black));
        setLeftIcon(Drawables.back_white);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The capture manager's resume, pause, destroy and save calls mirror the activity
        // lifecycle so the camera is opened and released with the screen.
        captureManager.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Key events go to the barcode view first; only keys it does not consume reach the default
        // handling.
        return barcodeView.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Permission results are turned into a permission type and applied to the request
        // remembered in invoke.
        PermissionManager.handlePermissionsResult(this, PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults), pendingRequest, this);
    }

    @Override
    public void takeSuccess(TResult result) {
        //选取图片后的回调
        List<String> resultList = new ArrayList<>();

        try {
            // decodeImage only starts the thread, so stopLoading below runs as soon as the task
            // has been started.
            Loader.showLoading(this);

            for (TImage image : result.getImages()) {
                resultList.add(image.getOriginalPath());
            }
            //取第一张图片进行解析
            decodeImage(resultList.get(0), new ScanResultCallback(this));
            Loader.stopLoading();
        } catch (Exception e) {
            Loader.stopLoading();
            ToastUtils.showToast(getApplicationContext(), getResources().getString(StringRes.hint_not_see_code));

        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
    }

    @Override
    public void takeCancel() {

    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam request) {
        //检查权限，需要等待授权时记下请求
        PermissionManager.TPermissionType processResult = PermissionManager.checkPermission(TContextWrap.of(this), request.getMethod());
        // Only a WAIT result is remembered, so onRequestPermissionsResult can resume that request
        // once the user answers.
        if (PermissionManager.TPermissionType.WAIT.equals(processResult)) {
            pendingRequest = request;
        }
        return processResult;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //透传到TakePhoto
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }


    public TakePhoto getTakePhoto() {
        if (null == takePhoto) {
            //只需要初始化一次即可
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

}
