/*
 * Gives static no-op bodies for each lifecycle and input callback. Each takes the SDKInterface
 * instance first, then that callback's own arguments. None reads or changes its arguments, so a
 * caller can forward any event without it having an effect.
 */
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

  /**
   * The context is ignored; no setup happens here.
   */
  public static void init(SDKWrapper.SDKInterface sdk, Context context) {
  }

  public static void onDestroy(SDKWrapper.SDKInterface sdk) {
  }

  public static void onPause(SDKWrapper.SDKInterface sdk) {
  }

  public static void onResume(SDKWrapper.SDKInterface sdk) {
  }

  public static void onStart(SDKWrapper.SDKInterface sdk) {
  }

  public static void onStop(SDKWrapper.SDKInterface sdk) {
  }

  public static void onRestart(SDKWrapper.SDKInterface sdk) {
  }

  public static void onLowMemory(SDKWrapper.SDKInterface sdk) {
  }

  /**
   * The bundle is not read, so no saved state is restored.
   */
  public static void onRestoreInstanceState(SDKWrapper.SDKInterface sdk,
      Bundle savedInstanceState) {
  }

  /**
   * Nothing is written to outState, so no state is saved.
   */
  public static void onSaveInstanceState(SDKWrapper.SDKInterface sdk,
      Bundle outState) {
  }

  public static void onBackPressed(SDKWrapper.SDKInterface sdk) {
  }

  /**
   * Returns nothing, so it cannot signal that the key event was consumed.
   */
  public static void onKeyDown(SDKWrapper.SDKInterface sdk, int keyCode,
      KeyEvent event) {
  }

  /**
   * The request code, result code and intent are all ignored.
   */
  public static void onActivityResult(SDKWrapper.SDKInterface sdk, int requestCode,
      int resultCode, Intent data) {
  }

  public static void onNewIntent(SDKWrapper.SDKInterface sdk, Intent intent) {
  }

  /**
   * The new configuration is ignored.
   */
  public static void onConfigurationChanged(SDKWrapper.SDKInterface sdk,
      Configuration newConfig) {
  }

}
