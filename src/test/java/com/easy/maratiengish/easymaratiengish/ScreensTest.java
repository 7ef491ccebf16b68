/*
 * Builds each keyboard screen on its own with Robolectric and checks where its controls lead: the
 * setup screen DashBrdActivity, the dashboard Adi_DashBrdActivity, the settings rows and the theme
 * list. Assertions read the same default SharedPreferences the screens write, and RECORD_AUDIO is
 * granted before every test. PickerShadow swaps in a stub for InputMethodManager's picker that
 * only sets a static flag. The ad tests put hand-made AppOpenAd objects into
 * Application.appOpenManager's static state to drive its callbacks. The theme test ties the list
 * to the keyboard service: after input restarts, each tile's preview colour must equal the
 * keyboard background.
 */
package com.easy.maratiengish.easymaratiengish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.englishsindhi.keyboard.R;
import com.easy.maratiengish.easymaratiengish.keyboardass.DashBrdActivity;
import com.easy.maratiengish.easymaratiengish.keyboardass.KeyThemesActivity;
import com.easy.maratiengish.easymaratiengish.keyboardass.KeybrdSettings_Actt;
import com.easy.maratiengish.easymaratiengish.keyboardass.MarthSoftKeyboardViewT;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowInputMethodManager;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.keyboard.MainActivity;

