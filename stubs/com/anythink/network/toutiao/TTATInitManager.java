package com.anythink.network.toutiao;

/**
 * Stand-in for the TopOn ad SDK (no ad network here); see ATSDK.
 */
public class TTATInitManager {
    private static final TTATInitManager instance = new TTATInitManager();

    public static TTATInitManager getInstance() {
        return instance;
    }

    public void setIsOpenDirectDownload(boolean open) {
    }
}
