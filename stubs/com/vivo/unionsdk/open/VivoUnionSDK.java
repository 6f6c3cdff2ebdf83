// Stand-in for vivo's union SDK, whose account, real-name and exit services can't be had here. It keeps
// the start's settings and answers each call on the main looper, later, as a test set.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class VivoUnionSDK {
    public static VivoConfigInfo configInfo;
    // Set by a test.
    public static boolean cancelLogin;
    public static int realNameStatus;
    public static boolean confirmExit;
    private static VivoAccountCallback accountCallback;

    private static void answer(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    public static void initSdk(Context context, String appId, boolean debug) {
    }

    public static void initSdk(Context context, String appId, boolean debug, VivoConfigInfo configInfo) {
        VivoUnionSDK.configInfo = configInfo;
    }

    public static void registerAccountCallback(Activity activity, VivoAccountCallback callback) {
        accountCallback = callback;
    }

    public static void login(Activity activity) {
        answer(() -> {
            if (cancelLogin) {
                accountCallback.onVivoAccountLoginCancel();
            } else {
                accountCallback.onVivoAccountLogin("openId", "nickName", "authToken");
            }
        });
    }

    // Called by a test: the service reports a logout.
    public static void reportLogout(int result) {
        answer(() -> accountCallback.onVivoAccountLogout(result));
    }

    public static void fillRealNameInfo(Activity activity, FillRealNameCallback callback) {
        answer(() -> callback.onRealNameStatus(realNameStatus));
    }

    public static void exit(Activity activity, VivoExitCallback callback) {
        answer(() -> {
            if (confirmExit) {
                callback.onExitConfirm();
            } else {
                callback.onExitCancel();
            }
        });
    }
}