/** The keyboard app's own screens, each from its own start. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * The default preference file; keys such as prefVibrate are the ones the screens store.
     */
    private SharedPreferences prefs;

    /** Records the input method picker, which the host does not show. */
    @Implements(InputMethodManager.class)
    public static class PickerShadow extends ShadowInputMethodManager {
        /**
         * Static so the test can read it without getting hold of the shadow; the test clears it
         * before use.
         */
        static boolean pickerShown;

        @Implementation
        protected void showInputMethodPicker() {
            // Only records the call; nothing is shown.
            pickerShown = true;
        }
    }

    @Before
    public void setUp() {
        // Granted up front so screens that check the microphone do not stop to ask for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @Config(shadows = PickerShadow.class)
    public void setupCardsAndBackgroundsOpenSettingsPickerAndThemes() {
        PickerShadow.pickerShown = false;
        DashBrdActivity activity = Robolectric.buildActivity(DashBrdActivity.class).setup().get();
        // Each control is checked in turn: backgrounds opens the theme list, disAbleKeyboard opens
        // input method settings for a result, keyboardFonts opens the picker, and the screen stays
        // open.
        activity.findViewById(R.id.btnBackgrounds).performClick();
        assertEquals(KeyThemesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.disAbleKeyboard).performClick();
        assertEquals(Settings.ACTION_INPUT_METHOD_SETTINGS,
                shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        activity.findViewById(R.id.keyboardFonts).performClick();
        assertTrue(PickerShadow.pickerShown);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void setupOpensDashboardOnceWhenKeyboardBecomesDefault() {
        // Our keyboard is listed and enabled, but another one is the default, so creating the
        // screen must start nothing.
        InputMethodInfo ours = new InputMethodInfo(RuntimeEnvironment.getApplication().getPackageName(),
                MarthSoftKeyboardViewT.class.getName(), "keyboard", null);
        InputMethodManager imm = (InputMethodManager) RuntimeEnvironment.getApplication()
                .getSystemService(Activity.INPUT_METHOD_SERVICE);
        shadowOf(imm).setInputMethodInfoList(Collections.singletonList(ours));
        shadowOf(imm).setEnabledInputMethodInfoList(Collections.singletonList(ours));
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD, "com.example.other/.Ime");
        ActivityController<DashBrdActivity> setup = Robolectric.buildActivity(DashBrdActivity.class).setup();
        assertNull(shadowOf(setup.get()).getNextStartedActivity());

        // Back from the picker with ours chosen: focus comes back, then goes to the dashboard.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.DEFAULT_INPUT_METHOD, ours.getId());
        // Gaining then losing focus fires the focus check twice; the dashboard must be started
        // exactly once, as the following null check proves.
        setup.windowFocusChanged(true).windowFocusChanged(false);
        assertEquals(Adi_DashBrdActivity.class.getName(),
                shadowOf(setup.get()).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(setup.get()).getNextStartedActivity());
        // The setup screen finishes after handing over to the dashboard.
        assertTrue(setup.get().isFinishing());
    }

    @Test
    public void appOpenAdThatFailsToShowIsDroppedAndLoadsAgainAfterTheSetupScreenCloses() {
        // Both screens are created, then the setup screen is destroyed, so the manager's onStart
        // runs with only the dashboard alive.
        ActivityController<DashBrdActivity> setup = Robolectric.buildActivity(DashBrdActivity.class).setup();
        Robolectric.buildActivity(Adi_DashBrdActivity.class).setup();
        setup.pause().stop().destroy();
        Application.appOpenManager.appOpenAd = new AppOpenAd() {
            // Keeps the callback the manager sets so show can answer through it.
            FullScreenContentCallback callback;

            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                this.callback = callback;
            }

            @Override
            public void show(Activity activity) {
                // Fails right away, making the manager take its failure path.
                callback.onAdFailedToShowFullScreenContent(new AdError(0, "expired"));
            }
        };
        Application.appOpenManager.onStart();
        // The failed ad must be dropped, not kept for another try.
        assertNull(Application.appOpenManager.appOpenAd);
        Application.appOpenManager.loadAd();
        idle();
        // Loading again and idling must still leave no ad in place within this test.
        assertNull(Application.appOpenManager.appOpenAd);
    }

    @Test
    public void backOnSetupDropsTheAppOpenAd() {
        // An ad that does nothing, so only the back press can clear it.
        Application.appOpenManager.appOpenAd = new AppOpenAd() {
            @Override
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
            }

            @Override
            public void show(Activity activity) {
            }
        };
        Robolectric.buildActivity(DashBrdActivity.class).setup().get().onBackPressed();
        assertNull(Application.appOpenManager.appOpenAd);
    }

    @Test
    public void dashboardEntriesOpenTheirScreens() {
        Adi_DashBrdActivity activity = Robolectric.buildActivity(Adi_DashBrdActivity.class).setup().get();
        // entries[i] must open screens[i]; the two arrays stay in the same order.
        int[] entries = {R.id.dash_translator, R.id.dash_text_translate, R.id.dash_themes, R.id.dash_settings};
        Class<?>[] screens = {MainActivity.class, TextTranslateActivity.class, KeyThemesActivity.class,
                KeybrdSettings_Actt.class};
        for (int i = 0; i < entries.length; i++) {
            activity.findViewById(entries[i]).performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void privacyEntryShowsPolicyWithLinkAndCloses() {
        Adi_DashBrdActivity activity = Robolectric.buildActivity(Adi_DashBrdActivity.class).setup().get();
        activity.findViewById(R.id.dash_privacy).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog is titled with the app name.
        assertEquals(activity.getString(R.string.app_name), shadowOf(dialog).getTitle().toString());

        // The link opens the policy address through ACTION_VIEW.
        dialog.findViewById(R.id.link_tv).performClick();
        Intent browser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://apps-privacy.example/", browser.getDataString());

        // The positive button closes the dialog once the looper has run.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
    }

    private KeybrdSettings_Actt settings() {
        // A new settings screen each time, so switch states never carry over between calls.
        return Robolectric.buildActivity(KeybrdSettings_Actt.class).setup().get();
    }

    private static boolean checked(Activity activity, int id) {
        // CompoundButton covers both check boxes and switches.
        return ((CompoundButton) activity.findViewById(id)).isChecked();
    }

    @Test
    public void settingsRowTogglesItsSwitchAndStoresIt() {
        KeybrdSettings_Actt activity = settings();
        // Clicking the whole row, not the box, must toggle the switch and store it.
        activity.findViewById(R.id.eam_vibrate_layout).performClick();
        assertTrue(checked(activity, R.id.eam_vibrate_checkbox));
        // The default false means a true result can only come from a stored value.
        assertTrue(prefs.getBoolean("prefVibrate", false));
    }

    @Test
    public void autoCompletionWithPredictionOffShowsError() {
        KeybrdSettings_Actt activity = settings();
        // Turns prediction off (it starts on), after which auto-completion is refused with a toast
        // and stays off.
        activity.findViewById(R.id.eam_prediction_layout).performClick();
        activity.findViewById(R.id.eam_autocompletion_layout).performClick();
        assertEquals(activity.getString(R.string.autocompletion_erro), ShadowToast.getTextOfLatestToast());
        assertFalse(checked(activity, R.id.eam_autocompletion_checkbox));
    }

    @Test
    public void predictionOffAlsoTurnsAutoCompletionOff() {
        KeybrdSettings_Actt activity = settings();
        // Auto-completion goes on first so the next step has something to switch off.
        activity.findViewById(R.id.eam_autocompletion_layout).performClick();
        assertTrue(prefs.getBoolean("prefAutoComplate", false));
        activity.findViewById(R.id.eam_prediction_layout).performClick();
        assertFalse(checked(activity, R.id.eam_prediction_checkbox));
        assertFalse(checked(activity, R.id.eam_autocompletion_checkbox));
        // The default true means false can only come from a stored value, not a missing key.
        assertFalse(prefs.getBoolean("prefPrediction", true));
        assertFalse(prefs.getBoolean("prefAutoComplate", true));
    }

    private static boolean marked(RecyclerView themes, int position) {
        // Throws if the holder at that position is not laid out, which is why the loop scrolls
        // first.
        return themes.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.theme_mark).getVisibility() == View.VISIBLE;
    }

    @Test
    public void themeClickStoresItAndKeyboardShowsItForTheNextField() {
        // The theme key comes from a string resource; theme 1 is stored before anything is built.
        String themeKey = RuntimeEnvironment.getApplication().getString(R.string.theme_pref);
        prefs.edit().putInt(themeKey, 1).commit();
        // The keyboard service is started on a field before the theme screen exists, so it must
        // pick up later changes itself.
        MarthSoftKeyboardViewT ime = Robolectric.buildService(MarthSoftKeyboardViewT.class).create().get();
        EditorInfo info = new EditorInfo();
        info.packageName = "com.example.notes";
        InputMethod method = (InputMethod) ime.onCreateInputMethodInterface();
        method.startInput(new EditText(RuntimeEnvironment.getApplication()).onCreateInputConnection(info), info);
        ime.onCreateInputView();
        ime.onStartInputView(info, false);

        KeyThemesActivity activity = Robolectric.buildActivity(KeyThemesActivity.class).setup().get();
        idle();
        RecyclerView themes = activity.findViewById(R.id.thm_rec);
        // Fourteen themes; the mark must sit on the stored one only.
        assertEquals(14, themes.getAdapter().getItemCount());
        assertTrue(marked(themes, 1));
        assertFalse(marked(themes, 0));

        // Picking tile 7 stores 7 and moves the mark off tile 1.
        themes.findViewHolderForAdapterPosition(7).itemView.performClick();
        idle();
        assertEquals(7, prefs.getInt(themeKey, -1));
        assertTrue(marked(themes, 7));
        assertFalse(marked(themes, 1));

        // For each tile: scroll so its holder exists, pick it, restart input on a new field, then
        // compare the tile's preview colour with the keyboard background; the message names the
        // tile that failed.
        for (int i = 0; i < 14; i++) {
            themes.scrollToPosition(i);
            idle();
            View tile = themes.findViewHolderForAdapterPosition(i).itemView;
            tile.performClick();
            method.startInput(new EditText(activity).onCreateInputConnection(info), info);
            ime.onStartInputView(info, false);
            ImageView preview = tile.findViewById(R.id.theme_preview);
            assertEquals("tile " + i, ((GradientDrawable) preview.getDrawable()).getColor().getDefaultColor(),
                    ((ColorDrawable) ime.inputView.getBackground()).getColor());
        }
    }
}
