/*
 * Settings screen with five switches, each backed by a boolean in the default SharedPreferences.
 * Tapping a row flips its switch, and the switch listener writes the new value and commits it.
 * Prediction and auto-completion are linked: auto-completion can be switched on from its row only
 * while prediction is on, and changing prediction while auto-completion is on turns
 * auto-completion off. The activity also listens for preference changes and caches the vibrate
 * value in a field.
 */
package com.easy.maratiengish.easymaratiengish.keyboardass;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.easy.englishsindhi.keyboard.R;

/**
 * One instance handles row clicks, switch changes and preference-change callbacks, dispatching on
 * the view id.
 */
public class KeybrdSettings_Actt extends AppCompatActivity
        implements View.OnClickListener, CompoundButton.OnCheckedChangeListener,
        SharedPreferences.OnSharedPreferenceChangeListener {

    ImageView backButton;
    boolean isEnglish;
    SharedPreferences defaultPrefs;
    boolean isReady = true;
    LinearLayout keyPreviewLayout, vibrateLayout, predictionLayout, soundLayout, autoCompletionLayout, languageLayout;
    SwitchCompat keyPreviewSwitch, vibrateSwitch, predictionSwitch, soundSwitch, autoCompletionSwitch;
    /**
     * Filled only by updateVibrateState, so it stays false until the first preference change is
     * reported.
     */
    Boolean vibrateEnabled = false;
    private SharedPreferences prefs;
    /**
     * A single field shared by every branch of onCheckedChanged. Nested callbacks reassign it, so
     * each write takes a fresh editor first.
     */
    private SharedPreferences.Editor editor;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The theme is set before super.onCreate so it applies to the views inflated afterwards.
        setTheme(R.style.AppTheme);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bg_settings);

        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        isEnglish = defaultPrefs.getBoolean(getResources().getString(R.string.language_en), false);
        if (!isEnglish) {
            setContentView(R.layout.activity_bg_settings);
        } else {
            setContentView(R.layout.activity_bg_settings);
        }
        // Views and listeners must be bound before switch states are restored. Any setChecked in
        // restoreSwitchStates that changes a switch then calls onCheckedChanged, which writes the
        // same value back to preferences.
        bindViews();
        restoreSwitchStates();
    }

    private void restoreSwitchStates() {
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Once registered, every committed write, including those made by this screen, calls
        // onSharedPreferenceChanged.
        prefs.registerOnSharedPreferenceChangeListener(this);
        // Defaults when a key is absent: vibrate and auto-completion off, key preview, prediction
        // and sound on.
        vibrateSwitch.setChecked(prefs.getBoolean("prefVibrate", false));
        keyPreviewSwitch.setChecked(prefs.getBoolean("prefKeyPreview", true));
        predictionSwitch.setChecked(prefs.getBoolean("prefPrediction", true));
        soundSwitch.setChecked(prefs.getBoolean("prefSound", true));
        autoCompletionSwitch.setChecked(prefs.getBoolean("prefAutoComplate", false));
    }

    private void bindViews() {
        soundLayout = findViewById(R.id.eam_sound_layout);
        autoCompletionLayout = findViewById(R.id.eam_autocompletion_layout);
        backButton = findViewById(R.id.back_btn);
        keyPreviewLayout = findViewById(R.id.eam_key_preview_layout);
        vibrateLayout = findViewById(R.id.eam_vibrate_layout);
        predictionLayout = findViewById(R.id.eam_prediction_layout);
        languageLayout = findViewById(R.id.eam_language);
        keyPreviewSwitch = findViewById(R.id.eam_key_preview_checkbox);
        vibrateSwitch = findViewById(R.id.eam_vibrate_checkbox);
        predictionSwitch = findViewById(R.id.eam_prediction_checkbox);
        soundSwitch = findViewById(R.id.eam_sound_checkbox);
        autoCompletionSwitch = findViewById(R.id.eam_autocompletion_checkbox);
        languageLayout.setOnClickListener(this);
        soundLayout.setOnClickListener(this);
        autoCompletionLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        keyPreviewLayout.setOnClickListener(this);
        vibrateLayout.setOnClickListener(this);
        predictionLayout.setOnClickListener(this);
        keyPreviewSwitch.setOnCheckedChangeListener(this);
        vibrateSwitch.setOnCheckedChangeListener(this);
        predictionSwitch.setOnCheckedChangeListener(this);
        soundSwitch.setOnCheckedChangeListener(this);
        autoCompletionSwitch.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.eam_vibrate_layout: {
                // Row taps only flip the switch; the preference write happens in onCheckedChanged,
                // which the switch listener triggers.
                vibrateSwitch.setChecked(!vibrateSwitch.isChecked());
                break;
            }
            case R.id.eam_key_preview_layout: {
                keyPreviewSwitch.setChecked(!keyPreviewSwitch.isChecked());
                break;
            }
            case R.id.eam_prediction_layout: {
                // Example with both switches on: flipping prediction to off runs onCheckedChanged,
                // which already unchecks auto-completion. The setChecked(false) on the next line
                // then changes nothing and fires no callback.
                if (autoCompletionSwitch.isChecked()) {
                    predictionSwitch.setChecked(!predictionSwitch.isChecked());
                    autoCompletionSwitch.setChecked(false);
                } else {
                    predictionSwitch.setChecked(!predictionSwitch.isChecked());
                }
                break;
            }
            case R.id.eam_sound_layout: {
                soundSwitch.setChecked(!soundSwitch.isChecked());
                break;
            }
            case R.id.eam_autocompletion_layout: {
                // Auto-completion needs prediction to be on
                if (predictionSwitch.isChecked()) {
                    autoCompletionSwitch.setChecked(!autoCompletionSwitch.isChecked());
                } else {
                    // Prediction is off, so the switch stays as it is and a short toast shows the
                    // resource message instead.
                    Toast.makeText(this, R.string.autocompletion_erro, Toast.LENGTH_SHORT).show();
                }
                break;
            }

            case R.id.back_btn: {
                // Routed through onBackPressed, which only finishes this activity.
                onBackPressed();
                break;
            }

        }
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.eam_sound_checkbox: {
                editor = prefs.edit();
                editor.putBoolean("prefSound", isChecked);
                break;
            }
            case R.id.eam_key_preview_checkbox: {
                editor = prefs.edit();
                editor.putBoolean("prefKeyPreview", isChecked);
                break;
            }
            case R.id.eam_vibrate_checkbox: {
                editor = prefs.edit();
                editor.putBoolean("prefVibrate", isChecked);
                break;
            }
            case R.id.eam_prediction_checkbox: {
                if (autoCompletionSwitch.isChecked()) {
                    editor = prefs.edit();
                    editor.putBoolean("prefPrediction", isChecked);
                    editor.commit();
                    autoCompletionSwitch.setChecked(false);
                    // Changing prediction also switches auto-completion off
                    editor = prefs.edit();
                    editor.putBoolean("prefAutoComplate", false);
                } else {
                    editor = prefs.edit();
                    editor.putBoolean("prefPrediction", isChecked);
                }
                break;
            }

            case R.id.eam_autocompletion_checkbox: {
                editor = prefs.edit();
                editor.putBoolean("prefAutoComplate", isChecked);

                break;
            }
            default:
                // Unknown ids return before the commit, so the editor field, which is null before
                // the first change, is never used here.
                return;
        }
        // commit() writes synchronously on the UI thread; its success flag is ignored.
        editor.commit();
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        // The key is ignored, so the vibrate value is re-read after any preference change.
        updateVibrateState(sharedPreferences);
    }

    private void updateVibrateState(SharedPreferences sharedPreferences) {
        // When prefVibrate is absent, this read yields true.
        vibrateEnabled = sharedPreferences.getBoolean("prefVibrate", true);
    }

}
