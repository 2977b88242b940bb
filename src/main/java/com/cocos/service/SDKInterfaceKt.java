package com.cocos.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.KeyEvent;

/**
 * Empty default implementations of the callbacks of {@link SDKWrapper.SDKInterface}.
 *
 * @see SDKWrapper.SDKInterface
 */
public final class SDKInterfaceKt {

  public static void $default$init(SDKWrapper.SDKInterface _this, Context context) {
  }

  public static void $default$onDestroy(SDKWrapper.SDKInterface _this) {
  }

  public static void $default$onPause(SDKWrapper.SDKInterface _this) {
  }

  public static void $default$onResume(SDKWrapper.SDKInterface _this) {
  }

  public static void $default$onStart(SDKWrapper.SDKInterface _this) {
  }

  public static void $default$onStop(SDKWrapper.SDKInterface _this) {
  }

  public static void $default$onRestart(SDKWrapper.SDKInterface _this) {
  }

  public static void $default$onLowMemory(SDKWrapper.SDKInterface _this) {
  }

  public static void $default$onRestoreInstanceState(SDKWrapper.SDKInterface _this,
      Bundle savedInstanceState) {
  }

  public static void $default$onSaveInstanceState(SDKWrapper.SDKInterface _this,
      Bundle outState) {
  }

  public static void $default$onBackPressed(SDKWrapper.SDKInterface _this) {
  }

  public static void $default$onKeyDown(SDKWrapper.SDKInterface _this, int keyCode,
      KeyEvent event) {
  }

  /**
   * Ignores every result, so an SDK that needs activity results must override this.
   */
  public static void $default$onActivityResult(SDKWrapper.SDKInterface _this, int requestCode,
      int resultCode, Intent data) {
  }

  public static void $default$onNewIntent(SDKWrapper.SDKInterface _this, Intent intent) {
  }

  /**
   * Configuration changes are likewise dropped unless overridden.
   */
  public static void $default$onConfigurationChanged(SDKWrapper.SDKInterface _this,
      Configuration newConfig) {
  }

}
