/*
 * Implements an Android soft keyboard as an InputMethodService with two layout sets (inputLanguage
 * 0 uses the qwertyArb layouts, 1 the qwertyEng layouts) plus symbol, number, emoji and email
 * layouts. Soft key presses arrive in onKey, and hardware keys reach it through onKeyDown and
 * handleHardwareKey. Letters and digits collect in composing, are shown as composing text and
 * looked up in WordDictionary; a separator, Enter, a suggestion tap or a cursor move ends the
 * word. onStartInput sorts the editor into numericInput, emailMode and predictionEnabled, and
 * onStartInputView then picks the layout through updateKeyboard. WordsAdapter fills the suggestion
 * strip and sends taps to pickCompletionFromBar.
 */
package com.easy.maratiengish.easymaratiengish.keyboardass;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.text.InputType;
import android.text.method.MetaKeyKeyListener;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.CompletionInfo;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.englishsindhi.keyboard.R;

import java.util.ArrayList;
import java.util.List;

import github.ankushsachdeva.emojicon.EmojiconGridView;
import github.ankushsachdeva.emojicon.EmojiconsPopup;
import github.ankushsachdeva.emojicon.emoji.Emojicon;

import ime.CandidateView;
import ime.LatinKeyboard;
import ime.PrefManager;
import ime.TextCase;
import ime.ThemeConfig;
import ime.WordDictionary;

/**
 * One service instance owns all keyboard state: the layouts, the word in progress, the mode flags
 * and the views. Every method below reads and writes these fields directly, so the order of calls
 * matters. onCreate must run before onCreateInputView, onInitializeInterface before onStartInput,
 * and onCreateInputView before anything that touches the views.
 */
