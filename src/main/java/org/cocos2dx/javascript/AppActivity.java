/*
 * Hands start-up and the back key to Platform; the back key skips the default finish, so
 * Platform.onExit alone decides.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Platform.onInit(this);
    }

    @Override
    public void onBackPressed() {
        Platform.onExit(this);
    }
}
