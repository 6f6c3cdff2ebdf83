// Stand-in for vivo's union SDK: the real-name check's callback.
package com.vivo.unionsdk.open;

public interface FillRealNameCallback {
    void onRealNameStatus(int realNameType);
}