@SuppressLint("NewApi")
public class MarthSoftKeyboardViewT extends InputMethodService
        implements KeyboardView.OnKeyboardActionListener, SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Static, so it is shared by every instance in the process. onCreate appends thirteen words to
     * it each time it runs.
     */
    private static final List<String> commonWords = new ArrayList<>();
    public static boolean keyboardActive = false;
    /**
     * Set to the service itself in onCreate, so other classes can reach a Context without holding
     * a reference to the service.
     */
    public static Context appContext;
    public boolean vibrateEnabled;
    public boolean soundEnabled;
    public Button langButton;
    /**
     * The suggestions now on offer. The index passed to commitSuggestion is looked up in this
     * list. It is replaced by updateComposing, refreshSuggestions, refreshSuggestionsView and
     * updateCandidateView, so an index is only meaningful against the most recent rebuild.
     */
    List<String> candidateList;
    public ConstraintLayout inputView;
    RecyclerView suggestionsRecycler;
    EditorInfo editorInfo;
    EmojiconsPopup emojiPopup;
    Handler handler;
    WordsAdapter wordsAdapter;
    /**
     * Set in onCreateInputView to themeStyle plus one, so themeStyle 0 gives 1 and themeStyle 13
     * gives 14.
     */
    int themeNumber = 0;
    /**
     * True while the editor asks for an email address. It selects the email layouts, and while it
     * is true the suggestion strip is hidden and nothing is committed from the candidate list.
     */
    boolean emailMode = false;
    /**
     * Time of the last handleDelete call in milliseconds. It is used to mute vibration and sound
     * for deletes that repeat within 80 ms.
     */
    long lastKeyTime = 0;
    /**
     * The letters and digits of the word in progress. The editor's composing region mirrors this
     * buffer. Anything that commits or abandons the word must also empty it, or the next key would
     * extend a stale word.
     */
    public StringBuilder composing = new StringBuilder();
    private boolean extraFlag = false;
    int inputVariation = 0;
    Boolean globalFlag = false;
    public boolean suggestionSelected = false;
    Boolean resetPending = false;
    ConstraintLayout topButtons;
    /**
     * True when the current editor's package is one of the fixed list checked in onStartInputView.
     */
    Boolean excludedApp = false;
    String packageName;
    /**
     * Drawable and text colour for the suggestion strip, chosen from themeStyle in
     * onCreateCandidatesView. They are handed to every new WordsAdapter.
     */
    Drawable candidateBackground;
    int candidateTextColor;
    Runnable resetCapsRunnable;
    Context applicationCtx;
    private SharedPreferences prefs;
    private CandidateView candidateView;
    private List<String> predictions;
    /**
     * Looked up by the id urduSimple inside whichever theme layout was inflated. It is replaced
     * when onCreateInputView runs again, so do not cache it elsewhere.
     */
    public LatinKeyboardView_ce keyboardView;
    /**
     * No code here assigns it, so it keeps the default false and caps always come from
     * getCursorCapsMode.
     */
    private boolean forceCapitalization;
    /**
     * True when the field's caps mode asks for capitals or a shift layout was chosen. onKey checks
     * it: an uppercase A–Z code while it is false moves back to qwertyEngKeyboard.
     */
    private boolean autoCapitalize;
    /**
     * Loaded once in onCreate from string resources. A code is a separator if its char appears
     * anywhere in this string.
     */
    private String wordSeparators;
    private String specialSeparators;
    private WordDictionary dictionary;
    private boolean predictionEnabled;
    private boolean keyPreviewEnabled;
    /**
     * All layouts are built in onInitializeInterface and compared by identity (==) with
     * keyboardView.getKeyboard() to learn which one is showing. A layout rebuilt elsewhere would
     * no longer match any of these checks.
     */
    private LatinKeyboard altKeyboard;
    private LatinKeyboard altKeyboard2;
    private LatinKeyboard symbolsEng2Keyboard;
    private LatinKeyboard symbolsEngKeyboard;
    private LatinKeyboard symbolsArabic2Keyboard;
    private LatinKeyboard numKeyboard;
    private LatinKeyboard urduSymbolsKeyboard;
    private LatinKeyboard emojiKeyboard;
    private LatinKeyboard qwertyArbCKeyboard;
    private LatinKeyboard qwertyArbKeyboard;
    private LatinKeyboard qwertyEngCKeyboard;
    private LatinKeyboard qwertyEngKeyboard;
    private LatinKeyboard qwertyEngShiftKeyboard;
    private LatinKeyboard engShiftEmailKeyboard;
    private LatinKeyboard arabicEmailKeyboard;
    private LatinKeyboard arabicEmail2Keyboard;
    private LatinKeyboard engEmailKeyboard;
    private LatinKeyboard engCEmailKeyboard;
    private LatinKeyboard arabicSymbols2Keyboard;
    private LatinKeyboard arabicSymbolsKeyboard;
    /**
     * This class's own record of the shift state of qwertyEngKeyboard and engEmailKeyboard. Every
     * setShifted call below updates it too, so that updateShiftState and handleShift can choose
     * the next state from it.
     */
    private boolean shifted;
    private ImageView settingsButton;
    private ImageView voiceButton;
    private ImageView emojiButton;
    private ImageView themesButton;
    /**
     * Layout chosen in onStartInput and given the editor's imeOptions. The layout actually shown
     * is picked separately by updateKeyboard in onStartInputView.
     */
    private LatinKeyboard pendingKeyboard;
    /**
     * True while the qwertyArbC or arabicEmail2 variant is showing. onKey then returns to the base
     * layout before handling the next plain character, so the variant lasts for one key.
     */
    private boolean qwertyCActive = false;
    private Intent speechIntent;
    private SpeechRecognizer speechRecognizer;
    private InputMethodManager inputMethodManager;
    private final int limit = 100;
    private String[][] wordChoices;
    /**
     * True only when the editor sets TYPE_TEXT_FLAG_AUTO_COMPLETE and the keyboard is fullscreen.
     * Only then does onDisplayCompletions store the editor's completions.
     */
    private boolean completionMode;
    private CompletionInfo[] completions;
    /**
     * "ADD_SPACE" makes the next commit from the candidate list add a trailing space.
     * commitSuggestion resets it to empty only after such a commit.
     */
    private String commitMode = "";
    /**
     * Meta-key state (shift, alt and so on) carried across hardware key events by
     * MetaKeyKeyListener. onStartInput zeroes it unless the input is restarting.
     */
    private long metaState;
    private SharedPreferences.Editor prefsEditor;
    /**
     * Either 0 or 1, saved under INPUT_LANGUAGE. onStartInputView reads it back from preferences
     * each time the keyboard is shown.
     */
    public int inputLanguage = 0;
    private int[] themeResIds = new int[] {R.drawable.bgr_1, R.drawable.bgr_1, R.drawable.bgr_1};
    private boolean autoComplete;
    /**
     * Read from theme_pref with default 2 in onCreateInputView. It chooses both the keyboard
     * layout file and the suggestion colours, and only values 0 to 13 have a case.
     */
    int themeStyle = 0;
    private Vibrator vibrator;
    /**
     * Width for which the layouts were last built. onInitializeInterface compares against it to
     * skip rebuilding.
     */
    private int lastMaxWidth;
    /**
     * True for number, phone and datetime fields. It forces numKeyboard in most layout switches
     * and makes the language button do nothing.
     */
    Boolean numericInput = false;
    Boolean checkNetwork = false;

    /**
     * These domain helpers, here and below, ignore primaryCode and go through onText. Any word in
     * progress is therefore committed before the suffix, inside one batch edit, and feedback plays
     * once.
     */
    private void commitOrg(int primaryCode) {
        onText(".org");
    }
    private void commitOrUs(int primaryCode) {
        onText(".or.us");
    }
    private void commitUs(int primaryCode) {
        onText(".us");
    }
    private void commitEdu(int primaryCode) {
        onText(".edu");
    }


    /**
     * Shows the top button row in place of the suggestion strip. INVISIBLE keeps the strip's
     * space, so the layout does not jump. Before onCreateInputView has set the views the field is
     * null; the exception is caught and printed and the call has no effect.
     */
    private void hideCandidates() {
        try {
            if (!suggestionsRecycler.equals(null)) {
                suggestionsRecycler.setVisibility(View.INVISIBLE);
                topButtons.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only these characters extend composing, for example 'a' or '7'. Any other character, such as
     * '.', ends the word in handleCharacter.
     */
    private boolean isWordChar(int primaryCode) {
        return Character.isLetter(primaryCode) || Character.isDigit(primaryCode);
    }

    /**
     * Returns false when no network is active, when it is not connected, or when the lookup
     * throws.
     */
    private boolean isNetworkConnected() {
        boolean networkFlag = false;
        try {
            ConnectivityManager connectionManager =
                    (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectionManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) networkFlag = true;
        } catch (Exception e) {

        }
        return networkFlag;
    }

    /**
     * A full press needs both events: down then up, with the same code.
     */
    private void sendKeyCode(int primaryCode) {
        InputConnection inputConnection = getCurrentInputConnection();
        inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, primaryCode));
        inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, primaryCode));
    }

    /**
     * Defaults to false. When on, separators and some Enter paths commit the first suggestion
     * instead of the literal word.
     */
    private void loadAutoComplete(SharedPreferences prefs) {
        autoComplete = this.prefs.getBoolean("prefAutoComplate", false);
    }

    /**
     * Defaults to true. Turning it off also hides the strip at once, so no stale suggestions stay
     * visible.
     */
    private void loadPrediction(SharedPreferences prefs) {
        predictionEnabled = this.prefs.getBoolean("prefPrediction", true);
        if (!predictionEnabled) {
            hideCandidates();
        }

    }

    /**
     * Vibration defaults to off and key sound to on.
     */
    private void loadVibrateSound(SharedPreferences prefs) {
        vibrateEnabled = prefs.getBoolean("prefVibrate", false);
        soundEnabled = this.prefs.getBoolean("prefSound", true);
    }

    private void loadKeyPreview(SharedPreferences prefs) {
        keyPreviewEnabled = this.prefs.getBoolean("prefKeyPreview", true);
    }

    /**
     * Enter and digits are sent as real key events and everything else as text. A digit maps by
     * offset from KEYCODE_0. For example, '5' is 53, and 53 - 48 + KEYCODE_0 (7) gives 12, which
     * is KEYCODE_5.
     */
    private void commitKey(int primaryCode) {
        int keyCode;
        if (primaryCode == '\n') {
            keyCode = KeyEvent.KEYCODE_ENTER;
        } else if (primaryCode >= '0' && primaryCode <= '9') {
            keyCode = primaryCode - '0' + KeyEvent.KEYCODE_0;
        } else {
            getCurrentInputConnection().commitText(String.valueOf((char) primaryCode), 1);
            return;
        }

        sendKeyCode(keyCode);
    }

    /**
     * Chooses the visible layout from numericInput, inputLanguage and emailMode. In English, an
     * empty field starts shifted and a field with text starts unshifted. If the extracted text
     * cannot be read, length stays 0 and the field is treated as empty.
     */
    private void updateKeyboard() {   //Update Keyboard
        // Length of the editor's text before the cursor is ignored. Only zero versus non-zero
        // matters below, and it drives the starting shift of layout set 1.
        int length = 0;
        try {
            final ExtractedText extractedText = getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0);
            length = extractedText.text.toString().length();
        } catch (Exception e) {
        }
        // numericInput wins over language: numKeyboard is shown whatever the language, but the
        // button label still follows inputLanguage.
        if (!numericInput) {
            // Layout set 0 has no shift handling here. Its capital variant is a separate layout
            // reached through handleShift or code -100.
            if (inputLanguage == 0) {
                langButton.setText(R.string.eng_ime);
                if (!emailMode) {
                    keyboardView.setKeyboard(qwertyArbKeyboard);
                } else {
                    keyboardView.setKeyboard(arabicEmailKeyboard);
                    hideCandidates();
                }
            } else {
                langButton.setText(R.string.label_arabic);
                if (!emailMode) {
                    if (length <= 0) {
                        keyboardView.setKeyboard(qwertyEngKeyboard);
                        keyboardView.setShifted(true);
                        shifted = true;
                    } else {
                        keyboardView.setKeyboard(qwertyEngKeyboard);
                        keyboardView.setShifted(false);
                        shifted = false;
                    }
                } else {
                    hideCandidates();
                    keyboardView.setKeyboard(engEmailKeyboard);
                    keyboardView.setShifted(false);
                    shifted = false;
                }
            }
        } else {
            if (inputLanguage == 0) langButton.setText(R.string.eng_ime);
            else langButton.setText(R.string.label_arabic);
            keyboardView.setKeyboard(numKeyboard);
        }
    }

    /**
     * Reverse of hideCandidates: the suggestion strip takes the space of the top button row. A
     * null view is caught in the same way.
     */
    private void showCandidates() {
        try {
            if (!suggestionsRecycler.equals(null)) {
                suggestionsRecycler.setVisibility(View.VISIBLE);
                topButtons.setVisibility(View.INVISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a hardware key into a character and feeds it to onKey like a soft key. It returns
     * false so the framework handles the key itself when the key has no printable character
     * (keyChar 0, as for arrows), when there is no connection, or when anything throws.
     */
    private boolean handleHardwareKey(int keyCode, KeyEvent event) {
        try {
            // Meta state must be updated before getUnicodeChar and relaxed after it. Otherwise a
            // one-shot shift would stay applied to later keys.
            metaState = MetaKeyKeyListener.handleKeyDown(metaState, keyCode, event);
            int keyChar = event.getUnicodeChar(MetaKeyKeyListener.getMetaState(metaState));
            metaState = MetaKeyKeyListener.adjustMetaAfterKeypress(metaState);
            InputConnection inputConnection = getCurrentInputConnection();

            if (keyChar == 0 || inputConnection == null) {
                return false;
            }

            // Dead key's are difficult to manage
            if ((keyChar & KeyCharacterMap.COMBINING_ACCENT) != 0) {
                keyChar = keyChar & KeyCharacterMap.COMBINING_ACCENT_MASK;
            }

            // When the last composed char and the new char combine under KeyEvent.getDeadChar, the
            // last char is removed from composing. The combined char is then typed in its place,
            // so the word gets one merged character rather than two.
            if (composing.length() > 0 && !emailMode) {
                showCandidates();
                int combined = KeyEvent.getDeadChar(
                        composing.charAt(composing.length() - 1), keyChar
                );

                if (combined != 0) {
                    composing.setLength(composing.length() - 1);
                    keyChar = combined;
                }
            } else {
                hideCandidates();
            }
            onKey(keyChar, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Rebuilds the recycler strip from composing. An empty buffer clears and hides it, and
     * emailMode hides it. Otherwise the list holds any predictions followed by the typed word
     * itself. The typed word is always added last, so it can be picked even when the dictionary
     * offers alternatives.
     */
    private void refreshSuggestions() {
        try {
            if (!completionMode) {
                if (!(composing.length() > 0)) {
                    hideCandidates();
                    updateSuggestionList(null, null, false, false);
                } else if (!emailMode) {
                    showCandidates();
                    candidateList = new ArrayList<String>();

                    if (predictions != null && predictions.size() > 0) {
                        for (int i = 0; i < predictions.size(); i++)
                            candidateList.add(predictions.get(i));

                        updateSuggestionList(candidateList, wordChoices, true, true);
                    }

                    candidateList.add(composing.toString());
                    updateSuggestionList(candidateList, wordChoices, true, true);
                } else {
                    hideCandidates();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Character.toChars gives a surrogate pair for code points above 0xFFFF, so the whole
     * character is committed rather than half of it.
     */
    private void commitCodePoint(int primaryCode) {
        getCurrentInputConnection().commitText(
                String.valueOf(Character.toChars(primaryCode)), 1
        );
    }

    /**
     * Shows the buffer as composing text, then asks the dictionary using the lowercased word. Each
     * result is replaced by TextCase.matchCase(typed, result), which ties the suggestions to how
     * the word was typed. The list then goes to the recycler strip.
     */
    private void updateComposing() {
        candidateList = new ArrayList<String>();
        getCurrentInputConnection().setComposingText(composing, 1);
        candidateList = dictionary.getSuggestions(composing.toString().toLowerCase());
        int j = 0;

        while (j < candidateList.size()) {
            String candidate = TextCase.matchCase(
                    composing.toString(), candidateList.get(j)
            );

            candidateList.set(j, candidate);
            j = j + 1;
        }

        updateSuggestionList(candidateList, null, true, true);
    }

    /**
     * Commits index 0, the first dictionary suggestion. When the list is empty the literal word is
     * committed instead. With autoComplete on, a separator can therefore replace what was typed.
     */
    private void commitComposing(InputConnection inputConnection) {
        commitSuggestion(inputConnection, 0);
    }

    /**
     * Works on the framework candidates view (setCandidatesViewShown), not the recycler strip.
     * completionMode leaves it untouched, because onDisplayCompletions drives it then.
     */
    private void updateCandidateView() {
        try {
            if (!completionMode) {
                if (composing.length() > 0) {
                    setCandidatesViewShown(true);
                    candidateList = new ArrayList<String>();

                    if (predictions != null && predictions.size() > 0) {
                        candidateList.addAll(predictions);
                        updateCandidateVisibility(candidateList, wordChoices, true, true);
                    } else {
                        candidateList.add(composing.toString());
                        updateCandidateVisibility(candidateList, wordChoices, true, true);
                    }
                } else {
                    setCandidatesViewShown(false);
                    updateCandidateVisibility(null, null, false, false);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Commits candidate index if it exists, otherwise the raw typed word, and then empties the
     * buffer. Nothing is committed when no word is in progress or in emailMode.
     */
    private void commitSuggestion(InputConnection inputConnection, int index) {
        if (composing.length() > 0 && !emailMode) {
            showCandidates();
            CharSequence completion;

            if (candidateList != null && candidateList.size() > index) {
                completion = candidateList.get(index);
                // Compared by reference. It matches the literal that the pick methods assign, and
                // the reset here stops the space from being added again on the next commit.
                if (commitMode == "ADD_SPACE") {
                    inputConnection.commitText(completion + " ", 1);
                    commitMode = "";
                } else {
                    inputConnection.commitText(completion, 1);
                }
            } else {
                // No suggestion at this index, so the literal word is committed. commitMode is
                // then left unchanged.
                completion = composing;
                inputConnection.commitText(completion, 1);
            }

            // The buffer is emptied only after the commit. Doing it first would commit an empty
            // word on the fallback path, because completion refers to the same StringBuilder.
            composing.setLength(0);
            updateCandidateView();
        } else {
            hideCandidates();
        }
    }

    /**
     * Same lookup as updateComposing, but it only shows or hides the framework candidates view
     * instead of filling the recycler strip. handleEnter uses it.
     */
    private void refreshSuggestionsView() {
        getCurrentInputConnection().setComposingText(composing, 1);
        candidateList = dictionary.getSuggestions(composing.toString().toLowerCase());
        int j = 0;

        while (j < candidateList.size()) {
            String candidate = TextCase.matchCase(
                    composing.toString(), candidateList.get(j)
            );

            candidateList.set(j, candidate);
            j = j + 1;
        }

        updateCandidateVisibility(candidateList, null, true, true);
    }

    /**
     * Sets the automatic shift of qwertyEngKeyboard in layout set 1; other layouts and set 0 are
     * left alone. A non-zero cursor caps mode shifts the keyboard. Without one, a field with text
     * unshifts. An empty field, or an unreadable one, flips the current state: shifted becomes
     * unshifted and the reverse. For example, a field holding "Hi" with caps 0 ends unshifted.
     */
    private void updateShiftState(EditorInfo attr) {
        if (inputLanguage == 1 && (attr != null)) {
            if (keyboardView != null && qwertyEngKeyboard == keyboardView.getKeyboard()) {
                EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
                int caps = 0;

                if (!forceCapitalization && currentInputEditorInfo != null && currentInputEditorInfo.inputType != 0) {
                    caps = getCurrentInputConnection().getCursorCapsMode(attr.inputType);
                }

                autoCapitalize = forceCapitalization || caps != 0;
                if (!autoCapitalize) {
                    try {
                        if (emailMode) {
                            // emailMode keeps whatever shift state it already has when caps mode
                            // gives nothing.
                            return;
                        }
                        final ExtractedText extractedText = getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0);

                        if (extractedText.text.toString().length() > 0) {
                            keyboardView.setShifted(false);
                            shifted = false;

                        } else if (shifted || emailMode) {
                            keyboardView.setShifted(false);
                            shifted = false;
                        } else if (!shifted && !emailMode) {
                            keyboardView.setShifted(true);
                            shifted = true;
                        }

                    } catch (NullPointerException ex) {
                        if (shifted || emailMode) {
                            keyboardView.setShifted(false);
                            shifted = false;
                        } else {
                            keyboardView.setShifted(true);
                            shifted = true;
                        }
                    } catch (Exception th) {
                        if (shifted || emailMode) {
                            keyboardView.setShifted(false);
                            shifted = false;
                        } else {
                            keyboardView.setShifted(true);
                            shifted = true;
                        }
                    }
                } else {
                    if (!shifted && !emailMode) {
                        keyboardView.setShifted(true);
                        // autoCapitalize is true on this branch, so this marks the keyboard
                        // shifted.
                        shifted = autoCapitalize;
                    }
                }
            }
        }
    }

    /**
     * Used by codes -402 and -301. It does nothing before the view exists.
     */
    private void switchToSymbolsArabic2() {
        if (keyboardView != null) {
            keyboardView.setKeyboard(symbolsArabic2Keyboard);
        }
    }

    /**
     * Sets shift to forceCaps on the lowercase English layout outside emailMode. Other layouts
     * are left as they are.
     */
    private void updateShiftForInput(EditorInfo attr, Boolean forceCaps) {
        if (attr != null && keyboardView != null && qwertyEngKeyboard == keyboardView.getKeyboard()) {
            EditorInfo currentInputEditorInfo = getCurrentInputEditorInfo();
            int caps = 0;

            // A field with inputType 0 has no caps mode to ask for, so caps stays 0.
            if (!forceCapitalization && currentInputEditorInfo != null && currentInputEditorInfo.inputType != 0) {
                caps = getCurrentInputConnection().getCursorCapsMode(attr.inputType);
            }
            autoCapitalize = forceCapitalization || caps != 0;
            // autoCapitalize is forced off for web edit fields so that typed capitals are not
            // treated as auto-caps by onKey.
            if (attr.inputType == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT) {
                autoCapitalize = false;
            }
            if (!emailMode) {
                keyboardView.setShifted(forceCaps);
                return;
            }
            return;
        }
    }

    /**
     * Leaves the capital variant for the base set 0 layout. From any other layout it only gives
     * feedback.
     */
    private void switchToQwertyArb(int primaryCode) {
        if (vibrateEnabled) vibrateKey();
        if (soundEnabled) playKeySound((char) primaryCode);
        if (keyboardView != null) {
            Keyboard currentKeyboard = keyboardView.getKeyboard();
            if (currentKeyboard == qwertyArbCKeyboard) {
                keyboardView.setKeyboard(qwertyArbKeyboard);
                qwertyCActive = false;
            }
        }
    }

    /**
     * Both checks use the layout captured before any switch. Moving from qwertyArb to its variant
     * therefore cannot fall into the second chain on the same press. From symbolsArabic2 it
     * returns to the email variant or to qwertyArbC, depending on emailMode.
     */
    private void toggleArabicShift(int primaryCode) {
        if (vibrateEnabled) vibrateKey();
        if (soundEnabled) playKeySound((char) primaryCode);
        if (keyboardView != null) {
            Keyboard currentKeyboard = keyboardView.getKeyboard();
            if (currentKeyboard == qwertyArbKeyboard) {
                keyboardView.setKeyboard(qwertyArbCKeyboard);
                qwertyCActive = true;
            }
            if (currentKeyboard == arabicEmailKeyboard) {
                keyboardView.setKeyboard(arabicEmail2Keyboard);
                qwertyCActive = true;
            } else if (currentKeyboard == emojiKeyboard) {
                keyboardView.setKeyboard(emojiKeyboard);
            } else if (currentKeyboard == symbolsArabic2Keyboard) {
                if (emailMode) {
                    keyboardView.setKeyboard(arabicEmail2Keyboard);
                } else {
                    keyboardView.setKeyboard(qwertyArbCKeyboard);
                }
                qwertyCActive = false;
            }
        }
    }

    /**
     * Handles every plain character. The code is uppercased when the visible keyboard is shifted.
     * With prediction on, outside numeric and email fields, word characters extend composing and
     * refresh suggestions. Any other character first ends the word: the first suggestion is
     * committed with autoComplete, otherwise the literal word. Then the character itself is
     * committed.
     */
    private void handleCharacter(int primaryCode) {
        if (vibrateEnabled) vibrateKey();
        if (soundEnabled) playKeySound((char) primaryCode);
        // isInputViewShown guards the shift check, so hardware keys typed while the soft keyboard
        // is hidden are not uppercased by a stale shift state.
        if (isInputViewShown() && keyboardView.isShifted())
            primaryCode = Character.toUpperCase(primaryCode);

        if (predictionEnabled) try {
            if (!numericInput && !emailMode) {
                if (composing.length() > 0 && !emailMode) {
                    showCandidates();
                } else {
                    hideCandidates();
                }
                if (isWordChar(primaryCode)) {
                    composing.append((char) primaryCode);

                    try {
                        updateComposing();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                } else {
                    // Without autoComplete the literal word is committed but composing is not
                    // emptied here. The following onUpdateSelection call, when the cursor leaves
                    // the old region, clears it.
                    if (autoComplete) commitSuggestion(getCurrentInputConnection(), 0);
                    else getCurrentInputConnection().commitText(composing, 1);
                    commitCodePoint(primaryCode);
                }
            } else {
                commitCodePoint(primaryCode);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        else commitCodePoint(primaryCode);

        // After every character the auto-shift is checked again, which turns shift off after the
        // first letter of an empty field.
        if (!emailMode) updateShiftState(getCurrentInputEditorInfo());
    }

    /**
     * The word is committed before hiding, so text typed so far is not lost when the keyboard
     * closes.
     */
    private void closeKeyboard() {
        commitComposing(getCurrentInputConnection());
        requestHideSelf(0);
        keyboardView.closing();
    }

    private void switchToEmoji(int primaryCode) {
        if (vibrateEnabled) vibrateKey();
        if (soundEnabled) playKeySound((char) primaryCode);
        if (keyboardView != null) {
            keyboardView.setKeyboard(emojiKeyboard);
        }
    }

    /**
     * Also called from onKey's default branch for uppercase letters. Feedback plays only for the
     * explicit -12 key, so a letter does not vibrate or click twice. It does nothing in numeric
     * fields.
     */
    private void switchToEnglish(int primaryCode) {
        if (!numericInput) {
            if (primaryCode == -12) {
                if (vibrateEnabled) vibrateKey();
                if (soundEnabled) playKeySound((char) primaryCode);
            }
            if (!emailMode) {
                keyboardView.setKeyboard(qwertyEngKeyboard);
            } else {
                keyboardView.setKeyboard(engEmailKeyboard);
            }
        }
    }

    /**
     * Sets autoCapitalize to true, so the uppercase codes of the shift layout do not trigger
     * onKey's jump back to qwertyEngKeyboard.
     */
    private void switchToShiftEmail(int primaryCode) {
        if (vibrateEnabled) vibrateKey();
        if (soundEnabled) playKeySound((char) primaryCode);
        if (!emailMode) {
            keyboardView.setKeyboard(qwertyEngShiftKeyboard);
        } else {
            keyboardView.setKeyboard(engShiftEmailKeyboard);
        }
        autoCapitalize = true;
    }

    /**
     * In numeric fields the numeric pad stays in place of the English symbol layout.
     */
    private void switchToNumSymbols(int primaryCode) {
        if (vibrateEnabled) vibrateKey();
        if (soundEnabled) playKeySound((char) primaryCode);
        if (keyboardView != null) {
            if (numericInput) {
                keyboardView.setKeyboard(numKeyboard);
            } else {
                keyboardView.setKeyboard(symbolsEngKeyboard);
            }
        }
    }

    /**
     * Enter follows the editor's action. The mask also keeps IME_FLAG_NO_ENTER_ACTION, so a field
     * with that flag matches no case and goes to default. For example, SEARCH together with that
     * flag inserts a newline instead of searching. GO, SEARCH, SEND and NEXT commit the word and
     * then perform the action at the end. DONE performs it inside its own case.
     */
    private void handleEnter(int primaryCode) {
        if (vibrateEnabled) vibrateKey();
        if (soundEnabled) playKeySound((char) primaryCode);
        InputConnection inputConnection = getCurrentInputConnection();
        int imeOptionAction = getCurrentInputEditorInfo().imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        boolean sendEvent = true;
        switch (imeOptionAction) {
            case EditorInfo.IME_ACTION_GO:
            case EditorInfo.IME_ACTION_SEARCH:
            case EditorInfo.IME_ACTION_SEND:
            case EditorInfo.IME_ACTION_NEXT:
                // The primaryCode here is always 10, which is not a letter or digit, so in
                // practice only the commit branches run.
                if (predictionEnabled) {
                    if (isWordChar(primaryCode)) {
                        composing.append((char) primaryCode);
                        refreshSuggestionsView();
                    } else if (autoComplete) {
                        commitComposing(getCurrentInputConnection());
                    } else {
                        getCurrentInputConnection().commitText(composing, 1);
                    }
                }
                break;
            case EditorInfo.IME_ACTION_DONE:
                if (predictionEnabled) {
                    try {
                        if (isWordChar(primaryCode)) {
                            composing.append((char) primaryCode);
                            refreshSuggestionsView();
                        } else if (autoComplete) {
                            commitComposing(getCurrentInputConnection());
                        } else {
                            getCurrentInputConnection().commitText(composing, 1);
                        }
                        inputConnection.performEditorAction(EditorInfo.IME_ACTION_DONE);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The action was already performed inside the try, so the shared call below is
                    // skipped. Without prediction, sendEvent stays true and the action runs once
                    // there.
                    sendEvent = false;
                }
                break;
            // Plain fields get a literal newline. The word is committed first and then "\n" as
            // text, not as an Enter key event.
            default:
                sendEvent = false;
                if (predictionEnabled) {
                    try {
                        if (isWordChar(primaryCode)) {
                            composing.append((char) primaryCode);
                            inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
                            refreshSuggestionsView();
                        } else {
                            if (autoComplete) {
                                getCurrentInputConnection().commitText(composing, 1);
                            } else {
                                getCurrentInputConnection().commitText(composing, 1);
                            }
                            commitCodePoint(primaryCode);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                } else {
                    getCurrentInputConnection().commitText(composing, 1);
                    commitCodePoint(primaryCode);
                }
                break;
        }
        if (sendEvent) {
            inputConnection.performEditorAction(imeOptionAction);
        }
    }

    /**
     * MODE_CHANGE leaves any set 0 or urdu symbol layout for the set 0 letter layout, its email
     * form in emailMode. From anywhere else it goes to numKeyboard in numeric fields, otherwise to
     * arabicSymbolsKeyboard reset to unshifted, whatever the current language.
     */
    private void toggleSymbols(int primaryCode) {
        if (vibrateEnabled) vibrateKey();
        if (soundEnabled) playKeySound((char) primaryCode);

        if (keyboardView != null) {
            Keyboard keyboard;
            Keyboard currentKeyboard = keyboardView.getKeyboard();
            if (currentKeyboard == arabicSymbolsKeyboard || currentKeyboard == arabicSymbols2Keyboard || currentKeyboard == urduSymbolsKeyboard) {
                if (!emailMode) {
                    keyboard = qwertyArbKeyboard;
                } else {
                    keyboard = arabicEmailKeyboard;
                }
            } else if (numericInput) {
                keyboard = numKeyboard;
            } else {
                keyboard = arabicSymbolsKeyboard;
            }
            if (keyboard == arabicSymbolsKeyboard) {
                keyboard.setShifted(false);
            }
            keyboardView.setKeyboard(keyboard);
            if (qwertyCActive) {
                qwertyCActive = false;
            }
        }
    }

    /**
     * One step of the shift and page cycle for the visible layout. Both chains test the layout
     * captured at entry, so exactly one branch acts. symbolsEng goes to symbolsEng2 in the first
     * chain and is not sent back by the second. For qwertyEng and engEmail, shift means swapping
     * to the separate capital layout; unshifting goes back and clears shifted.
     */
    private void handleShift(int primaryCode) {
        if (vibrateEnabled) vibrateKey();
        if (soundEnabled) playKeySound((char) primaryCode);

        if (keyboardView != null) {
            Keyboard currentKeyboard = keyboardView.getKeyboard();
            if (currentKeyboard == qwertyEngKeyboard) {
                if (shifted) {
                    keyboardView.setKeyboard(qwertyEngKeyboard);
                    keyboardView.setShifted(false);
                    shifted = false;
                    autoCapitalize = false;
                } else {
                    if (!emailMode) {
                        keyboardView.setKeyboard(qwertyEngCKeyboard);
                    } else {
                        keyboardView.setKeyboard(engCEmailKeyboard);
                    }
                    autoCapitalize = false;
                }
            } else if (currentKeyboard == qwertyEngCKeyboard) {
                keyboardView.setKeyboard(qwertyEngKeyboard);
                autoCapitalize = false;
            } else if (currentKeyboard == symbolsEngKeyboard) {
                if (numericInput) {
                    keyboardView.setKeyboard(numKeyboard);
                } else {
                    keyboardView.setKeyboard(symbolsEng2Keyboard);
                }
            }
            if (currentKeyboard == engEmailKeyboard) {
                if (shifted) {
                    keyboardView.setKeyboard(engEmailKeyboard);
                    keyboardView.setShifted(false);
                    shifted = false;
                    autoCapitalize = false;
                } else {
                    keyboardView.setKeyboard(engCEmailKeyboard);
                    autoCapitalize = false;
                }
            } else if (currentKeyboard == engCEmailKeyboard) {
                keyboardView.setKeyboard(engEmailKeyboard);
                autoCapitalize = false;
            } else if (currentKeyboard == altKeyboard2) {
                if (!numericInput) {
                    keyboardView.setKeyboard(altKeyboard);
                } else {
                    keyboardView.setKeyboard(numKeyboard);
                }
            } else if (currentKeyboard == symbolsEng2Keyboard) {
                if (!numericInput) {
                    keyboardView.setKeyboard(symbolsEngKeyboard);
                } else {
                    keyboardView.setKeyboard(numKeyboard);
                }
            } else if (currentKeyboard == arabicSymbolsKeyboard) {
                if (!numericInput) {
                    keyboardView.setKeyboard(arabicSymbols2Keyboard);
                } else {
                    keyboardView.setKeyboard(numKeyboard);
                }
            } else if (currentKeyboard == arabicSymbols2Keyboard) {
                if (!numericInput) {
                    keyboardView.setKeyboard(arabicSymbolsKeyboard);
                } else {
                    keyboardView.setKeyboard(numKeyboard);
                }
            } else if (currentKeyboard == qwertyArbKeyboard) {
                keyboardView.setKeyboard(qwertyArbCKeyboard);
                qwertyCActive = true;
            } else if (currentKeyboard == qwertyArbCKeyboard) {
                keyboardView.setKeyboard(qwertyArbKeyboard);
                qwertyCActive = false;
            } else if (currentKeyboard == arabicEmailKeyboard) {
                keyboardView.setKeyboard(arabicEmail2Keyboard);
            } else if (currentKeyboard == arabicEmail2Keyboard) {
                keyboardView.setKeyboard(arabicEmailKeyboard);
            }
        }
    }

    /**
     * Called before the key that follows a capital-variant key, so the variant lasts for one
     * character.
     */
    private void switchToArabicKeyboard() {
        if (!emailMode) {
            keyboardView.setKeyboard(qwertyArbKeyboard);
        } else {
            keyboardView.setKeyboard(arabicEmailKeyboard);
        }
        qwertyCActive = false;
    }

    /**
     * In numeric fields the numeric pad stays in place of the urdu symbol layout.
     */
    private void switchToUrduSymbols(int primaryCode) {
        if (vibrateEnabled) vibrateKey();
        if (soundEnabled) {
            playKeySound((char) primaryCode);
        }
        if (keyboardView != null) {
            if (numericInput) {
                keyboardView.setKeyboard(numKeyboard);
            } else {
                keyboardView.setKeyboard(urduSymbolsKeyboard);
            }
        }
    }

    private void commitCoUs(int primaryCode) {
        onText(".co.us");
    }
    private void commitCom(int primaryCode) {
        onText(".com");

    }
    private void commitGov(int primaryCode) {
        onText(".gov");

    }
    private void commitGoUs(int primaryCode) {
        onText(".go.us");

    }

    private void commitNet(int primaryCode) {
        onText(".net");

    }

    /**
     * These separators are typed through handleCharacter like normal characters instead of ending
     * the word with commitKey.
     */
    public boolean isSpecialSeparator(int code) {
        return specialSeparators.contains(String.valueOf((char) code));
    }

    public boolean isWordSeparator(int code) {
        return wordSeparators.contains(String.valueOf((char) code));
    }

    public void pickFirstCompletion() {
        pickCompletion(0);
    }

    /*Selecting words from suggestion Bar*/
    public void pickCompletion(int index) {
        // Editor-supplied completions come first when completionMode holds and the index is in
        // range. Otherwise the index selects from candidateList with a trailing space. With no
        // word in progress, commitSuggestion commits nothing, so commitMode stays "ADD_SPACE"
        // until the next commit from the list.
        if (completionMode && completions != null && index >= 0 && completions.length > index) {
            CompletionInfo completionInfo = completions[index];
            System.out.println("ci ->->->> " + completionInfo);
            InputConnection inputConnection = getCurrentInputConnection();
            inputConnection.commitCompletion(completionInfo);

            if (wordsAdapter != null) {
                wordsAdapter.clear();
            }
            // The strip gets a new adapter over candidateList after the old adapter's list is
            // cleared.
            wordsAdapter = new WordsAdapter(candidateList, this, candidateBackground, candidateTextColor);
            suggestionsRecycler.setAdapter(wordsAdapter);
            updateShiftState(getCurrentInputEditorInfo());

        } else if (composing.length() <= 0) {
            if (composing.length() == 0) {
                System.out.println("index " + index);
                commitMode = "ADD_SPACE";
                commitSuggestion(getCurrentInputConnection(), index);
            }
        } else {
            System.out.println("index " + index);
            commitMode = "ADD_SPACE";
            commitSuggestion(getCurrentInputConnection(), index);
        }


    }

    /**
     * Writes the language synchronously with commit(). The write also reaches
     * onSharedPreferenceChanged, because this service is registered as the listener.
     */
    public void saveInputLanguage(int index) {
        prefsEditor = prefs.edit();
        prefsEditor.putInt("INPUT_LANGUAGE", index);
        prefsEditor.commit();
    }

    /**
     * Fills the recycler strip with a new WordsAdapter that holds the given list itself, not a
     * copy. The old adapter is cleared first. emailMode, a null list or an empty list hides the
     * strip instead. wordChoices and the two flags are only logged.
     */
    public void updateSuggestionList(List<String> completions, String[][] wordChoices, boolean completionsAvailable, boolean typedWordValid) {
        System.out.println("completions>> " + completions);
        System.out.println("wordChoices>> " + wordChoices);
        System.out.println("completions>> " + completionsAvailable);
        System.out.println("typedWordValid>> " + typedWordValid);

        if (completions != null && completions.size() > 0) {
            if (emailMode) {
                hideCandidates();
                return;
            }

            showCandidates();
            if (wordsAdapter != null) {
                wordsAdapter.clear();
            }
            wordsAdapter = new WordsAdapter(completions, this, candidateBackground, candidateTextColor);
            try {
                suggestionsRecycler.setAdapter(wordsAdapter);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            try {
                hideCandidates();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Shows the framework candidates view only for a non-empty list. The other arguments are only
     * logged.
     */
    public void updateCandidateVisibility(List<String> completions, String[][] wordChoices, boolean completionsAvailable, boolean typedWordValid) {
        System.out.println("completions>> " + completions);
        System.out.println("wordChoices>> " + wordChoices);
        System.out.println("completions>> " + completionsAvailable);
        System.out.println("typedWordValid>> " + typedWordValid);

        boolean show = true;
        if (completions == null || completions.size() <= 0) {
            show = false;
        }
        setCandidatesViewShown(show);
    }

    /**
     * Tap handler for strip rows. Unlike pickCompletion, the candidateList commit below runs even
     * after an editor completion has been committed, so one tap can do both when a word is in
     * progress.
     */
    public void pickCompletionFromBar(int index) {
        if (completionMode && completions != null && index >= 0 && completions.length > index) {
            CompletionInfo completionInfo = completions[index];
            System.out.println("ci ->->->> " + completionInfo);
            InputConnection inputConnection = getCurrentInputConnection();
            inputConnection.commitCompletion(completionInfo);

            if (candidateView != null) {
                candidateView.clear();
            }

            updateShiftState(getCurrentInputEditorInfo());
        }
        if (composing.length() <= 0) {
            if (composing.length() == 0) {
                System.out.println("index " + index);
                commitMode = "ADD_SPACE";
                commitSuggestion(getCurrentInputConnection(), index);
            }
        } else {
            System.out.println("index " + index);
            commitMode = "ADD_SPACE";
            commitSuggestion(getCurrentInputConnection(), index);
        }


    }

    /**
     * A service has no activity task, so the activity must be started with FLAG_ACTIVITY_NEW_TASK.
     */
    public void openSettings() {
        Intent i = new Intent(this, KeybrdSettings_Actt.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    /**
     * The code argument is ignored. Every key plays the same click effect at half volume.
     */
    public void playKeySound(char code) {
        AudioManager am = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        am.playSoundEffect(AudioManager.FX_KEY_CLICK, 0.5f);
    }

    /**
     * Opens the emoji popup over the keyboard at the input view's current size. An emoji is
     * committed after the text of composing, and composing itself is not emptied. The popup's
     * backspace sends one KEYCODE_DEL down event flagged as from a soft keyboard.
     */
    public void showEmojiPopup() {
        emojiPopup.setSizeForSoftKeyboard();
        emojiPopup.setBackgroundDrawable(null);
        emojiPopup.setSize(inputView.getWidth(), inputView.getHeight());
        emojiPopup.showAtBottom();

        emojiPopup.setOnEmojiconClickedListener(new EmojiconGridView.OnEmojiconClickedListener() {
            @Override
            public void onEmojiconClicked(Emojicon emoji) {
                // if emoji clicked, write it as input in your EditText
                if (emoji != null) {
                    if (vibrateEnabled) vibrateKey();
                    if (soundEnabled) playKeySound((char) (1));
                    getCurrentInputConnection().commitText(composing + emoji.getEmoji(), 1);
                }
            }
        });

        emojiPopup.setOnEmojiconBackspaceClickedListener(new EmojiconsPopup.OnEmojiconBackspaceClickedListener() {
            @Override
            public void onEmojiconBackspaceClicked(View view) {
                try {
                    getCurrentInputConnection().sendKeyEvent(
                        new KeyEvent(
                            0, 0, 0,
                            KeyEvent.KEYCODE_DEL, 0, 0, 0, 0,
                            KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE
                        )
                    );
                } catch (Exception e) {
                }
            }
        });

        emojiPopup.setOnSoftKeyboardOpenCloseListener(new EmojiconsPopup.OnSoftKeyboardOpenCloseListener() {
            @Override
            public void onKeyboardClose() {
            }

            @Override
            public void onKeyboardOpen(int keyboardHeight) {
            }
        });
    }

    /**
     * Outside fullscreen, the content area of the app ends where the visible keyboard window
     * begins, so the app resizes above both the keyboard and its suggestion area.
     */
    @Override
    public void onComputeInsets(Insets outInsets) {
        super.onComputeInsets(outInsets);
        if (!isFullscreenMode()) {
            outInsets.contentTopInsets = outInsets.visibleTopInsets;
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfiguration) {
        try {
            // A popup left open across a rotation would keep the old size, so it is closed. If the
            // popup does not exist yet, the NullPointerException is ignored.
            if (emojiPopup.isShowing()) {
                emojiPopup.dismiss();
            }
        } catch (NullPointerException e1) {

        } catch (Exception e2) {
            e2.printStackTrace();
        }
        InputConnection inputConnection = getCurrentInputConnection();
        if (!(composing.length() > 0)) {
            try {
                hideCandidates();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!emailMode) {
            showCandidates();
            // The word in progress is committed as text so the configuration change does not drop
            // it. The buffer itself is not emptied here.
            if (inputConnection != null) {
                inputConnection.commitText(composing, 1);
            }
        } else {
            hideCandidates();
        }

        resetPending = false;
        super.onConfigurationChanged(newConfiguration);
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate() {
        /**
         * Cache application Context
         */
        super.onCreate();
        // Order matters: prefs and the saved language must be loaded here, before
        // onCreateInputView reads themeStyle and updateKeyboard reads inputLanguage.
        applicationCtx = getApplicationContext();
        /**
         * Initialize Vibrator
         */
        vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        prefs.registerOnSharedPreferenceChangeListener(this);
        inputLanguage = prefs.getInt("INPUT_LANGUAGE", 0);

        /**
         * Cache InputMethodManager
         */
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        /**
         * Word Separator
         */
        wordSeparators = getResources().getString(R.string.word_separators);
        specialSeparators = getResources().getString(R.string.special_separators);
        appContext = this;

        // The dictionary is read once per service creation from a raw resource. updateComposing
        // and refreshSuggestionsView query it.
        dictionary = WordDictionary.load(getResources().openRawResource(R.raw.dict));
        commonWords.add("the");
        commonWords.add("of");
        commonWords.add("and");
        commonWords.add("to");
        commonWords.add("in");
        commonWords.add("for");
        commonWords.add("is");
        commonWords.add("on");
        commonWords.add("that");
        commonWords.add("by");
        commonWords.add("with");
        commonWords.add("this");
        commonWords.add("i");

        handler = new Handler();
        // Clears resetPending when it runs.
        resetCapsRunnable =
            new Runnable() {
                @Override
                public void run() {
                    resetPending = false;
                }
            };
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    @Override
    public View onCreateCandidatesView() {
        // Builds the framework candidates view: the wordsbar container from mylayout holding a new
        // CandidateView, styled by themeStyle. Any exception makes the method return null, and the
        // framework then shows no candidates view. That includes a themeStyle outside 0–13 or
        // langButton not yet being set.
        View inflate = null;
        LinearLayout linear = null;

        try {
            inflate = LayoutInflater.from(getApplicationContext()).inflate(R.layout.mylayout, null);
            linear = inflate.findViewById(R.id.wordsbar);
            candidateView = new CandidateView(this);
            candidateView.setService(this);

            if (composing.length() > 0 && !emailMode) {
                showCandidates();
            } else {
                hideCandidates();
            }

            // Each theme sets the strip drawable and text colour and publishes the index through
            // ThemeConfig.themeIndex for other classes.
            switch (themeStyle) {
                case 0: {
                    candidateBackground = getResources().getDrawable(R.drawable.keyboard_btn1);
                    candidateTextColor = getResources().getColor(R.color.white);
                    ThemeConfig.themeIndex = themeStyle;
                    break;
                }
                case 1: {
                    candidateBackground = getResources().getDrawable(R.drawable.keyboard_btn2);
                    candidateTextColor = getResources().getColor(R.color.white);
                    ThemeConfig.themeIndex = themeStyle;
                    break;
                }
                case 2: {
                    candidateBackground = getResources().getDrawable(R.drawable.keyboard_btn4);
                    candidateTextColor = getResources().getColor(R.color.black);
                    ThemeConfig.themeIndex = themeStyle;
                    break;
                }
                case 3: {
                    candidateBackground = getResources().getDrawable(R.drawable.keyboard_btn4);
                    candidateTextColor = getResources().getColor(R.color.white);
                    ThemeConfig.themeIndex = themeStyle;
                    break;
                }
                case 4: {
                    candidateBackground = getResources().getDrawable(R.drawable.keyboard_btn5);
                    candidateTextColor = getResources().getColor(R.color.white);
                    ThemeConfig.themeIndex = themeStyle;
                    break;
                }
                case 5: {
                    candidateBackground = getResources().getDrawable(R.drawable.keyboard_btn6);
                    candidateTextColor = getResources().getColor(R.color.bg_color6);
                    ThemeConfig.themeIndex = themeStyle;
                    break;
                }
                case 6: {
                    candidateBackground = getResources().getDrawable(R.drawable.keyboard_btn7);
                    candidateTextColor = getResources().getColor(R.color.bg_color7);
                    ThemeConfig.themeIndex = themeStyle;
                    break;
                }
                case 7: {
                    candidateBackground = getResources().getDrawable(R.drawable.keyboard_btn8);
                    candidateTextColor = getResources().getColor(R.color.red);
                    ThemeConfig.themeIndex = themeStyle;
                    break;
                }
                case 8: {
                    candidateBackground = getResources().getDrawable(R.drawable.keyboard_btn9);
                    ThemeConfig.themeIndex = themeStyle;
                    candidateTextColor = getResources().getColor(R.color.bg_color9);


                    break;
                }
                case 9: {
                    candidateBackground = getResources().getDrawable(R.drawable.keyboard_btn_10);
                    ThemeConfig.themeIndex = themeStyle;
                    candidateTextColor = getResources().getColor(R.color.black);


                    break;
                }
                case 10: {
                    candidateBackground = getResources().getDrawable(R.drawable.keyboard_btn_10);
                    ThemeConfig.themeIndex = themeStyle;
                    candidateTextColor = getResources().getColor(R.color.White);


                    break;
                }
                case 11: {
                    candidateBackground = getResources().getDrawable(R.drawable.keyboard_btn_10);
                    ThemeConfig.themeIndex = themeStyle;
                    candidateTextColor = getResources().getColor(R.color.white);


                    break;
                }
                case 12: {
                    candidateBackground = getResources().getDrawable(R.drawable.keyboard_btn_10);
                    ThemeConfig.themeIndex = themeStyle;
                    candidateTextColor = getResources().getColor(R.color.bg_color13);


                    break;
                }
                case 13: {
                    ThemeConfig.themeIndex = themeStyle;
                    candidateBackground = getResources().getDrawable(R.drawable.keyboard_btn_10);
                    candidateTextColor = getResources().getColor(R.color.white);


                    break;
                }
                default:
                    throw new IllegalStateException("Unexpected value: " + themeStyle);
            }
            try {
                langButton.setBackground(candidateBackground);

            } catch (NullPointerException ex) {
            }
            langButton.setTextColor(candidateTextColor);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
            // Half weight inside the parent LinearLayout, full width, height sized to the content.
            layoutParams.weight = .5f;
            linear.setLayoutParams(layoutParams);
            linear.addView(candidateView);
            inflate = linear;
        } catch (Exception ex) {
            return null;
        }
        return inflate;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateInputView() {
        // Speech recognition intent with free-form model, preference "en" and at most three
        // results. The voice button below switches input method instead of using it.
        speechIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE, "en");
        speechIntent.putExtra(RecognizerIntent.EXTRA_CALLING_PACKAGE, this.getPackageName());
        speechIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        speechIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 3);

        // Both views are reset first so a rebuild never mixes views from the old theme layout with
        // the new one.
        inputView = null;
        keyboardView = null;
        themeStyle = prefs.getInt(this.getResources().getString(R.string.theme_pref), 2);
        switch (themeStyle) {
            case 0: {
                themeNumber = 1;
                inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background, null);
                keyboardView = inputView.findViewById(R.id.urduSimple);
                break;
            }

            case 1: {
                themeNumber = 2;
                inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_1, null);
                keyboardView = inputView.findViewById(R.id.urduSimple);
                break;
            }

            case 2: {
                themeNumber = 3;
                inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_2, null);
                keyboardView = inputView.findViewById(R.id.urduSimple);
                break;
            }

            case 3: {
                themeNumber = 4;
                inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_3, null);
                keyboardView = inputView.findViewById(R.id.urduSimple);
                break;
            }
            case 4: {
                themeNumber = 5;
                inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_4, null);
                keyboardView = inputView.findViewById(R.id.urduSimple);
                break;
            }
            case 5: {
                themeNumber = 6;
                inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_5, null);
                keyboardView = inputView.findViewById(R.id.urduSimple);
                break;
            }
            case 6: {
                themeNumber = 7;
                inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background6, null);
                keyboardView = inputView.findViewById(R.id.urduSimple);
                break;
            }
            case 7: {
                themeNumber = 8;
                inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_7, null);
                keyboardView = inputView.findViewById(R.id.urduSimple);
                break;
            }
            case 8: {
                themeNumber = 9;
                inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_8, null);
                keyboardView = inputView.findViewById(R.id.urduSimple);
                break;
            }
            case 9: {
                themeNumber = 10;
                inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_9, null);
                keyboardView = inputView.findViewById(R.id.urduSimple);
                break;
            }

            case 10: {
                themeNumber = 11;
                inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_10, null);
                keyboardView = inputView.findViewById(R.id.urduSimple);
                break;
            }
            case 11: {
                themeNumber = 12;
                inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_14, null);
                keyboardView = inputView.findViewById(R.id.urduSimple);
                break;
            }
            case 12: {
                themeNumber = 13;
                inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_11, null);
                keyboardView = inputView.findViewById(R.id.urduSimple);
                break;
            }
            case 13: {
                themeNumber = 14;
                inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_13, null);
                keyboardView = inputView.findViewById(R.id.urduSimple);
                break;
            }
        }


        // Preferences are loaded only after the view exists, because loadPrediction may call
        // hideCandidates.
        keyboardView.setOnKeyboardActionListener(this);
        loadVibrateSound(prefs);
        loadKeyPreview(prefs);
        loadAutoComplete(prefs);
        loadPrediction(prefs);
        langButton = inputView.findViewById(R.id.btn_switch_language);
        suggestionsRecycler = inputView.findViewById(R.id.suggessionsRec);
        suggestionsRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        candidateList = new ArrayList<String>();
        topButtons = inputView.findViewById(R.id.topBtns);

        // langButton and keyboardView must be set before this call, because updateKeyboard writes
        // to both.
        updateKeyboard();
        // Must follow the langButton lookup. onCreateCandidatesView styles the button, and it
        // returns null if the button is still missing.
        setCandidatesView(onCreateCandidatesView());
        keyboardView.setPreviewEnabled(false);

        // The emoji popup anchors to this keyboardView, so it is recreated whenever the input view
        // is.
        emojiPopup = new EmojiconsPopup(this.keyboardView, this);
        emojiPopup.setSizeForSoftKeyboard();
        emojiPopup.setSize(LinearLayout.LayoutParams.MATCH_PARENT, inputView.getHeight());


        settingsButton = inputView.findViewById(R.id.setBtn);
        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSettings();
            }
        });
        // Read from the editor that is active when the view is created.
        packageName = getCurrentInputEditorInfo().packageName;
        settingsButton = inputView.findViewById(R.id.setBtn);

        if (!(packageName.equalsIgnoreCase("com.google.android.googlequicksearchbox") || packageName.equalsIgnoreCase("com.android.vending") || packageName.equalsIgnoreCase("com.google.android.music") || packageName.equalsIgnoreCase("com.android.chrome") || packageName.equalsIgnoreCase("com.google.android.apps.searchlite") || packageName.equalsIgnoreCase("com.google.android.apps.photos") || packageName.equalsIgnoreCase("com.google.android.apps.plus") || packageName.equalsIgnoreCase("com.google.android.apps.translate") || packageName.equalsIgnoreCase("com.google.earth") || packageName.equalsIgnoreCase("com.google.android.apps.docs") || packageName.equalsIgnoreCase("com.google.android.apps.googleassistant") || packageName.equalsIgnoreCase("com.google.android.keep") || packageName.equalsIgnoreCase("com.google.android.apps.tasks") || packageName.equalsIgnoreCase("com.google.android.apps.subscriptions.red") || packageName.equalsIgnoreCase("com.google.android.contacts") || packageName.equalsIgnoreCase("com.google.android.apps.docs.editors.slides") || packageName.equalsIgnoreCase("com.google.android.inputmethod.latin") || packageName.equalsIgnoreCase("com.google.android.play.games") || packageName.equalsIgnoreCase("com.google.android.apps.adwords") || packageName.equalsIgnoreCase("com.google.android.apps.magazines") || packageName.equalsIgnoreCase("com.google.android.apps.photos.scanner") || packageName.equalsIgnoreCase("com.google.android.apps.cultural") || packageName.equalsIgnoreCase("com.google.ar.lens") || packageName.equalsIgnoreCase("com.google.android.apps.fitness") || packageName.equalsIgnoreCase("com.google.android.street") || packageName.equalsIgnoreCase("com.google.android.gm") || packageName.equalsIgnoreCase("com.google.android.apps.classroom") || packageName.equalsIgnoreCase("com.google.android.apps.tachyon") || packageName.equalsIgnoreCase("com.google.android.apps.adm") || packageName.equalsIgnoreCase("com.google.android.apps.mapslite") || packageName.equalsIgnoreCase("com.google.android.apps.docs.editors.docs") || packageName.equalsIgnoreCase("com.google.samples.apps.iosched") || packageName.equalsIgnoreCase("com.google.android.apps.docs.editors.sheets") || packageName.equalsIgnoreCase("com.google.android.apps.enterprise.dmagent") || packageName.equalsIgnoreCase("com.google.android.spotlightstories") || packageName.equalsIgnoreCase("com.google.android.apps.village.boond") || packageName.equalsIgnoreCase("com.google.android.apps.photosgo") || packageName.equalsIgnoreCase("com.chrome.beta") || packageName.equalsIgnoreCase("com.google.android.apps.forscience.whistlepunk") || packageName.equalsIgnoreCase("com.google.android.apps.meetings") || packageName.equalsIgnoreCase("com.google.enterprise.topaz.mobile.android") || packageName.equalsIgnoreCase("com.google.android.apps.chromecast.app") || packageName.equalsIgnoreCase("com.google.vr.expeditions") || packageName.equalsIgnoreCase("com.google.android.apps.giant") || packageName.equalsIgnoreCase("com.google.android.apps.helprtc") || packageName.equalsIgnoreCase("com.google.android.apps.vega") || packageName.equalsIgnoreCase("com.google.android.apps.wallpaper") || packageName.equalsIgnoreCase("com.google.android.GoogleCamera") || packageName.equalsIgnoreCase("com.google.android.tts") || packageName.equalsIgnoreCase("com.chrome.dev") || packageName.equalsIgnoreCase("com.google.android.apps.podcasts") || packageName.equalsIgnoreCase("com.google.android.apps.enterprise.cpanel") || packageName.equalsIgnoreCase("com.google.android.apps.youtube.kids") || packageName.equalsIgnoreCase("com.google.android.apps.youtube.mango") || packageName.equalsIgnoreCase("com.google.android.youtube") || packageName.equalsIgnoreCase("com.google.android.apps.youtube.creator") || packageName.equalsIgnoreCase("com.niksoftware.snapseed") || packageName.equalsIgnoreCase("com.google.android.webview") || packageName.equalsIgnoreCase("com.google.android.talk") || packageName.equalsIgnoreCase("com.google.android.apps.youtube.music") || packageName.equalsIgnoreCase("com.google.android.apps.nbu.file") || packageName.equalsIgnoreCase("com.google.android.calendar") || packageName.equalsIgnoreCase("com.google.android.calculator") || packageName.equalsIgnoreCase("com.google.android.apps.messaging") || packageName.equalsIgnoreCase("com.google.android.apps.dynamite") || packageName.equalsIgnoreCase("com.google.android.apps.kids.familylink") || packageName.equalsIgnoreCase("com.google.android.apps.pdfviewer") || packageName.equalsIgnoreCase("com.google.android.ims") || packageName.equalsIgnoreCase("com.google.android.apps.authenticator2") || packageName.equalsIgnoreCase("com.google.android.marvin.talkback") || packageName.equalsIgnoreCase("com.google.android.tv.remote") || packageName.equalsIgnoreCase("com.google.chromeremotedesktop") || packageName.equalsIgnoreCase("com.google.android.apps.navlite") || packageName.equalsIgnoreCase("com.google.android.apps.hangoutsdialer") || packageName.equalsIgnoreCase("com.google.android.deskclock") || packageName.equalsIgnoreCase("com.google.android.youtube.tvkids") || packageName.equalsIgnoreCase("com.google.samples.apps.cardboarddemo") || packageName.equalsIgnoreCase("com.google.android.apps.accessibility.voiceaccess") || packageName.equalsIgnoreCase("com.google.android.apps.access.wifi.consumer") || packageName.equalsIgnoreCase("com.chrome.canary") || packageName.equalsIgnoreCase("com.google.android.apps.kids.familylinkhelper") || packageName.equalsIgnoreCase("com.google.android.gm.lite") || packageName.equalsIgnoreCase("com.google.android.apps.playconsole") || packageName.equalsIgnoreCase("com.google.android.wearable.app") || packageName.equalsIgnoreCase("com.google.android.apps.cloudconsole") || packageName.equalsIgnoreCase("com.google.android.apps.youtube.vr") || packageName.equalsIgnoreCase("com.google.android.apps.recorder") || packageName.equalsIgnoreCase("com.google.android.apps.nexuslauncher") || packageName.equalsIgnoreCase("com.google.android.katniss"))) {
            LatinKeyboard.featureEnabled.booleanValue();
        }

        voiceButton = inputView.findViewById(R.id.voiceBtn);
        voiceButton.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onClick(View v) {
                // Sends an ordered broadcast for recognizer language details; LanguageReceiver
                // receives the results. The switch below does not wait for that reply.
                sendOrderedBroadcast(new Intent(RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS), null,
                        new LanguageReceiver(), null, Activity.RESULT_OK, null, null);

                InputMethodManager ime = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

                // The first installed input method whose id contains a fixed package substring is
                // switched to through this window's token. A toast is shown when none is found.
                String voiceId = findVoiceInputMethod(ime);

                if (voiceId != null) {
                    ime.setInputMethod(getWindow().getWindow().getAttributes().token, voiceId);
                } else {
                    Toast.makeText(getApplicationContext(),"Sorry! \nThis device dos'nt support Voice Typing!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        emojiButton = inputView.findViewById(R.id.emojiBtn);
        emojiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showEmojiPopup();
            }
        });

        themesButton = inputView.findViewById(R.id.themesBtn);
        themesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), KeyThemesActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i);
            }
        });


        // The language button toggles between the two sets and relabels itself with the set it
        // would switch to next. Numeric fields ignore it.
        langButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (numericInput) {
                    return;
                }
                if (inputLanguage == 1) {
                    switchToArabicLanguage(-14);
                    langButton.setText(R.string.eng_ime);
                } else {
                    switchToEnglishLanguage(-15);
                    langButton.setText(R.string.label_arabic);
                }
            }
        });
        return inputView;
    }


    @Override
    public void onDestroy() {
        // The recognizer is released only if one was created.
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void onDisplayCompletions(CompletionInfo[] completions) {
        // Outside completionMode, completions offered by the editor are ignored. Null entries in
        // the array are skipped, but indices in pickCompletion still refer to the full array.
        if (completionMode) {
            this.completions = completions;
            if (completions == null) {
                updateCandidateVisibility(null, null, false, false);
                return;
            }

            List<String> stringList = new ArrayList<String>();
            for (CompletionInfo ci : completions) {
                if (ci != null) stringList.add(ci.getText().toString());
            }
            updateCandidateVisibility(stringList, null, true, true);
        }
    }

    @Override
    public void onFinishInput() {
        super.onFinishInput();
        // composing is emptied first, so the check below always takes the else branch. Candidates
        // are hidden and numericInput becomes true until onStartInput sets it again.
        composing.setLength(0);
        updateCandidateView();

        if (composing.length() > 0) {
            setCandidatesViewShown(true);
            numericInput = false;
        } else {
            setCandidatesViewShown(false);
            numericInput = true;
        }

        // Resets the pending layout to the set 0 letters. onStartInput chooses again for the next
        // field.
        pendingKeyboard = qwertyArbKeyboard;
        if (keyboardView != null) {
            keyboardView.closing();
        }
    }

    @Override
    public void onInitializeInterface() {
        // The first call always builds, because qwertyArbKeyboard is null and lastMaxWidth stays
        // 0. Later calls build only when the width changes. For example: the first call builds, a
        // second call at 1080 builds again and records 1080, and a third call at 1080 returns
        // early.
        if (!(qwertyArbKeyboard == null)) {
            int displayWidth = getMaxWidth();
            if (displayWidth == lastMaxWidth) {
                return;
            } else {
                lastMaxWidth = displayWidth;
            }
        }
        qwertyArbKeyboard = new LatinKeyboard(this, R.xml.keypad_qwerty_arb);
        arabicEmailKeyboard = new LatinKeyboard(this, R.xml.keypad_arabic_email);
        qwertyArbCKeyboard = new LatinKeyboard(this, R.xml.keypad_qwerty_arb_c);
        arabicEmail2Keyboard = new LatinKeyboard(this, R.xml.keypad_arabic_email2);
        arabicSymbolsKeyboard = new LatinKeyboard(this, R.xml.keypad_symbols_arabic);
        arabicSymbols2Keyboard = new LatinKeyboard(this, R.xml.keypad_symbols_arabic2);
        urduSymbolsKeyboard = new LatinKeyboard(this, R.xml.keypad_urdu_symbols);
        symbolsEngKeyboard = new LatinKeyboard(this, R.xml.keypad_symbols_eng);
        symbolsEng2Keyboard = new LatinKeyboard(this, R.xml.keypad_symbols_eng2);
        numKeyboard = new LatinKeyboard(this, R.xml.keypad_num);
        qwertyEngKeyboard = new LatinKeyboard(this, R.xml.keypad_qwerty_eng);
        engEmailKeyboard = new LatinKeyboard(this, R.xml.keypad_eng_email);
        qwertyEngCKeyboard = new LatinKeyboard(this, R.xml.keypad_qwerty_eng_c);
        engCEmailKeyboard = new LatinKeyboard(this, R.xml.keypad_eng_c_email);
        qwertyEngShiftKeyboard = new LatinKeyboard(this, R.xml.keypad_qwerty_eng_shift);
        engShiftEmailKeyboard = new LatinKeyboard(this, R.xml.keypad_eng_shift_email);
        emojiKeyboard = new LatinKeyboard(this, R.xml.keypad_qwerty_emoji);
        symbolsArabic2Keyboard = new LatinKeyboard(this, R.xml.keypad_symbols_arabic2);
    }

    @Override
    public void onKey(int primaryCode, int[] keyCodes) {
        // Separators that are not special end the word. The word is committed, first suggestion or
        // literal depending on autoComplete. The separator goes through commitKey, and auto-shift
        // is rechecked.
        if (isWordSeparator(primaryCode)) {
            if (!isSpecialSeparator(primaryCode)) {
                if (vibrateEnabled) vibrateKey();
                if (soundEnabled) playKeySound((char) primaryCode);
                if (autoComplete) commitComposing(getCurrentInputConnection());
                else getCurrentInputConnection().commitText(composing, 1);
                commitKey(primaryCode);
                updateShiftState(getCurrentInputEditorInfo());
            } else {
                handleCharacter(primaryCode);
            }
        } else if (primaryCode == 10) {
            handleEnter(primaryCode);
        } else if (primaryCode == Keyboard.KEYCODE_DELETE) {
            try {
                final ExtractedText extractedText = getCurrentInputConnection().getExtractedText(new ExtractedTextRequest(), 0);
                final String extract = extractedText.text.toString();
                int length = extract.length();

                // In layout set 1, deleting in a field that still has text turns shift off. An
                // empty field turns it on, so the next letter starts capitalised.
                if (inputLanguage == 1 && !emailMode) {
                    if (length > 0) {
                        try {
                            keyboardView.setShifted(false);

                        } catch (Exception e) {
                            keyboardView.setShifted(true);
                        }

                    } else {
                        keyboardView.setShifted(true);
                    }
                }
                // With empty text nothing is deleted, and emailMode only unshifts. If the text
                // cannot be read, the catch still deletes.
                if (!extract.equals("")) handleDelete(primaryCode);
                else if (emailMode) keyboardView.setShifted(false);

            } catch (Exception e) {
                handleDelete(primaryCode);
            }
        } else if (primaryCode == -46) {
            commitCom(primaryCode);
        } else if (primaryCode == -47) {
            commitGov(primaryCode);
        } else if (primaryCode == -48) {
            commitGoUs(primaryCode);
        } else if (primaryCode == -49) {
            commitEdu(primaryCode);
        } else if (primaryCode == -50) {
            commitOrUs(primaryCode);
        } else if (primaryCode == -51) {
            commitOrg(primaryCode);
        } else if (primaryCode == -52) {
            commitCoUs(primaryCode);
        } else if (primaryCode == -53) {
            commitNet(primaryCode);
        } else if (primaryCode == -54) {
            commitUs(primaryCode);
        } else if (primaryCode == -101) {
            switchToQwertyArb(primaryCode);
        } else if (primaryCode == Keyboard.KEYCODE_SHIFT) {
            handleShift(primaryCode);
        } else if (primaryCode == Keyboard.KEYCODE_CANCEL) {
            closeKeyboard();
        } else if (primaryCode == Keyboard.KEYCODE_MODE_CHANGE) {
            toggleSymbols(primaryCode);
        } else if (primaryCode == -11) {
            switchToShiftEmail(primaryCode);
        } else if (primaryCode == -12) {
            switchToEnglish(primaryCode);
        } else if (primaryCode == -15) {
            if (vibrateEnabled) vibrateKey();
            if (soundEnabled) {
                playKeySound((char) primaryCode);
            }
            switchToEnglishLanguage(primaryCode);
        } else if (primaryCode == -14) {
            switchToArabicLanguage(primaryCode);
        } else if (primaryCode == -100) {
            toggleArabicShift(primaryCode);
        } else if (primaryCode == -200) {
            switchToNumSymbols(primaryCode);
        } else if (primaryCode == -800) {
            switchToUrduSymbols(primaryCode);
        } else if (primaryCode == -300) {
            switchToEmoji(primaryCode);
        } else if (primaryCode == -402 || primaryCode == -301) {
            switchToSymbolsArabic2();
        } else if (primaryCode == -16) {
            openSettings();
        } else if (primaryCode == -999) {
            showEmojiPopup();
        } else if (primaryCode == -17) {
            // Opens the same settings activity as openSettings, built inline.
            startActivity(new Intent(getApplicationContext(), KeybrdSettings_Actt.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        else {
            // Codes 65–90 are ASCII 'A'–'Z'. An uppercase letter while autoCapitalize is false
            // returns to qwertyEngKeyboard before it is typed, so a capital layout lasts one
            // letter.
            if (primaryCode >= 65 && primaryCode <= 90 && !autoCapitalize) {
                switchToEnglish(primaryCode);
            }
            // The switch back happens before handleCharacter, so the variant's character is typed
            // but the next key comes from the base layout.
            if (qwertyCActive) {
                switchToArabicKeyboard();
            }
            handleCharacter(primaryCode);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled apart from the other keys. A first press (repeat count 0) is offered to
        // the keyboard view, and the event stops here if handleBack returns true.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DEL:
                    // Hardware delete goes through the soft delete path only while a word is being
                    // composed outside emailMode. Otherwise it falls through to the default
                    // handling.
                    if (!(composing.length() > 0)) {
                        hideCandidates();
                        break;
                    }
                    if (!emailMode) {
                        showCandidates();
                        onKey(Keyboard.KEYCODE_DELETE, null);
                        return true;
                    }

                    hideCandidates();
                    break;
                // Returning false leaves Enter to the editor, which applies its own action.
                case KeyEvent.KEYCODE_ENTER:

                    return false;
                default:
                    // Alt+Space types the word "ANDROID"
                    if (keyCode == KeyEvent.KEYCODE_SPACE && (event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                        InputConnection ic = getCurrentInputConnection();
                        if (ic != null) {
                            ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                            sendKeyCode(KeyEvent.KEYCODE_A);
                            sendKeyCode(KeyEvent.KEYCODE_N);
                            sendKeyCode(KeyEvent.KEYCODE_D);
                            sendKeyCode(KeyEvent.KEYCODE_R);
                            sendKeyCode(KeyEvent.KEYCODE_O);
                            sendKeyCode(KeyEvent.KEYCODE_I);
                            sendKeyCode(KeyEvent.KEYCODE_D);
                            return true;
                        }
                    }
                    // Other hardware keys are typed through onKey only while prediction is on.
                    // Otherwise, or when handleHardwareKey returns false, the framework handles
                    // them.
                    if (predictionEnabled) if (handleHardwareKey(keyCode, event)) {
                        return true;
                    }
                    break;
            }
        } else if (event.getRepeatCount() == 0 && keyboardView != null) {
            if (keyboardView.handleBack()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Same routing as onKeyDown, applied to long presses. Long-press delete with a word in
     * progress removes one composed character through onKey.
     */
    @Override
    public boolean onKeyLongPress(int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DEL:
                    if (!(composing.length() > 0)) {
                        hideCandidates();
                        break;
                    }
                    if (!emailMode) {
                        showCandidates();
                        onKey(Keyboard.KEYCODE_DELETE, null);
                        return true;
                    }
                    hideCandidates();
                    break;
                case KeyEvent.KEYCODE_ENTER:
                    return false;
                default:
                    // Alt+Space types the word "ANDROID"
                    if (keyCode == KeyEvent.KEYCODE_SPACE && (event.getMetaState() & KeyEvent.META_ALT_ON) != 0) {
                        InputConnection ic = getCurrentInputConnection();
                        if (ic != null) {
                            ic.clearMetaKeyStates(KeyEvent.META_ALT_ON);
                            sendKeyCode(KeyEvent.KEYCODE_A);
                            sendKeyCode(KeyEvent.KEYCODE_N);
                            sendKeyCode(KeyEvent.KEYCODE_D);
                            sendKeyCode(KeyEvent.KEYCODE_R);
                            sendKeyCode(KeyEvent.KEYCODE_O);
                            sendKeyCode(KeyEvent.KEYCODE_I);
                            sendKeyCode(KeyEvent.KEYCODE_D);
                            return true;
                        }
                    }
                    if (predictionEnabled) if (handleHardwareKey(keyCode, event)) {
                        return true;
                    }
                    break;
            }
        } else if (event.getRepeatCount() == 0 && keyboardView != null) {
            if (keyboardView.handleBack()) {
                return true;
            }
        }
        return super.onKeyLongPress(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Key-up clears the held-key meta bits, so a released shift no longer applies. It is
        // tracked only while prediction is on, like the key-down path.
        if (predictionEnabled) metaState = MetaKeyKeyListener.handleKeyUp(metaState, keyCode, event);
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onPress(int primaryCode) {
        // Character keys get the press preview when the preference allows it. Shift, mode change,
        // space (32), Enter (10), the layout and language switches, settings and code 8204 never
        // show one.
        if (!(primaryCode == Keyboard.KEYCODE_SHIFT || primaryCode == Keyboard.KEYCODE_MODE_CHANGE || primaryCode == -11 || primaryCode == -12 || primaryCode == -14 ||
            primaryCode == -17 || primaryCode == -15 || primaryCode == 10 || primaryCode == 32 || primaryCode == -100
            || primaryCode == -200 || primaryCode == -16 || primaryCode == 8204)) {
            try {
                if (keyPreviewEnabled) {
                    keyboardView.setPreviewEnabled(true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            keyboardView.setPreviewEnabled(false);
        }
    }

    @Override
    public void onRelease(int primaryCode) {
        // Preview is switched off on every release, so the next press chooses afresh in onPress.
        keyboardView.setPreviewEnabled(false);
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String string) {
        // Vibration, sound, preview and auto-complete are reloaded whatever key changed.
        loadVibrateSound(sharedPreferences);
        loadKeyPreview(sharedPreferences);
        loadAutoComplete(sharedPreferences);
        // Only its own key reloads prediction, so saving the language keeps it off in a password
        // field.
        if ("prefPrediction".equals(string)) loadPrediction(sharedPreferences);
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        super.onStartInput(attribute, restarting);
        editorInfo = attribute;
        // A new field never continues the previous word.
        composing.setLength(0);
        updateCandidateView();

        if (!restarting) {
            metaState = 0;
        }
        // Defaults for every field. The text branch below may turn prediction off; other classes
        // keep it on.
        predictionEnabled = true;
        completionMode = false;
        completions = null;
        int typeClass = editorInfo.inputType & InputType.TYPE_MASK_CLASS;

        if (typeClass == InputType.TYPE_CLASS_TEXT) {
            numericInput = false;
            // The pending layout follows the saved language: 0 gives qwertyArb and 1 gives
            // qwertyEng.
            pendingKeyboard = inputLanguage == 0 ? qwertyArbKeyboard : qwertyEngKeyboard;
            // Reads the user setting first, so the field checks below can only turn prediction
            // off, never on.
            loadPrediction(prefs);
            int variation = editorInfo.inputType & InputType.TYPE_MASK_VARIATION;
            inputVariation = variation;

            // No word prediction is offered in password fields.
            if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD || variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD) {
                predictionEnabled = false;
            }

            // Prediction is also turned off for email addresses, URIs and filters.
            if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS || variation == InputType.TYPE_TEXT_VARIATION_URI || variation == InputType.TYPE_TEXT_VARIATION_FILTER) {
                predictionEnabled = false;
            }

            // Only the email-address variation sets emailMode. emailMode is what selects the
            // email layouts and hides suggestions throughout this class.
            if (variation == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS) {
                emailMode = true;
                hideCandidates();
            } else {
                emailMode = false;
            }
            if ((editorInfo.inputType & InputType.TYPE_TEXT_FLAG_AUTO_COMPLETE) != 0) {
                predictionEnabled = false;
                // Editor completions are shown only in fullscreen, where the app's own dropdown
                // would be hidden. Elsewhere the app shows them.
                completionMode = isFullscreenMode();
            }

            // Web edit fields get no prediction and start unshifted, instead of using the usual
            // empty-field auto-shift.
            if (inputVariation == InputType.TYPE_TEXT_VARIATION_WEB_EDIT_TEXT) {
                predictionEnabled = false;
                updateShiftForInput(editorInfo, false);
            } else {
                updateShiftState(editorInfo);
            }

        } else if (typeClass == InputType.TYPE_CLASS_NUMBER || typeClass == InputType.TYPE_CLASS_PHONE || typeClass == InputType.TYPE_CLASS_DATETIME) {
            // Number, phone and datetime fields use the numeric pad and drop any pending capital
            // variant.
            numericInput = true;
            pendingKeyboard = numKeyboard;
            qwertyCActive = false;
        } else if (typeClass == 33) {
            pendingKeyboard = inputLanguage == 0 ? arabicEmailKeyboard : engEmailKeyboard;
            emailMode = true;
        } else if (typeClass == 209) {

            if (inputLanguage == 0) {

                pendingKeyboard = arabicEmailKeyboard;
            } else {


                pendingKeyboard = engEmailKeyboard;
            }
            emailMode = true;
        } else {
            // Other classes keep the emailMode value left by the previous field, and the layout
            // follows it.
            numericInput = false;
            if (inputLanguage == 0) {
                if (emailMode) {
                    pendingKeyboard = arabicEmailKeyboard;

                } else if (!emailMode) {
                    pendingKeyboard = qwertyArbKeyboard;
                }
            } else {
                if (emailMode) {

                    pendingKeyboard = engEmailKeyboard;
                } else if (!emailMode) {
                    pendingKeyboard = qwertyEngKeyboard;
                }
            }
            try {
                updateShiftState(editorInfo);

            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Applies the editor's action (Go, Search and so on) to the pending layout's Enter key. It
        // needs onInitializeInterface to have built the layouts.
        pendingKeyboard.setImeOptions(getResources(), editorInfo.imeOptions);
    }

    @Override
    public void onStartInputView(EditorInfo attribute, boolean restarting) {
        super.onStartInputView(attribute, restarting);
        editorInfo = attribute;
        // A popup from the previous field is closed so it does not stay over the new one.
        if (emojiPopup.isShowing()) {
            emojiPopup.dismiss();
        }

        packageName = getCurrentInputEditorInfo().packageName;
        System.out.print("package name of selected app ==> " + packageName);

        if (packageName.equalsIgnoreCase("com.google.android.googlequicksearchbox") || packageName.equalsIgnoreCase("com.android.vending") || packageName.equalsIgnoreCase("com.google.android.music") || packageName.equalsIgnoreCase("com.android.chrome") || packageName.equalsIgnoreCase("com.google.android.apps.searchlite") || packageName.equalsIgnoreCase("com.google.android.apps.photos") || packageName.equalsIgnoreCase("com.google.android.apps.plus") || packageName.equalsIgnoreCase("com.google.android.apps.translate") || packageName.equalsIgnoreCase("com.google.earth") || packageName.equalsIgnoreCase("com.google.android.apps.docs") || packageName.equalsIgnoreCase("com.google.android.apps.googleassistant") || packageName.equalsIgnoreCase("com.google.android.keep") || packageName.equalsIgnoreCase("com.google.android.apps.tasks") || packageName.equalsIgnoreCase("com.google.android.apps.subscriptions.red") || packageName.equalsIgnoreCase("com.google.android.contacts") || packageName.equalsIgnoreCase("com.google.android.apps.docs.editors.slides") || packageName.equalsIgnoreCase("com.google.android.inputmethod.latin") || packageName.equalsIgnoreCase("com.google.android.play.games") || packageName.equalsIgnoreCase("com.google.android.apps.adwords") || packageName.equalsIgnoreCase("com.google.android.apps.magazines") || packageName.equalsIgnoreCase("com.google.android.apps.photos.scanner") || packageName.equalsIgnoreCase("com.google.android.apps.cultural") || packageName.equalsIgnoreCase("com.google.ar.lens") || packageName.equalsIgnoreCase("com.google.android.apps.fitness") || packageName.equalsIgnoreCase("com.google.android.street") || packageName.equalsIgnoreCase("com.google.android.gm") || packageName.equalsIgnoreCase("com.google.android.apps.classroom") || packageName.equalsIgnoreCase("com.google.android.apps.tachyon") || packageName.equalsIgnoreCase("com.google.android.apps.adm") || packageName.equalsIgnoreCase("com.google.android.apps.mapslite") || packageName.equalsIgnoreCase("com.google.android.apps.docs.editors.docs") || packageName.equalsIgnoreCase("com.google.samples.apps.iosched") || packageName.equalsIgnoreCase("com.google.android.apps.docs.editors.sheets") || packageName.equalsIgnoreCase("com.google.android.apps.enterprise.dmagent") || packageName.equalsIgnoreCase("com.google.android.spotlightstories") || packageName.equalsIgnoreCase("com.google.android.apps.village.boond") || packageName.equalsIgnoreCase("com.google.android.apps.photosgo") || packageName.equalsIgnoreCase("com.chrome.beta") || packageName.equalsIgnoreCase("com.google.android.apps.forscience.whistlepunk") || packageName.equalsIgnoreCase("com.google.android.apps.meetings") || packageName.equalsIgnoreCase("com.google.enterprise.topaz.mobile.android") || packageName.equalsIgnoreCase("com.google.android.apps.chromecast.app") || packageName.equalsIgnoreCase("com.google.vr.expeditions") || packageName.equalsIgnoreCase("com.google.android.apps.giant") || packageName.equalsIgnoreCase("com.google.android.apps.helprtc") || packageName.equalsIgnoreCase("com.google.android.apps.vega") || packageName.equalsIgnoreCase("com.google.android.apps.wallpaper") || packageName.equalsIgnoreCase("com.google.android.GoogleCamera") || packageName.equalsIgnoreCase("com.google.android.tts") || packageName.equalsIgnoreCase("com.chrome.dev") || packageName.equalsIgnoreCase("com.google.android.apps.podcasts") || packageName.equalsIgnoreCase("com.google.android.apps.enterprise.cpanel") || packageName.equalsIgnoreCase("com.google.android.apps.youtube.kids") || packageName.equalsIgnoreCase("com.google.android.apps.youtube.mango") || packageName.equalsIgnoreCase("com.google.android.youtube") || packageName.equalsIgnoreCase("com.google.android.apps.youtube.creator") || packageName.equalsIgnoreCase("com.niksoftware.snapseed") || packageName.equalsIgnoreCase("com.google.android.webview") || packageName.equalsIgnoreCase("com.google.android.talk") || packageName.equalsIgnoreCase("com.google.android.apps.youtube.music") || packageName.equalsIgnoreCase("com.google.android.apps.nbu.file") || packageName.equalsIgnoreCase("com.google.android.calendar") || packageName.equalsIgnoreCase("com.google.android.calculator") || packageName.equalsIgnoreCase("com.google.android.apps.messaging") || packageName.equalsIgnoreCase("com.google.android.apps.dynamite") || packageName.equalsIgnoreCase("com.google.android.apps.kids.familylink") || packageName.equalsIgnoreCase("com.google.android.apps.pdfviewer") || packageName.equalsIgnoreCase("com.google.android.ims") || packageName.equalsIgnoreCase("com.google.android.apps.authenticator2") || packageName.equalsIgnoreCase("com.google.android.marvin.talkback") || packageName.equalsIgnoreCase("com.google.android.tv.remote") || packageName.equalsIgnoreCase("com.google.chromeremotedesktop") || packageName.equalsIgnoreCase("com.google.android.apps.navlite") || packageName.equalsIgnoreCase("com.google.android.apps.hangoutsdialer") || packageName.equalsIgnoreCase("com.google.android.deskclock") || packageName.equalsIgnoreCase("com.google.android.youtube.tvkids") || packageName.equalsIgnoreCase("com.google.samples.apps.cardboarddemo") || packageName.equalsIgnoreCase("com.google.android.apps.accessibility.voiceaccess") || packageName.equalsIgnoreCase("com.google.android.apps.access.wifi.consumer") || packageName.equalsIgnoreCase("com.chrome.canary") || packageName.equalsIgnoreCase("com.google.android.apps.kids.familylinkhelper") || packageName.equalsIgnoreCase("com.google.android.gm.lite") || packageName.equalsIgnoreCase("com.google.android.apps.playconsole") || packageName.equalsIgnoreCase("com.google.android.wearable.app") || packageName.equalsIgnoreCase("com.google.android.apps.cloudconsole") || packageName.equalsIgnoreCase("com.google.android.apps.youtube.vr") || packageName.equalsIgnoreCase("com.google.android.apps.recorder") || packageName.equalsIgnoreCase("com.google.android.apps.nexuslauncher") || packageName.equalsIgnoreCase("com.google.android.katniss")) {
            excludedApp = true;
        } else {
            if (isNetworkConnected() && checkNetwork) {
                LatinKeyboard.featureEnabled.booleanValue();
            }
            excludedApp = false;
        }
        // Language is re-read from preferences on every show, so a change made through
        // saveInputLanguage or settings takes effect the next time the keyboard appears.
        inputLanguage = prefs.getInt("INPUT_LANGUAGE", 0);
        updateKeyboard();
        boolean showTheme = PrefManager.getInstance().getBoolean(getResources().getString(R.string.theme_selected_pref), false, getApplicationContext());
        // When the theme flag is set, the old views are removed and onCreateInputView rebuilds
        // them from the saved theme. setInputView then installs the new view. Because the flag is
        // cleared below either way, a rebuild happens once per theme choice.
        if (showTheme) {
            inputView.removeAllViews();
            int i = PrefManager.getInstance().getInt(this.getResources().getString(R.string.theme_pref), 2, getApplicationContext());
            switch (i) {
                case 0: {
                    inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background, null);
                    keyboardView = inputView.findViewById(R.id.urduSimple);
                    break;
                }

                case 1: {
                    inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_1, null);
                    keyboardView = inputView.findViewById(R.id.urduSimple);
                    break;
                }

                case 2: {
                    inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_2, null);
                    keyboardView = inputView.findViewById(R.id.urduSimple);
                    break;
                }

                case 3: {
                    inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_3, null);
                    keyboardView = inputView.findViewById(R.id.urduSimple);
                    break;
                }
                case 4: {
                    inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_4, null);
                    keyboardView = inputView.findViewById(R.id.urduSimple);
                    break;
                }
                case 5: {
                    inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_5, null);
                    keyboardView = inputView.findViewById(R.id.urduSimple);
                    break;
                }
                case 6: {
                    inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background6, null);
                    keyboardView = inputView.findViewById(R.id.urduSimple);
                    break;
                }
                case 7: {
                    inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_7, null);
                    keyboardView = inputView.findViewById(R.id.urduSimple);
                    break;
                }
                case 8: {
                    inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_8, null);
                    keyboardView = inputView.findViewById(R.id.urduSimple);
                    break;
                }
                case 9: {
                    inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_9, null);
                    keyboardView = inputView.findViewById(R.id.urduSimple);
                    break;
                }

                case 10:
                case 11:
                case 12:
                case 13: {
                    inputView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.background_10, null);
                    keyboardView = inputView.findViewById(R.id.urduSimple);
                    break;
                }

            }
            resetPending = false;
            setInputView(onCreateInputView());
            keyboardView.closing();
        }
        // Cleared every time so later shows do not rebuild the view again.
        PrefManager.getInstance().putBoolean(this.getResources().getString(R.string.theme_selected_pref), Boolean.FALSE, getApplicationContext());
    }


    @Override
    public void onText(CharSequence text) {
        if (vibrateEnabled) {
            vibrateKey();
        }
        if (soundEnabled) playKeySound((char) 1);
        InputConnection inputConnection = getCurrentInputConnection();
        if (inputConnection != null) {
            // The batch edit makes the word commit and the new text reach the editor as one
            // change.
            inputConnection.beginBatchEdit();
            commitComposing(inputConnection);
            inputConnection.commitText(text, 1);
            inputConnection.endBatchEdit();
            updateShiftState(getCurrentInputEditorInfo());
        }
    }

    @Override
    public void onUpdateSelection(int oldSelectionStart, int oldSelectionEnd, int newSelectionStart, int newSelectionEnd, int candidatesStart, int candidatesEnd) {
        super.onUpdateSelection(oldSelectionStart, oldSelectionEnd, newSelectionStart, newSelectionEnd, candidatesStart, candidatesEnd);
        try {
            // If the cursor leaves the end of the composing region while a word is in progress,
            // the word is abandoned. For example, composing "hel" spans 0–3; a tap at position 1
            // gives newSelectionStart 1, not 3, so the buffer is cleared. finishComposingText then
            // keeps "hel" as plain text. Typing moves both ends together, so normal typing does
            // not trigger this.
            if (predictionEnabled || autoComplete) {
                if (composing.length() > 0 && (newSelectionStart != candidatesEnd || newSelectionEnd != candidatesEnd)) {
                    if (!emailMode) {
                        showCandidates();
                        composing.setLength(0);
                        refreshSuggestions();
                        InputConnection inputConnection = getCurrentInputConnection();
                        if (!(inputConnection == null)) {
                            inputConnection.finishComposingText();
                        }
                    } else {
                        hideCandidates();
                    }
                } else if (composing.length() == 0) {
                    hideCandidates();
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void swipeDown() {
        closeKeyboard();
    }

    @Override
    public void swipeLeft() {
        // Swipe left deletes like the delete key but skips the shift handling that onKey does
        // first.
        handleDelete(Keyboard.KEYCODE_DELETE);
    }

    @Override
    public void swipeRight() {
        // Swipe right commits the first editor completion only in completionMode.
        if (completionMode) pickFirstCompletion();
    }

    @Override
    public void swipeUp() {
    }

    /**
     * A 70 ms pulse at the default amplitude; before API 26 only the duration can be given.
     */
    public void vibrateKey() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(70, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(70);
        }
    }

    /**
     * Replaces the editor's composing region with word but leaves the composing buffer as it is.
     */
    public void setComposingWord(String word) {
        if (word == null) {
            return;
        }
        InputConnection inputConnection = getCurrentInputConnection();
        inputConnection.setComposingText(word, 1);
    }

    /**
     * Shows the set 1 letter layout, the email form in emailMode, and saves language 1 before
     * updating the field. It does nothing before the view exists.
     */
    public void switchToEnglishLanguage(int primaryCode) {
        if (vibrateEnabled) vibrateKey();
        if (soundEnabled) playKeySound((char) primaryCode);
        if (keyboardView != null) {
            Keyboard currentKeyboard = keyboardView.getKeyboard();
            if (currentKeyboard == qwertyArbKeyboard || currentKeyboard == qwertyArbCKeyboard || currentKeyboard == arabicSymbolsKeyboard || currentKeyboard == arabicSymbols2Keyboard || currentKeyboard == symbolsEngKeyboard || currentKeyboard == symbolsEng2Keyboard || currentKeyboard == emojiKeyboard) {
            }
            if (!emailMode) {
                keyboardView.setKeyboard(qwertyEngKeyboard);
            } else {
                keyboardView.setKeyboard(engEmailKeyboard);
            }
            saveInputLanguage(1);
            inputLanguage = 1;
            qwertyCActive = false;
        }
    }

    /**
     * Shows the set 0 letter layout, the email form in emailMode, and saves language 0.
     * qwertyCActive is not touched here.
     */
    public void switchToArabicLanguage(int primaryCode) {
        if (vibrateEnabled) vibrateKey();
        if (soundEnabled) playKeySound((char) primaryCode);
        if (keyboardView != null) {
            Keyboard currentKeyboard = keyboardView.getKeyboard();

            if (currentKeyboard == qwertyEngKeyboard || currentKeyboard == qwertyEngCKeyboard || currentKeyboard == qwertyEngShiftKeyboard || currentKeyboard == symbolsEngKeyboard || currentKeyboard == symbolsEng2Keyboard || currentKeyboard == emojiKeyboard || currentKeyboard == urduSymbolsKeyboard || currentKeyboard == engCEmailKeyboard || currentKeyboard == engEmailKeyboard || currentKeyboard == arabicEmailKeyboard || currentKeyboard == arabicEmail2Keyboard) {
            }

            if (!emailMode) {
                keyboardView.setKeyboard(qwertyArbKeyboard);

            } else {
                keyboardView.setKeyboard(arabicEmailKeyboard);
            }
            saveInputLanguage(0);
            inputLanguage = 0;
        }
    }

    public void handleDelete(int primaryCode) {
        // Feedback plays only when more than 80 ms have passed since the last delete. A delete 100
        // ms after the previous one clicks; one 50 ms after is silent.
        if (System.currentTimeMillis() - lastKeyTime > 80) {
            if (vibrateEnabled) vibrateKey();
            if (soundEnabled) playKeySound((char) primaryCode);
        }
        final int length = composing.length();
        // Two or more composed chars: the last is removed and suggestions are recomputed. One
        // char: the buffer empties and commitText("", 0) replaces the composing region with
        // nothing. No word: a real DEL key goes to the editor.
        if (length > 1) {
            if (!emailMode) {
                showCandidates();
            } else {
                hideCandidates();
            }
            composing.delete(length - 1, length);
            updateComposing();
        } else if (length > 0) {
            composing.setLength(0);
            hideCandidates();
            getCurrentInputConnection().commitText("", 0);
            refreshSuggestions();
        } else {
            sendKeyCode(KeyEvent.KEYCODE_DEL);
        }
        if (!emailMode) {
            updateShiftState(getCurrentInputEditorInfo());
        }
        lastKeyTime = System.currentTimeMillis();
    }

    /**
     * Returns the id of the first input method, in the manager's list order, whose id contains the
     * fixed substring. Returns null if none matches.
     */
    public String findVoiceInputMethod(InputMethodManager ime) {
        final List<InputMethodInfo> mInputMethodProperties = ime.getInputMethodList();

        final int N = mInputMethodProperties.size();

        for (int i = 0; i < N; ++i) {
            InputMethodInfo imi = mInputMethodProperties.get(i);
            String id = imi.getId();
            if (id.contains("com.google.android.voicesearch")) {
                return id;
            }
        }

        return null;
    }

    /**
     * Adapter for the horizontal suggestion strip. It keeps the list it is given by reference, so
     * clear() empties that same list for every holder of it.
     */
    public class WordsAdapter extends RecyclerView.Adapter {

        private List<String> words;
        private Context context;
        private int textColor;
        Drawable background;

        public WordsAdapter(List<String> stringList, Context context, Drawable candidateBackground, int candidateTextColor) {
            words = stringList;
            this.context = context;
            background = candidateBackground;
            textColor = candidateTextColor;
        }

        @Override
        public int getItemCount() {
            return words.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

            // Sets text colour and word. The background drawable passed in is stored but not
            // applied here.
            if (viewHolder instanceof WordViewHolder) {
                WordViewHolder move = (WordViewHolder) viewHolder;
                move.word.setTextColor(textColor);
                move.word.setText(words.get(i));
            }//end if
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Each row is inflated from row_country and attached to the RecyclerView only at
            // layout time (attachToRoot false).
            return new WordViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_country, viewGroup, false));
        }

        public class WordViewHolder extends RecyclerView.ViewHolder {

            public TextView word;

            public WordViewHolder(View itemView) {
                super(itemView);
                word = itemView.findViewById(R.id.words);
                // A tap passes the row's adapter position to pickCompletionFromBar, which uses it
                // as an index into the service's candidateList.
                word.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        suggestionSelected = true;
                        pickCompletionFromBar(getAdapterPosition());
                    }
                });
            }

        }

        public void clear() {
            words.clear();
            notifyDataSetChanged();
        }//end clearList

    }

    public class LanguageReceiver extends BroadcastReceiver {

        private String language;
        private List<String> supportedLanguages = new ArrayList<String>();

        @Override
        public void onReceive(Context context, Intent intent) {
            // getResultExtras(true) returns an empty bundle rather than null when no earlier
            // receiver set extras, so the containsKey checks always run.
            final Bundle results = getResultExtras(true);
            if (results.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                language = results.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE);
            }
            if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                supportedLanguages = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES);
            }
        }

    }

}
