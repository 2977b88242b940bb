/*
 * Checks the launcher's first-run flow. The first launch shows a dialog, and the test clicks views
 * in it to follow each branch. For each branch it checks which activity is started, whether the
 * launcher finishes and what is written to the "shared" preferences. A later launch, once isFirst
 * is stored as false, shows no dialog and goes straight to the game.
 */
package com.zensarix.metamine;

import android.content.Intent;
import android.content.SharedPreferences;

import com.cocos.game.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static android.content.Context.MODE_PRIVATE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private SharedPreferences prefs(MainActivity launcher) {
        // Opens the "shared" file, where the isFirst flag is checked.
        return launcher.getSharedPreferences("shared", MODE_PRIVATE);
    }

    @Test
    public void acceptOpensGameAndLaterLaunchesSkipTheDialog() {
        MainActivity launcher = launch();
        assertTrue(launcher.dialog.isShowing());
        launcher.dialog.findViewById(R.id.V6).performClick();
        Intent started = shadowOf(launcher).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(launcher.isFinishing());
        // The default is true, so reading false here proves the flag was written.
        assertFalse(prefs(launcher).getBoolean("isFirst", true));

        // Robolectric keeps SharedPreferences for the length of a test, so this second launch sees
        // the stored flag.
        MainActivity again = launch();
        // Null rather than hidden: no dialog is built at all on this launch.
        assertNull(again.dialog);
        assertEquals(AppActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }

    @Test
    public void declineFinishesAndSavesNothing() {
        MainActivity launcher = launch();
        launcher.dialog.findViewById(R.id.W6).performClick();
        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        // Uses contains, because getBoolean with a default could not tell an absent key from a
        // stored value.
        assertFalse(prefs(launcher).contains("isFirst"));
    }

    @Test
    public void linksOpenTheChannelsPrivacyPages() {
        MainActivity launcher = launch();
        launcher.dialog.findViewById(R.id.k).performClick();
        Intent policy = shadowOf(launcher).getNextStartedActivity();
        // The pages open with ACTION_VIEW, so the system picks the app that shows them.
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://www.game-studio.example/channel/privacy-policy-cn.html",
                policy.getDataString());
        launcher.dialog.findViewById(R.id.l).performClick();
        assertEquals("https://www.game-studio.example/channel/privacy-policy-game.html",
                shadowOf(launcher).getNextStartedActivity().getDataString());
    }
}
