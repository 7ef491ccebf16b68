/*
 * Guides the user through two setup steps: enabling this input method in system settings, then
 * choosing it as the current keyboard. Card taps open the system input-method settings or the
 * picker, and two other controls open the settings and theme screens. updateCardStates reads the
 * enabled-IME list and the default IME, then tints and enables or disables the cards to match.
 * When both checks pass it starts Adi_DashBrdActivity and finishes. It runs at creation and again
 * whenever the window regains focus, which is how changes made in the system screens are noticed.
 * Microphone permission is also requested if it is not already granted.
 */
package com.easy.maratiengish.easymaratiengish.keyboardass;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.easy.englishsindhi.keyboard.R;
import com.easy.maratiengish.easymaratiengish.Adi_DashBrdActivity;
import com.easy.maratiengish.easymaratiengish.Application;

public class DashBrdActivity extends AppCompatActivity implements View.OnClickListener {
    CardView chooseKeyboardCard, keyboardSettingCard, enableKeyboardCard;
    Context context;
    Button backgroundsButton;
    private FrameLayout frameLayout;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash_brd);
        context = this;
        enableKeyboardCard = findViewById(R.id.disAbleKeyboard);
        chooseKeyboardCard = findViewById(R.id.keyboardFonts);
        backgroundsButton = findViewById(R.id.btnBackgrounds);
        keyboardSettingCard = findViewById(R.id.keyboardSetting);
        frameLayout = findViewById(R.id.framLayout);
        keyboardSettingCard.setOnClickListener(this);
        // This anonymous listener replaces the activity-level listener set on the line above, so a
        // tap on the settings card opens KeybrdSettings_Actt.
        keyboardSettingCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent callSettingsActivity = new Intent(DashBrdActivity.this, KeybrdSettings_Actt.class);
                startActivity(callSettingsActivity);
            }
        });

        backgroundsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(DashBrdActivity.this, KeyThemesActivity.class));
            }
        });



        chooseKeyboardCard.setEnabled(true);
        chooseKeyboardCard.setOnClickListener(
                view -> {
                    // The picker is a system dialog and returns no result here; when it closes,
                    // the window regains focus and onWindowFocusChanged re-reads the default IME.
                    final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    inputMethodManager.showInputMethodPicker();

                });
        enableKeyboardCard.setOnClickListener(
                view -> {
                    final Intent intent = new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS);
                    // The result is not read; coming back from settings refocuses this window,
                    // which triggers the state refresh instead.
                    startActivityForResult(intent, 0);
                });

        // Syncs the cards with the current state at launch; if the keyboard is already enabled and
        // default, this forwards to the next activity straight away.
        updateCardStates();

        int permission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // 130 is the request code that identifies this request to a permission-result
            // callback.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 130);
        }


    }

    // Once the keyboard is enabled and chosen as default, move on to the main dashboard
    private void updateCardStates() {

        if (isKeyboardEnabled()) {
            // MULTIPLY with a nearly opaque warm colour tints the card to mark this step as done,
            // and disabling it stops it reopening settings.
            enableKeyboardCard.getBackground().setColorFilter(Color.argb(249,255, 240, 180), PorterDuff.Mode.MULTIPLY);
            enableKeyboardCard.setEnabled(false);
            chooseKeyboardCard.setEnabled(true);

            // The keyboard is enabled but not yet default, so the choose card stays untinted and
            // clickable for the picker.
            if (!isDefaultKeyboard()) {
                chooseKeyboardCard.getBackground().clearColorFilter();
            } else {

                chooseKeyboardCard.getBackground().setColorFilter(Color.argb(245, 255, 240, 170), PorterDuff.Mode.MULTIPLY);
                chooseKeyboardCard.setEnabled(false);
                Intent intent = new Intent(DashBrdActivity.this, Adi_DashBrdActivity.class);
                startActivity(intent);
                // finish() removes this screen from the back stack, so Back from the next activity
                // does not return here.
                finish();
            }
        } else {
            // Neither step is done, so both tints are cleared in case an earlier check had applied
            // them.
            chooseKeyboardCard.getBackground().clearColorFilter();
            enableKeyboardCard.getBackground().clearColorFilter();
        }
    }

    public boolean isDefaultKeyboard() {
        // DEFAULT_INPUT_METHOD holds the component id of the current IME as "package/service". The
        // check passes only if that id contains both substrings.
        final String defaultKeyboard = Settings.Secure.getString(getContentResolver(), Settings.Secure.DEFAULT_INPUT_METHOD);

        return defaultKeyboard.contains("maratiengish")&&defaultKeyboard.contains("easy");
    }

    public boolean isKeyboardEnabled() {
        final InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // This is the string form of the whole list of InputMethodInfo. The check passes if any
        // enabled IME's text contains both substrings, and they need not come from the same entry.
        String activeInputMethods = inputMethodManager.getEnabledInputMethodList().toString();
        return activeInputMethods.contains("easy")&&activeInputMethods.contains("maratiengish");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs on focus gain only, so the dashboard is started once. This picks up changes made in
        // system settings or the picker.
        if (hasFocus) updateCardStates();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onBackPressed() {
        // Clears the ad object held on the shared appOpenManager before normal back handling runs.
        Application.appOpenManager.appOpenAd = null;
        super.onBackPressed();
    }
}
