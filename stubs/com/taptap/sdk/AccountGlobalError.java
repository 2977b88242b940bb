package com.taptap.sdk;

/**
 * Stand-in for the TapTap login SDK (TapTap is not installed here); see TapLoginHelper.
 */
public class AccountGlobalError {
    private final String message;

    public AccountGlobalError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
