package com.easy.maratiengish.easymaratiengish.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.NavController;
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

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import androidx.lifecycle.ViewModelProvider;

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
        System.setProperty("translate.base.url", stub.baseUrl());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment", 1);
        controller = Robolectric.buildActivity(HomeActivity.class, intent).setup();
        home = controller.get();
        idle();
    }

    @After
    public void tearDown() {
        stub.stop();
        System.clearProperty("translate.base.url");
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private TextView text(int id) {
        return home.findViewById(id);
    }

    private NavController nav() {
        return ((NavHostFragment) home.getSupportFragmentManager().findFragmentById(R.id.framLayout)).getNavController();
    }

    /** Speaks into a mic, answers the recognizer with the phrase and returns the recognizer intent. */
    private Intent speak(int mic, String phrase) throws InterruptedException {
        home.findViewById(mic).performClick();
        Intent recognizer = shadowOf(home).getNextStartedActivityForResult().intent;
        ArrayList<String> results = new ArrayList<>(Collections.singletonList(phrase));
        shadowOf(home).receiveResult(recognizer, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, results));
        RecyclerView list = home.findViewById(R.id.conversation_recycler);
        for (int i = 0; i < 100 && list.getChildCount() == 0; i++) {
            Thread.sleep(50);
            idle();
        }
        return recognizer;
    }

    /** The one chat row, the engine's spoken text and the view model's textToSpeak, joined by "|". */
    private String shownAndSpoken() {
        RecyclerView list = home.findViewById(R.id.conversation_recycler);
        assertEquals(1, list.getChildCount());
        View row = list.getChildAt(0);
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        TranslatorViewModel viewModel = new ViewModelProvider(home).get(TranslatorViewModel.class);
        return ((TextView) row.findViewById(R.id.chat_text)).getText() + "|"
                + ((TextView) row.findViewById(R.id.chat_translation)).getText() + "|"
                + shadowOf(tts).getLastSpokenText() + "|" + viewModel.getTextToSpeak().getValue();
    }

    @Test
    public void firstMicTranslatesLanguage1ToLanguage2() throws Exception {
        Intent recognizer = speak(R.id.mic_left, "good morning");
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, recognizer.getAction());
        assertEquals("en", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("good morning|bon matin|bon matin|bon matin", shownAndSpoken());
        assertEquals(View.GONE, home.findViewById(R.id.empty).getVisibility());
    }

    @Test
    public void secondMicTranslatesLanguage2ToLanguage1() throws Exception {
        Intent recognizer = speak(R.id.mic_right, "bonjour");
        assertEquals("fr", recognizer.getStringExtra(RecognizerIntent.EXTRA_LANGUAGE));
        assertEquals("bonjour|hello|hello|hello", shownAndSpoken());
    }

    @Test
    public void languagesSurviveStopAndStart() {
        new ViewModelProvider(home).get(TranslatorViewModel.class).getLanguage2().setValue("Marathi");
        controller.pause().stop();
        controller.start().resume();
        idle();
        assertEquals("English|Marathi", text(R.id.languages1).getText() + "|" + text(R.id.languages2).getText());
    }

    private RecyclerView openPicker() {
        home.findViewById(R.id.first).performClick();
        idle();
        return home.findViewById(R.id.languages);
    }

    @Test
    public void firstLanguageButtonOpensPicker() {
        RecyclerView languages = openPicker();
        assertEquals(R.id.languagePickerFragment, nav().getCurrentDestination().getId());
        assertEquals(RecognizerConstants.languageNames.length, languages.getAdapter().getItemCount());
        assertEquals(View.GONE, HomeActivity.binding.toolbarLayout.toolbar.getVisibility());
    }

    @Test
    public void searchFiltersByNameAndEmptyShowsAll() {
        RecyclerView languages = openPicker();
        EditText search = home.findViewById(R.id.search);
        search.setText("fre");
        idle();
        assertEquals(1, languages.getChildCount());
        assertEquals("French", ((TextView) languages.getChildAt(0).findViewById(R.id.words)).getText().toString());
        search.setText("");
        assertEquals(RecognizerConstants.languageNames.length, languages.getAdapter().getItemCount());
    }

    @Test
    public void choosingFrenchMakesItTheFirstLanguage() {
        RecyclerView languages = openPicker();
        ((EditText) home.findViewById(R.id.search)).setText("fre");
        idle();
        languages.getChildAt(0).performClick();
        idle();
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
        assertEquals("French", text(R.id.languages1).getText().toString());
    }

    @Test
    public void backReturnsToChat() {
        openPicker();
        home.findViewById(R.id.back).performClick();
        idle();
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
        openPicker();
        home.getOnBackPressedDispatcher().onBackPressed();
        idle();
        assertEquals(R.id.homeFragment, nav().getCurrentDestination().getId());
        assertEquals("English", text(R.id.languages1).getText().toString());
    }
}
