/*
 * Gives the SDK services the game activity: creating the activity builds the services around it
 * before the bridge starts, and every activity result is passed on to all of them.
 */
package com.cocos.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cocos.service.JsbBridge;
import com.cocos.service.SDKWrapper;

/**
 * The game activity: creates the SDK services, then installs the script bridge.
 */
public class AppActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on each create, and init rebuilds the service list, so a recreated activity
        // gets fresh services bound to it.
        SDKWrapper.shared().init(this);
        JsbBridge.start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        SDKWrapper.shared().onActivityResult(requestCode, resultCode, data);
    }
}
