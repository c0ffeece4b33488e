// Stand-in for the allenliu version-check library's DownloadBuilder: a plain local replacement so the app runs here.
package com.allenliu.versionchecklib.v2.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.allenliu.versionchecklib.callback.OnCancelListener;
import com.allenliu.versionchecklib.v2.callback.ForceUpdateListener;
import com.allenliu.versionchecklib.v2.callback.RequestVersionListener;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * GETs the request URL off the main thread and hands the body to the listener on the main thread.
 * When the listener returns UIData, a dialog shows its title and content: update opens the
 * download URL with the system (ACTION_VIEW); cancel tells the cancel listener and then the force
 * update listener, if one is set at that time. Nothing is downloaded here.
 */
public class DownloadBuilder {
    private final String requestUrl;
    private final RequestVersionListener requestVersionListener;
    private OnCancelListener onCancelListener;
    private ForceUpdateListener forceUpdateListener;

    DownloadBuilder(String requestUrl, RequestVersionListener requestVersionListener) {
        this.requestUrl = requestUrl;
        this.requestVersionListener = requestVersionListener;
    }

    public DownloadBuilder setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
        return this;
    }

    public DownloadBuilder setForceUpdateListener(ForceUpdateListener forceUpdateListener) {
        this.forceUpdateListener = forceUpdateListener;
        return this;
    }

    /** No effect: nothing is downloaded here. */
    public DownloadBuilder setForceRedownload(boolean forceRedownload) {
        return this;
    }

    /** No effect: nothing is downloaded here, so no download can fail. */
    public DownloadBuilder setShowDownloadFailDialog(boolean showDownloadFailDialog) {
        return this;
    }

    public void executeMission(final Context context) {
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String body = null;
                String failure = null;
                try (Response response = new OkHttpClient().newCall(new Request.Builder().url(requestUrl).build()).execute()) {
                    if (response.isSuccessful()) {
                        body = response.body().string();
                    } else {
                        failure = "HTTP " + response.code();
                    }
                } catch (IOException | RuntimeException e) {
                    failure = String.valueOf(e.getMessage());
                }
                final String result = body;
                final String message = failure;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message != null) {
                            requestVersionListener.onRequestVersionFailure(message);
                            return;
                        }
                        UIData uiData = requestVersionListener.onRequestVersionSuccess(result);
                        if (uiData != null) {
                            showDialog(context, uiData);
                        }
                    }
                });
            }
        }).start();
    }

    private void showDialog(final Context context, final UIData uiData) {
        // A plain AlertDialog on the given context, unlike the library, which shows its version
        // dialog in an activity of its own.
        new AlertDialog.Builder(context)
                .setTitle(uiData.getTitle())
                .setMessage(uiData.getContent())
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Hands the URL to whatever app handles it, unlike the library, which
                        // downloads the APK and starts its install itself.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uiData.getDownloadUrl()));
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onCancelListener != null) {
                            onCancelListener.onCancel();
                        }
                        if (forceUpdateListener != null) {
                            forceUpdateListener.onShouldForceUpdate();
                        }
                    }
                })
                .show();
    }
}
