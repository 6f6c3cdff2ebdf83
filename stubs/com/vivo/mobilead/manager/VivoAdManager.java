// Stand-in for vivo's ad SDK, whose service can't be had here: init answers on the main looper,
// failed as many times as a test set, then suceess.
package com.vivo.mobilead.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager INSTANCE = new VivoAdManager();
    public static int failuresToCome;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String mediaId, VInitCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failuresToCome > 0) {
                failuresToCome--;
                callback.failed(new VivoAdError(-1, "no ad service"));
            } else {
                callback.suceess();
            }
        });
    }
}
