package com.tencent.tauth;

/**
 * Stand-in for the QQ open SDK (QQ is not installed here); see Tencent.
 */
public class DefaultUiListener implements IUiListener {
    @Override
    public void onComplete(Object response) {
    }

    @Override
    public void onError(UiError e) {
    }

    @Override
    public void onCancel() {
    }
}
