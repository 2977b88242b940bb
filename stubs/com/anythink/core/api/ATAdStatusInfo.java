package com.anythink.core.api;

/**
 * Stand-in for the TopOn ad SDK's load status; see ATSDK. Loads end at once here, so none is
 * ever in progress.
 */
public class ATAdStatusInfo {
    public boolean isLoading() {
        // Always false here, unlike TopOn's SDK.
        return false;
    }
}
