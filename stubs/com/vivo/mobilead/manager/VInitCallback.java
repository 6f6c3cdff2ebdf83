// Stand-in for vivo's ad SDK: the answer to its init.
package com.vivo.mobilead.manager;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface VInitCallback {
    void suceess();

    void failed(@NonNull VivoAdError vivoAdError);
}
