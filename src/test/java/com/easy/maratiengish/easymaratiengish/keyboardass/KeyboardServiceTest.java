/*
 * Runs the keyboard service MarthSoftKeyboardViewT against a real EditText in a plain Robolectric
 * activity. start builds a fresh service, opens an input connection on the field, hosts the
 * service's input view in the same window and starts the input view, so each test begins from the
 * service's own startup path. press looks a key up on the layout on screen and sends it through
 * onKey. It then calls onUpdateSelection with the old and new cursor and the composing span, as
 * the framework would after an edit. Shared preferences pick the language and feedback options
 * before start, and the tests read back the field text, the layouts and the suggestion bar.
 */
package com.easy.maratiengish.easymaratiengish.keyboardass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.inputmethodservice.Keyboard;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.easy.englishsindhi.keyboard.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** The keyboard service from its own start, typing into a real EditText through onKey. */
@RunWith(RobolectricTestRunner.class)
public class KeyboardServiceTest {
    private static final int KA = 0x0915; // क
    private Application app;
    private SharedPreferences prefs;
    private EditText field;
    private MarthSoftKeyboardViewT ime;
    /**
     * Selection end after the previous press, handed back as the old selection on the next one;
     * start resets it to 0 for an empty field.
     */
    private int lastSelection;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
    }

    /** Creates the service and shows it for a new field, the input view hosted beside the field. */
    private void start(int inputType) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().windowFocusChanged(true).get();
        field = new EditText(activity);
        field.setInputType(inputType);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(field);
        activity.setContentView(root);
        field.requestFocus();

        // A new service on every start, so a second start in one test runs the startup path again
        // with whatever INPUT_LANGUAGE was last saved.
        ime = Robolectric.buildService(MarthSoftKeyboardViewT.class).create().get();
        EditorInfo info = new EditorInfo();
        info.packageName = "com.example.notes";
        ((InputMethod) ime.onCreateInputMethodInterface())
                .startInput(field.onCreateInputConnection(info), info);
        // The input view is hosted in the activity's root, so its views are attached and can be
        // clicked as on screen.
        root.addView(ime.onCreateInputView());
        ime.onStartInputView(info, false);
        shadowOf(Looper.getMainLooper()).idle();
        lastSelection = 0;
    }

    private void startEnglish(int inputType) {
        // commit writes synchronously, so the value 1 is in place when the new service reads it;
        // languageKeyTypesMarathi shows 0 once Marathi is chosen.
        prefs.edit().putInt("INPUT_LANGUAGE", 1).commit();
        start(inputType);
    }

    private Keyboard.Key key(int code) {
        for (Keyboard.Key key : keyboard().getKeys()) {
            // Only the first code of each key is compared and the first match wins; the result is
            // null when the layout has no such key.
            if (key.codes[0] == code) return key;
        }
        return null;
    }

    private boolean has(int code) {
        return key(code) != null;
    }

    /** Presses a key of the layout on screen, then reports the new selection as the framework does. */
    private void press(int code) {
        Keyboard.Key key = key(code);
        assertNotNull("no key " + code + " on this layout", key);
        ime.onKey(code, key.codes);
        shadowOf(Looper.getMainLooper()).idle();
        Editable text = field.getText();
        // Read after the looper ran, so posted edits are included.
        int selection = Selection.getSelectionEnd(text);
        // Old selection from the previous press, new collapsed selection, then the composing span,
        // which is -1 at both ends when there is none.
        ime.onUpdateSelection(lastSelection, lastSelection, selection, selection,
                BaseInputConnection.getComposingSpanStart(text), BaseInputConnection.getComposingSpanEnd(text));
        lastSelection = selection;
    }

    private void type(String keys) {
        // Each char doubles as the key code, so only characters that are a key's primary code on
        // the current layout can be typed; press fails the test otherwise.
        for (char c : keys.toCharArray()) press(c);
    }

    private Keyboard keyboard() {
        return ime.keyboardView.getKeyboard();
    }

    private String text() {
        return field.getText().toString();
    }

    private View bar() {
        return ime.inputView.findViewById(R.id.suggessionsRec);
    }

    private String nextActivity() {
        // Takes the next started activity off the application's queue, so each call sees a later
        // launch; null when none is left.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void typingSuggestsPicksCommitsAndDeletes() {
        startEnglish(InputType.TYPE_CLASS_TEXT);
        type("hel");
        Editable text = field.getText();
        assertEquals("hel", text());
        // "hel" is still one composing span of three characters, not committed text.
        assertEquals(3, BaseInputConnection.getComposingSpanEnd(text) - BaseInputConnection.getComposingSpanStart(text));
        assertEquals(View.VISIBLE, bar().getVisibility());
        List<String> words = new ArrayList<>(ime.candidateList);
        assertFalse(words.isEmpty());
        // Every candidate extends the typed prefix; the prefix itself is never offered.
        for (String word : words) assertTrue(word, word.startsWith("hel") && word.length() > 3);

        ((RecyclerView) bar()).getChildAt(0).performClick();
        String picked = words.get(0) + " ";
        assertEquals(picked, text());

        // Here the space commits the first "hel" as typed, so the delete trims only the second,
        // still composing word to "he".
        type("hel hel");
        press(Keyboard.KEYCODE_DELETE);
        assertEquals(picked + "hel he", text());
        // A period after the composing word is appended, and the next delete removes only the
        // period.
        press('.');
        assertEquals(picked + "hel he.", text());
        press(Keyboard.KEYCODE_DELETE);
        assertEquals(picked + "hel he", text());
    }

    @Test
    public void shiftGivesOneCapital() {
        startEnglish(InputType.TYPE_CLASS_TEXT);
        type("ok ");
        // One shift press brings a layout with a capital H key; after that letter the layout is
        // lower case again, which is why 'i' is found.
        press(Keyboard.KEYCODE_SHIFT);
        press('H');
        type("i");
        assertEquals("ok Hi", text());
    }

    @Test
    public void languageKeyTypesMarathiAndIsKept() {
        startEnglish(InputType.TYPE_CLASS_TEXT);
        assertTrue(has('a'));
        // Key -14 switches the language, after which the Marathi letter is on the layout.
        press(-14);
        press(KA);
        assertEquals("क", text());
        // The switch is saved: INPUT_LANGUAGE moves from 1 to 0.
        assertEquals(0, prefs.getInt("INPUT_LANGUAGE", -1));

        // Starting again without startEnglish reads the saved 0, so the Marathi layout returns and
        // the switch button shows eng_ime.
        start(InputType.TYPE_CLASS_TEXT);
        assertTrue(has(KA));
        assertEquals(app.getString(R.string.eng_ime),
                ((Button) ime.inputView.findViewById(R.id.btn_switch_language)).getText().toString());
    }

    @Test
    public void numberAndEmailFieldsGetTheirLayouts() {
        start(InputType.TYPE_CLASS_NUMBER);
        for (char digit = '0'; digit <= '9'; digit++) assertTrue(has(digit));
        // A number field gets digits only: neither the English a key nor the Marathi KA key.
        assertFalse(has('a') || has(KA));

        startEnglish(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        assertTrue(has('a') && has('@'));
        type("x@y");
        press(-46);
        type("z");
        assertEquals("x@y.comz", text());
        assertEquals(8, Selection.getSelectionEnd(field.getText()));
    }

    @Test
    public void symbolKeysMoveBetweenPagesAndBack() {
        // No language is set here, so the first layout is whatever the fresh preferences give; -15
        // below leads to the layout the test calls english.
        start(InputType.TYPE_CLASS_TEXT);
        Keyboard letters = keyboard();
        press(Keyboard.KEYCODE_MODE_CHANGE);
        Keyboard symbols = keyboard();
        // Mode change swaps in another Keyboard object; shift on the symbols layout gives a third
        // one, and shifting again returns the very same symbols object, so layouts are reused, not
        // rebuilt.
        assertNotSame(letters, symbols);
        press(Keyboard.KEYCODE_SHIFT);
        assertNotSame(symbols, keyboard());
        assertNotSame(letters, keyboard());
        press(Keyboard.KEYCODE_SHIFT);
        assertSame(symbols, keyboard());
        press(Keyboard.KEYCODE_MODE_CHANGE);
        assertSame(letters, keyboard());

        // -15 gives the English letters and -200 their symbol page, which has no a key; shift
        // moves to another page, and -12 returns to the same English object.
        press(-15);
        Keyboard english = keyboard();
        press(-200);
        Keyboard englishSymbols = keyboard();
        assertFalse(has('a'));
        press(Keyboard.KEYCODE_SHIFT);
        assertNotSame(englishSymbols, keyboard());
        press(-12);
        assertSame(english, keyboard());
    }

    @Test
    public void emojiPopupCommitsDeletesAndGoesBackToLetters() {
        startEnglish(InputType.TYPE_CLASS_TEXT);
        // Key -999 opens the emoji popup; its content holds the emoji grid inside child 0 and a
        // row of control keys as child 1.
        press(-999);
        assertTrue(ime.emojiPopup.isShowing());
        ViewGroup content = (ViewGroup) ime.emojiPopup.getContentView();
        ViewGroup grid = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        // The first grid cell commits its emoji, one surrogate pair of two chars.
        grid.getChildAt(0).performClick();
        assertEquals("\uD83D\uDE00", text());

        ViewGroup keys = (ViewGroup) content.getChildAt(1);
        // The first control key deletes the whole emoji, both chars, once the looper has run.
        keys.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", text());

        // The second control key closes the popup and brings the letters back, so 'a' is found and
        // typed.
        keys.getChildAt(1).performClick();
        assertFalse(ime.emojiPopup.isShowing());
        type("a");
        assertEquals("a", text());
    }

    @Test
    public void buttonsAndSettingsKeyOpenScreens() {
        start(InputType.TYPE_CLASS_TEXT);
        ime.inputView.findViewById(R.id.themesBtn).performClick();
        assertEquals(KeyThemesActivity.class.getName(), nextActivity());
        ime.inputView.findViewById(R.id.setBtn).performClick();
        assertEquals(KeybrdSettings_Actt.class.getName(), nextActivity());
        // Key -17 sits on the second symbols page, reached by mode change then shift, and opens
        // the same settings screen as setBtn.
        press(Keyboard.KEYCODE_MODE_CHANGE);
        press(Keyboard.KEYCODE_SHIFT);
        press(-17);
        assertEquals(KeybrdSettings_Actt.class.getName(), nextActivity());

        ime.inputView.findViewById(R.id.voiceBtn).performClick();
        // Only the start of the toast text is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Sorry!"));
    }

    @Test
    public void predictionOffHidesSuggestionsAndFeedbackPrefsAreRead() {
        // Written before start, which reads them into vibrateEnabled and soundEnabled.
        prefs.edit().putBoolean("prefVibrate", true).putBoolean("prefSound", false).commit();
        startEnglish(InputType.TYPE_CLASS_TEXT);
        assertTrue(ime.vibrateEnabled);
        assertFalse(ime.soundEnabled);
        type("hel");
        assertEquals(View.VISIBLE, bar().getVisibility());

        prefs.edit().putBoolean("prefPrediction", false).commit();
        // The bar hides as soon as the preference is committed, with no restart of the input view.
        assertEquals(View.INVISIBLE, bar().getVisibility());
        startEnglish(InputType.TYPE_CLASS_TEXT);
        type("hel");
        assertEquals("hel", text());
        // With prediction off, letters are committed at once and no composing span remains.
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
        assertEquals(View.INVISIBLE, bar().getVisibility());

        // Moving on to a password field, saving the language there keeps prediction off.
        prefs.edit().putBoolean("prefPrediction", true).commit();
        startEnglish(InputType.TYPE_CLASS_TEXT);
        // The field becomes a password field; onCreateInputConnection copies its new input type
        // into info for the restart below.
        field.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        EditorInfo info = new EditorInfo();
        info.packageName = "com.example.notes";
        ((InputMethod) ime.onCreateInputMethodInterface()).startInput(field.onCreateInputConnection(info), info);
        // Restarts input on the same service instance, as when focus moves to another field.
        ime.onStartInputView(info, false);
        press(-14);
        press(KA);
        assertEquals("क", text());
        // Even after the language is switched and saved on the password field, KA is committed
        // directly, not composed.
        assertEquals(-1, BaseInputConnection.getComposingSpanStart(field.getText()));
    }
}
