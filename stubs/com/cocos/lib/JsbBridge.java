package com.cocos.lib;

/**
 * Stand-in for the Cocos engine's script bridge. No script engine runs here: the host plays
 * script with {@link #sendToNative} and receives what the app sends to script through
 * {@link #setScript}.
 */
public class JsbBridge {
    public interface ICallback {
        void onScript(String arg0, String arg1);
    }

    private static ICallback callback;
    private static ICallback script;

    public static void setCallback(ICallback cb) {
        callback = cb;
    }

    public static void sendToScript(String arg0, String arg1) {
        // Dropped silently with no receiver set.
        if (script != null) {
            script.onScript(arg0, arg1);
        }
    }

    /** Host side: a message from script to the callback the app set. */
    public static void sendToNative(String arg0, String arg1) {
        callback.onScript(arg0, arg1);
    }

    /** Host side: where the messages sent to script go. */
    public static void setScript(ICallback receiver) {
        script = receiver;
    }
}
