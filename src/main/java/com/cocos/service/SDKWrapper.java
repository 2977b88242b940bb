/*
 * Holds one process-wide list of SDK services and fans the game activity's callbacks out to them.
 * init must come first: it empties the list, creates the five services in a fixed order and
 * initialises each one with the activity. onActivityResult then passes each result to every
 * service in that same order. The nested interface gives every callback a default that hands the
 * call, with this service, to SDKInterfaceKt, so a service overrides only the callbacks it needs.
 */
package com.cocos.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

import com.cocos.service.talkingdata.TalkingdataAppService;
import com.cocos.service.taptap.TaptapService;
import com.cocos.service.tencent.TencentService;
import com.cocos.service.topOnAd.TopOnAdService;
import com.cocos.service.wechat.WechatService;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the SDK services for the game activity and hands its callbacks on to them.
 */
public class SDKWrapper {
    /**
     * Log tag that the services use as well, as WechatService does.
     */
    public static final String TAG = "SDKWrapper";
    /**
     * Created on the first call to shared and kept for the life of the process.
     */
    private static SDKWrapper mInstance = null;
    /**
     * The order of this list is the order in which services are initialised and receive activity
     * results.
     */
    private final List<SDKInterface> serviceInstances = new ArrayList<>();

    public interface SDKInterface {
        default void init(Context context) {
            SDKInterfaceKt.init(this, context);
        }

        default void onDestroy() {
            SDKInterfaceKt.onDestroy(this);
        }

        default void onPause() {
            SDKInterfaceKt.onPause(this);
        }

        default void onResume() {
            SDKInterfaceKt.onResume(this);
        }

        default void onStart() {
            SDKInterfaceKt.onStart(this);
        }

        default void onStop() {
            SDKInterfaceKt.onStop(this);
        }

        default void onRestart() {
            SDKInterfaceKt.onRestart(this);
        }

        default void onLowMemory() {
            SDKInterfaceKt.onLowMemory(this);
        }

        default void onRestoreInstanceState(Bundle savedInstanceState) {
            SDKInterfaceKt.onRestoreInstanceState(this, savedInstanceState);
        }

        default void onSaveInstanceState(Bundle outState) {
            SDKInterfaceKt.onSaveInstanceState(this, outState);
        }

        default void onBackPressed() {
            SDKInterfaceKt.onBackPressed(this);
        }

        default void onKeyDown(int keyCode, KeyEvent event) {
            SDKInterfaceKt.onKeyDown(this, keyCode, event);
        }

        default void onActivityResult(int requestCode, int resultCode, Intent data) {
            SDKInterfaceKt.onActivityResult(this, requestCode, resultCode, data);
        }

        default void onNewIntent(Intent intent) {
            SDKInterfaceKt.onNewIntent(this, intent);
        }

        default void onConfigurationChanged(Configuration newConfig) {
            SDKInterfaceKt.onConfigurationChanged(this, newConfig);
        }
    }

    /**
     * Every call returns the same wrapper, so a later activity create reuses it and its init
     * replaces the services.
     */
    public static SDKWrapper shared() {
        if (mInstance == null) {
            mInstance = new SDKWrapper();
        }
        return mInstance;
    }

    /**
     * Creates every service that JsbBridge calls, each with the game activity as its context.
     */
    public void init(Activity activity) {
        // Clearing first means a second init, for example after the activity is recreated, leaves
        // five services rather than ten, each bound to the new activity.
        serviceInstances.clear();
        serviceInstances.add(new TopOnAdService());
        serviceInstances.add(new WechatService());
        serviceInstances.add(new TencentService());
        serviceInstances.add(new TaptapService());
        serviceInstances.add(new TalkingdataAppService());
        // The services are initialised in list order: TopOn first, TalkingData last.
        for (SDKInterface sdk : serviceInstances) {
            sdk.init(activity);
        }
    }

    /**
     * Before init the list is empty, so this does nothing.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        for (SDKInterface sdk : serviceInstances) {
            sdk.onActivityResult(requestCode, resultCode, data);
        }
    }
}
