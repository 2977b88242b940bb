/*
 * Decides at launch whether to open the game directly or to show a one-time privacy consent dialog
 * first. onCreate reads the channel id from the bridge: one channel goes straight to the game, and
 * all others go through checkFirstLaunch. checkFirstLaunch reads an "isFirst" flag from private
 * preferences and keeps an editor that the accept handler writes through later. Accepting starts
 * the game and clears the flag, and declining only closes the activity.
 */
package com.zensarix.metamine;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cocos.game.AppActivity;
import com.cocos.service.JsbBridge;

public class MainActivity extends Activity {
    SharedPreferences preferences;
    AlertDialog dialog;
    private SharedPreferences.Editor editor;

    /**
     * The flag defaults to true when the key is absent, so a fresh install shows the dialog. The
     * editor is stored in a field because only the later accept click writes through it.
     */
    private void checkFirstLaunch() {
        SharedPreferences sharedPreferences = getSharedPreferences("shared", MODE_PRIVATE);
        boolean isFirst = sharedPreferences.getBoolean("isFirst", true);
        editor = sharedPreferences.edit();
        if (isFirst) {
            showPrivacyDialog();
        } else {
            startGame();
        }
    }

    /**
     * Calling finish removes this launcher activity from the back stack, so Back from the game
     * does not return here.
     */
    private void startGame() {
        Intent intent = new Intent(MainActivity.this, AppActivity.class);
        startActivity(intent);
        finish();
    }

    private void showPrivacyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.g2, null);
        builder.setView(view);
        TextView acceptText = view.findViewById(R.id.V6);
        TextView declineText = view.findViewById(R.id.W6);
        TextView khPrivacy = view.findViewById(R.id.k);
        TextView gamePrivacy = view.findViewById(R.id.l);
        // A non-cancelable dialog forces a choice between accept and decline.
        builder.setCancelable(false);
        builder.create();
        dialog = builder.show();
        dialog.getWindow().getDecorView().setBackground(null);
        acceptText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivity.this, AppActivity.class);
                startActivity(intent);
                finish();
                // The flag is cleared only on accept, so after a decline the dialog appears again
                // on the next launch. commit writes synchronously.
                editor.putBoolean("isFirst", false);
                editor.commit();
            }
        });
        declineText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Each policy link opens a channel-specific page when the channel id matches, using
        // ACTION_VIEW, and leaves the dialog open.
        khPrivacy.setOnClickListener(v -> {
            Uri uri;
            if("taptap".equals(JsbBridge.getChannelId())){
                uri= Uri.parse("https://www.game-studio.example/channel/privacy-policy-cn.html");
            }else{
                uri= Uri.parse("https://www.game-studio.example/privacy-policy-cn.html");
            }
            Intent intent= new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        });
        gamePrivacy.setOnClickListener(v -> {
            Uri uri;
            if(JsbBridge.getChannelId().equals("taptap")){
                uri= Uri.parse("https://www.game-studio.example/channel/privacy-policy-game.html");
            }else{
                uri= Uri.parse("https://www.game-studio.example/privacy-policy-game.html");
            }
            Intent intent= new Intent(Intent.ACTION_VIEW,uri);
            startActivity(intent);
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.C);
        ActionBar actionBar = getActionBar();
        actionBar.hide();
        // This channel skips the consent flow and never reads or writes the flag.
        if (JsbBridge.getChannelId().equals("4399")) {
            startGame();
        } else {
            checkFirstLaunch();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing a dialog that is still showing avoids leaking its window when the activity is
        // destroyed.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
