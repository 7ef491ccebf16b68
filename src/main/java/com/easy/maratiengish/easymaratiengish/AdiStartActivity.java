/*
 * Entry activity that draws nothing: onCreate starts DashBrdActivity from the keyboardass package
 * and then finishes itself.
 */
package com.easy.maratiengish.easymaratiengish;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.easy.maratiengish.easymaratiengish.keyboardass.DashBrdActivity;

/**
 * Launcher: hands over to the keyboard setup screen and closes, so Back does not return here.
 */
public class AdiStartActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startActivity(new Intent(AdiStartActivity.this, DashBrdActivity.class));
        // finish removes only this activity, and the one just started keeps running.
        finish();
    }
}
