package com.tapsdk.antiaddiction;

/**
 * Stand-in for the TapTap anti-addiction SDK; see AntiAddictionUIKit. No identity server tells
 * a user's age here.
 */
public class AntiAddictionKit {
    /** -1: the age is unknown. */
    public static int currentUserAgeLimit() {
        return -1;
    }
}
