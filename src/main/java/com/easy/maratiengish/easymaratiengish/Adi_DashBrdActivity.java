/*
 * Dashboard activity whose layout holds five tappable views. Four of them start other activities
 * on top of this one, which stays on the back stack, and the fifth shows a privacy dialog.
 */
package com.easy.maratiengish.easymaratiengish;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.easy.englishsindhi.keyboard.R;
import com.easy.maratiengish.easymaratiengish.keyboardass.KeyThemesActivity;
import com.easy.maratiengish.easymaratiengish.keyboardass.KeybrdSettings_Actt;

import app.keyboard.MainActivity;
import app.keyboard.PrivacyPolicyDialog;

/**
 * Dashboard shown once the keyboard is enabled and chosen: one entry for each of the app's screens.
 */
public class Adi_DashBrdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before the findViewById calls, which otherwise return null.
        setContentView(R.layout.activity_adi_dash_brd);
        findViewById(R.id.dash_translator).setOnClickListener(
                view -> startActivity(new Intent(this, MainActivity.class)));
        findViewById(R.id.dash_text_translate).setOnClickListener(
                view -> startActivity(new Intent(this, TextTranslateActivity.class)));
        findViewById(R.id.dash_themes).setOnClickListener(
                view -> startActivity(new Intent(this, KeyThemesActivity.class)));
        findViewById(R.id.dash_settings).setOnClickListener(
                view -> startActivity(new Intent(this, KeybrdSettings_Actt.class)));
        // The dialog receives the text of the privacypolicy string resource. The tag lets the
        // fragment manager find this dialog instance again.
        findViewById(R.id.dash_privacy).setOnClickListener(
                view -> PrivacyPolicyDialog.newInstance(getString(R.string.privacypolicy))
                        .show(getSupportFragmentManager(), "privacy_policy"));
    }
}
