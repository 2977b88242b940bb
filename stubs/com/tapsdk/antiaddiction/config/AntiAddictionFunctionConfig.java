package com.tapsdk.antiaddiction.config;

/**
 * Stand-in for the TapTap anti-addiction SDK; see AntiAddictionUIKit. Payment and online-time
 * limits are not modelled here.
 */
public class AntiAddictionFunctionConfig {
    public static class Builder {
        public Builder enablePaymentLimit(boolean enable) {
            return this;
        }

        public Builder enableOnLineTimeLimit(boolean enable) {
            return this;
        }

        public Builder showSwitchAccount(boolean show) {
            return this;
        }

        public AntiAddictionFunctionConfig build() {
            return new AntiAddictionFunctionConfig();
        }
    }
}
