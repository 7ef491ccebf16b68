/*
 * Drives HomeActivity, opened on its chat tab under Robolectric, against a local translate stub
 * whose address goes into a system property before the activity is built. setUp grants the mic and
 * storage permissions and marks US English as available to the speech shadow. Each test then
 * clicks views and pumps the paused main looper through idle, polling wherever an answer comes
 * back off the main thread. speak feeds a recognizer result into a mic and waits for a new
 * conversation row, and shownAndSpoken reads that row together with the view model and the speech
 * engine. The picker tests reach LanguagePickerFragment through the navigation host and check what
 * comes back to the chat page.
 */
package com.easy.maratiengish.easymaratiengish.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.englishsindhi.keyboard.R;
import com.easy.maratiengish.easymaratiengish.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import app.keyboard.RecognizerConstants;
import models.TranslatorViewModel;
import translatestub.TranslateStub;

/** The chat page of HomeActivity (tab 1) and its language picker, against the translate stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private TranslateStub stub;
    private ActivityController<HomeActivity> controller;
    private HomeActivity home;

    @Before
    public void setUp() throws Exception {
        stub = TranslateStub.start(0);
        // Set before the activity is built, and cleared in tearDown so no later test inherits this
        // run's stub address.
        System.setProperty("translate.base.url", stub.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Registers US English with the speech shadow, so a language check against it reports the
        // language as available.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        // The extra "fragment" set to 1 selects the chat tab, as the class comment states.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment", 1);
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        home = controller.get();
        // The main looper is paused under Robolectric, so work posted during setup only runs here.
        idle();
    }

    @After
    public void tearDown() {
        stub.stop();
        System.clearProperty("translate.base.url");
    }

    private static void idle() {
        // Runs every task already due on the main looper; it does not wait for work still running
        // on other threads, hence the polling loops.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The fragment the navigation host shows now. */
    private Fragment current() {
        NavHostFragment host = (NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.framLayout);
        // The primary navigation fragment is the destination the host shows, so a switch to the
        // picker and back is visible here.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The chat page on screen. */
    private View chat() {
        // Scans the activity's top-level fragments; a ConverseFragment whose view exists but is
        // not attached to a window is skipped, so only the chat page on screen counts.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            View view = fragment.getView();
            if (fragment instanceof ConverseFragment && view != null && view.isAttachedToWindow()) return view;
        }
        throw new AssertionError("chat not shown");
    }

    private String chatText(int id) {
        return ((TextView) chat().findViewById(id)).getText().toString();
    }

    /**
     * Speaks into a mic, answers the recognizer with the phrase and the recorded audio, if any, and
     * waits for a new row; gives the recognizer intent.
     */
    private Intent speak(int mic, String phrase, Uri audio) throws InterruptedException {
        RecyclerView list = chat().findViewById(R.id.conversation_recycler);
        // Row count before the click; the wait below ends once it changes.
        int rows = list.getChildCount();
        chat().findViewById(mic).performClick();
        // The click must have launched the recognizer for a result; this takes that intent off the
        // shadow's queue, and a NullPointerException follows if none was started.
        Intent recognizer = shadowOf(home).getNextStartedActivityForResult().intent;
        ArrayList<String> results = new ArrayList<>(Collections.singletonList(phrase));
        // Answers as a recognizer would: RESULT_OK, the phrase as the single entry of
        // EXTRA_RESULTS, and audio as the data URI, which may be null.
        shadowOf(home).receiveResult(recognizer, Activity.RESULT_OK,
                new Intent().setData(audio).putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        // The translation comes back from the stub off the main thread, so this polls for up to
        // 100 rounds of 50 ms, about five seconds; it never fails by itself, and a timeout shows
        // up in the caller's assertions.
        for (int i = 0; i < 100 && list.getChildCount() == rows; i++) {
            Thread.sleep(50);
            idle();
        }
        return recognizer;
    }

    /** The one chat row, the view model's textToSpeak and what the engine spoke, joined by "|". */
    private String shownAndSpoken() {
        RecyclerView list = chat().findViewById(R.id.conversation_recycler);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        // The last engine created is the one made for the newest translation.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // Reports a successful init to the listener the engine was built with, as a ready engine
        // would; the spoken text is read only after this.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        // An activity-scoped provider hands back the instance already kept for home, so this reads
        // live state rather than a fresh model.
        TranslatorViewModel viewModel = new ViewModelProvider(home).get(TranslatorViewModel.class);
        return ((TextView) row.findViewById(R.id.chat_text)).getText() + "|"
                + ((TextView) row.findViewById(R.id.chat_translation)).getText() + "|"
                + viewModel.getTextToSpeak().getValue() + "|" + shadowOf(tts).getLastSpokenText();
    }

    @Test
    public void firstMicTranslatesLanguage1ToLanguage2() throws Exception {
        Intent recognizer = speak(R.id.mic_left, "good morning", null);
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        assertEquals("en", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        // Fields in order: what was heard, the translation, the view model's textToSpeak and the
        // engine's last spoken text; all three translation fields must agree.
        assertEquals("good morning|bon matin|bon matin|bon matin", shownAndSpoken());
        assertEquals(View.GONE, chat().findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void nextTranslationShutsDownTheLastEngineAndAMissingRecordingKeepsTheSavedOne() throws Exception {
        Uri audio = Uri.parse("content://recognizer/audio/42");
        byte[] recorded = {1, 2, 3};
        // The resolver shadow now serves these three bytes for the audio URI, as if the recognizer
        // had recorded them.
        shadowOf(home.getContentResolver()).registerInputStream(audio, new ByteArrayInputStream(recorded));
        speak(R.id.mic_left, "good morning", audio);
        shownAndSpoken();
        TextToSpeech first = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The saved recording is expected as the single file in Music/Translator/Chat/VoiceNotes
        // on public storage.
        File[] notes = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC),
                "Translator/Chat/VoiceNotes").listFiles();
        assertEquals(1, notes.length);
        assertArrayEquals(recorded, Files.readAllBytes(notes[0].toPath()));

        // The second utterance carries no audio URI.
        speak(R.id.mic_left, "good night", null);
        // Polls for about five seconds at most for a new engine instance, the sign that the second
        // translation was handled.
        for (int i = 0; i < 100 && ShadowTextToSpeech.getLastTextToSpeechInstance() == first; i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(shadowOf(first).isShutdown());
        assertFalse(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).isShutdown());
        // Same file, same bytes: a null audio URI leaves the earlier voice note untouched.
        assertArrayEquals(recorded, Files.readAllBytes(notes[0].toPath()));
    }

    @Test
    public void secondMicTranslatesLanguage2ToLanguage1() throws Exception {
        Intent recognizer = speak(R.id.mic_right, "bonjour", null);
        assertEquals("fr", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("bonjour|hello|hello|hello", shownAndSpoken());
    }

    @Test
    public void languagesSurviveStopAndStart() {
        // As the picker sets a slot.
        new ViewModelProvider(home).get(TranslatorViewModel.class).getLanguage2().setValue("Marathi");
        // A stop and start without recreation keeps the same activity and view model; the labels
        // must still show both slots afterwards.
        controller.pause().stop();
        controller.start().resume();
        idle();
        // The first slot was never set, so English here is its starting value.
        assertEquals("English|Marathi", chatText(R.id.languages1) + "|" + chatText(R.id.languages2));
    }

    /** Taps the first language button; gives the picker's view. */
    private View openPicker() {
        chat().findViewById(R.id.first).performClick();
        idle();
        // The picker replaces the page as the host's primary fragment; its view is what the caller
        // inspects.
        assertTrue(current() instanceof LanguagePickerFragment);
        return current().requireView();
    }

    @Test
    public void firstLanguageButtonOpensPicker() {
        RecyclerView languages = openPicker().findViewById(R.id.languages);
        // One row per entry of RecognizerConstants.languageNames, with nothing filtered yet.
        assertEquals(RecognizerConstants.languageNames.length, languages.getAdapter().getItemCount());
        // The activity's toolbar is hidden while the picker is shown.
        assertEquals(View.GONE, HomeActivity.binding.toolbarLayout.toolbar.getVisibility());

        // A picker view rebuilt from the back stack lists each language once.
        NavController nav = Navigation.findNavController(languages);
        // Opens a second picker on top through the global action; navigateUp then pops it, so the
        // first picker's view is rebuilt from the back stack.
        nav.navigate(R.id.action_global_lang);
        idle();
        nav.navigateUp();
        idle();
        languages = current().requireView().findViewById(R.id.languages);
        assertEquals(RecognizerConstants.languageNames.length, languages.getAdapter().getItemCount());
    }

    @Test
    public void searchFiltersByNameAndEmptyShowsAll() {
        View picker = openPicker();
        RecyclerView languages = picker.findViewById(R.id.languages);
        EditText search = picker.findViewById(R.id.search);
        search.setText("fre");
        // Text changes filter by name: "fre" leaves one visible row, French.
        idle();
        assertEquals(1, languages.getChildCount());
        assertEquals("French", ((TextView) languages.getChildAt(0).findViewById(R.id.words)).getText().toString());
        // There is no idle before this check: the adapter's count must be back to the full list as
        // soon as the text is cleared.
        search.setText("");
        assertEquals(RecognizerConstants.languageNames.length, languages.getAdapter().getItemCount());
    }

    @Test
    public void choosingFrenchMakesItTheFirstLanguage() {
        View picker = openPicker();
        ((EditText) picker.findViewById(R.id.search)).setText("fre");
        idle();
        ((RecyclerView) picker.findViewById(R.id.languages)).getChildAt(0).performClick();
        idle();
        assertTrue(current() instanceof HomeFragment);
        assertEquals("French", chatText(R.id.languages1));
    }

    @Test
    public void backReturnsToChat() {
        // The picker's own back button first, then the system back dispatcher; both must return to
        // HomeFragment.
        openPicker().findViewById(R.id.back).performClick();
        idle();
        assertTrue(current() instanceof HomeFragment);
        openPicker();
        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertTrue(current() instanceof HomeFragment);
        // Leaving by back must not change the first language.
        assertEquals("English", chatText(R.id.languages1));
    }
}
