package com.taptap.sdk;

/**
 * Stand-in for the TapTap login SDK (TapTap is not installed here); see TapLoginHelper.
 */
public class AccessToken {
}
