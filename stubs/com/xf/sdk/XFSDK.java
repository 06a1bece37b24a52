package com.xf.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Stand-in for the XF channel SDK, which no registry serves: it keeps the listener, answers init,
 * logs every lifecycle step under the tag "XFSDK" and plays an unpaid channel's billing.
 */
public class XFSDK {

    private static final String TAG = "XFSDK";

    private static final XFSDK instance = new XFSDK();

    private IXFSDKListener listener;

    private Activity context;

    private boolean pays;

    public static XFSDK getInstance() {
        return instance;
    }

    public void setSDKListener(IXFSDKListener listener) {
        this.listener = listener;
    }

    public IXFSDKListener getSDKListener() {
        return listener;
    }

    public Activity getContext() {
        return context;
    }

    public void init(Activity context) {
        this.context = context;
        listener.onInitResult(1, "init success");
    }

    public void runOnMainThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** For a test's own call only: whether billing charges successfully; it answers unpaid otherwise. */
    public void setPays(boolean pays) {
        this.pays = pays;
    }

    public void pay(PayParams params) {
        Log.i(TAG, "pay " + params);
        if (pays) {
            listener.onPayResult(10, null, "paid");
        } else {
            listener.onPayResult(11, null, "unpaid");
        }
    }

    public void onCreate() {
        Log.i(TAG, "onCreate");
    }

    public void onStart() {
        Log.i(TAG, "onStart");
    }

    public void onRestart() {
        Log.i(TAG, "onRestart");
    }

    public void onResume() {
        Log.i(TAG, "onResume");
    }

    public void onPause() {
        Log.i(TAG, "onPause");
    }

    public void onStop() {
        Log.i(TAG, "onStop");
    }

    public void onDestroy() {
        Log.i(TAG, "onDestroy");
    }

    public void onNewIntent(Intent intent) {
        Log.i(TAG, "onNewIntent " + intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i(TAG, "onActivityResult " + requestCode + " " + resultCode + " " + data);
    }
}
