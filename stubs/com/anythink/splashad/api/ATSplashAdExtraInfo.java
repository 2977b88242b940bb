package com.anythink.splashad.api;

/**
 * Stand-in for the TopOn ad SDK (no ad network here); see ATSDK.
 */
public class ATSplashAdExtraInfo {
}
