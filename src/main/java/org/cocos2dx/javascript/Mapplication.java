/*
 * Keeps the running Application in a static field for getInstance, then runs Platform's three init
 * calls once per process start.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class Mapplication extends Application {
    private static Mapplication instance;

    public static Mapplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        Platform.init_game_core();
        Platform.init_game_ad();
        Platform.init_um();
    }
}
