package com.tencent.tauth;

/**
 * Stand-in for the QQ open SDK (QQ is not installed here); see Tencent.
 */
public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError e);

    void onCancel();
}
