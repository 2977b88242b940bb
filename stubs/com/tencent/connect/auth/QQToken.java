package com.tencent.connect.auth;

/**
 * Stand-in for the QQ open SDK (QQ is not installed here); see Tencent.
 */
public class QQToken {
}
