/*
 * Runs the app from the launcher through to the game, then feeds script messages to the bridge,
 * printing each step instead of asserting. The dialog's four text views are printed and one of
 * them is clicked. The intent the launcher then started is used to build AppActivity. Script
 * messages come from the script system property, split on semicolons, each given as name=argument.
 */
package com.zensarix.metamine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.cocos.game.AppActivity;
import com.cocos.lib.JsbBridge;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app as Android would, accepts the privacy dialog, opens the game and
 * plays script. Run only when named:
 * mvn -q test -Dtest=Launch -Dscript='getTdChannelId;initTopOnAd=a|b'
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() {
        Activity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        for (int id : new int[]{R.id.k, R.id.l, R.id.V6, R.id.W6}) {
            System.out.println("dialog: " + ((TextView) dialog.findViewById(id)).getText());
        }
        dialog.findViewById(R.id.V6).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        System.out.println("accepted; launcher finishing: " + launcher.isFinishing()
                + "; starting " + started.getComponent().getClassName());

        Robolectric.buildActivity(AppActivity.class, started).setup();
        JsbBridge.setScript((name, arg) -> System.out.println("to script: " + name + " " + arg));
        System.out.println("game started");
        for (String message : System.getProperty("script", "").split(";")) {
            if (message.isEmpty()) {
                continue;
            }
            // Splits at the first '=' only, so the argument may itself contain '='; with no '='
            // the argument is empty, as for getTdChannelId.
            String[] nameArg = message.split("=", 2);
            System.out.println("from script: " + message);
            JsbBridge.sendToNative(nameArg[0], nameArg.length > 1 ? nameArg[1] : "");
            // Runs the work posted to the main thread, so each answer prints before the next
            // message is sent.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
