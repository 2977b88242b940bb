package com.cocos.game;

import android.os.Looper;

import com.cocos.lib.JsbBridge;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * For the tests: the game activity started as the launcher starts it, and script played through
 * the engine's bridge.
 */
public class Game {
    /**
     * A field initializer, so the activity and its services exist before the constructor installs
     * the script callback.
     */
    public final AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    public final List<String> toScript = new ArrayList<>();

    public Game() {
        JsbBridge.setScript((name, arg) -> toScript.add(name + " " + arg));
    }

    public void script(String name, String arg) {
        JsbBridge.sendToNative(name, arg);
        // Runs posted main-thread work so replies are in toScript when this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
