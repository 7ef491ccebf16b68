/*
 * Exercises TextTranslateActivity against a TranslateStub server started fresh for each test, with
 * its base URL handed to the app through the translate.base.url system property before the
 * activity is built and cleared afterwards. Results arrive from the network, so waitFor alternates
 * idling the main looper with short sleeps until a condition holds, while click idles once after
 * each performClick. Tests cover copy, share and speak on the output, the view model path, blank
 * input, delete, voice input with and without permission, and a stopped server.
 */
package com.easy.maratiengish.easymaratiengish;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import com.easy.englishsindhi.keyboard.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import app.keyboard.RecognizerConstants;
import app.keyboard.TranslateViewModel;
import translatestub.TranslateStub;

/** The text translator screen, against the translate stand-in on 127.0.0.1. */
@RunWith(RobolectricTestRunner.class)
public class TextTranslateActivityTest {
    private TranslateStub stub;
    /**
     * Kept so a test can drive the activity through pause, stop and destroy.
     */
    private ActivityController<TextTranslateActivity> controller;
    private TextTranslateActivity activity;

    @Before
    public void setUp() throws Exception {
        stub = TranslateStub.start(0);
        // Set before the activity is built so the screen sees the server's address from the start.
        System.setProperty("translate.base.url", stub.baseUrl());
        controller = Robolectric.buildActivity(TextTranslateActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // Runs after every test; stopping an already stopped server follows in the stopped-server
        // test.
        stub.stop();
        System.clearProperty("translate.base.url");
    }

    @Test
    public void translatesBothSentencesAndCopiesSharesSpeaksTheOutput() {
        // The counter is static and may hold counts from earlier tests, so the test compares
        // against its value before the click.
        int count = RecognizerConstants.translationCount;
        translate("Hello world. Good morning");
        TextView output = activity.findViewById(R.id.outPutText);
        waitFor(() -> output.length() > 0);
        // Both sentences come back translated and joined with ". ", yet the counter rises by only
        // one per button press.
        assertEquals("नमस्कार जग. शुभ सकाळ", output.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.translatedTextLayoutView).getVisibility());
        assertEquals(count + 1, RecognizerConstants.translationCount);

        // Copy puts the output text on the clipboard and confirms with a toast.
        click(R.id.textCopyOutput);
        assertEquals("नमस्कार जग. शुभ सकाळ", clipboardText());
        assertEquals("text copied", ShadowToast.getTextOfLatestToast());

        click(R.id.textShareOutput);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent in EXTRA_INTENT, and the output text is in its
        // EXTRA_TEXT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("नमस्कार जग. शुभ सकाळ", send.getStringExtra(Intent.EXTRA_TEXT));

        // US English is marked available so the engine accepts the speaking language.
        ShadowTextToSpeech.addLanguageAvailability(Locale.US);
        click(R.id.textSpeakOutput);
        // The engine is created by the tap; its init listener is called by hand because the shadow
        // does not call it.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS); // the engine is ready
        assertEquals("नमस्कार जग. शुभ सकाळ", shadowOf(tts).getLastSpokenText());

        // A second tap replaces the engine and shuts the first down; leaving shuts down the last.
        click(R.id.textSpeakOutput);
        TextToSpeech last = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertTrue(shadowOf(tts).isShutdown());
        assertFalse(shadowOf(last).isShutdown());
        // Destroying the screen must shut down the last engine.
        controller.pause().stop().destroy();
        assertTrue(shadowOf(last).isShutdown());
    }

    @Test
    public void viewModelTranslatesBetweenTheLanguagesItIsGiven() {
        // A ViewModelProvider with the activity as owner returns the same view model the screen
        // uses, so its result appears in the screen's output.
        new ViewModelProvider(activity).get(TranslateViewModel.class).startTranslation("bonjour", "French", "English");
        TextView output = activity.findViewById(R.id.outPutText);
        waitFor(() -> output.length() > 0);
        assertEquals("hello", output.getText().toString());
    }

    @Test
    public void blankTextShowsToastAndSendsNothing() {
        // Both the empty string and spaces count as blank: a toast, no output area and no progress
        // bar.
        for (String blank : new String[] {"", "   "}) {
            translate(blank);
            assertEquals("Enter Text To Translate", ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.findViewById(R.id.translatedTextLayoutView).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.progressBar).getVisibility());
        }
    }

    @Test
    public void copyInputThenDeleteClearsAndHides() {
        // Translating first makes the output area and the delete button visible, so delete has
        // something to hide.
        translate("good night");
        waitFor(() -> ((TextView) activity.findViewById(R.id.outPutText)).length() > 0);
        // Copy here copies the input, not the output.
        click(R.id.copyText);
        assertEquals("good night", clipboardText());
        assertEquals("text copied", ShadowToast.getTextOfLatestToast());

        // Delete clears the input and hides both the output area and itself.
        click(R.id.deleteText);
        assertEquals("", ((EditText) activity.findViewById(R.id.editInputText)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.translatedTextLayoutView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.deleteText).getVisibility());
    }

    @Test
    public void voiceStartsRecognizerAndItsResultIsTranslated() {
        // With both permissions granted, the voice button starts the recognizer at once with
        // request code 11.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(R.id.input_voice_text);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("android.speech.action.RECOGNIZE_SPEECH", started.intent.getAction());
        assertEquals(11, started.requestCode);

        // The recognizer's first result goes into the input field and is translated at once.
        Intent data = new Intent().putStringArrayListExtra("android.speech.extra.RESULTS",
                new ArrayList<>(Arrays.asList("good night")));
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        assertEquals("good night", ((EditText) activity.findViewById(R.id.editInputText)).getText().toString());
        TextView output = activity.findViewById(R.id.outPutText);
        waitFor(() -> output.length() > 0);
        assertEquals("शुभ रात्री", output.getText().toString());
    }

    @Test
    public void voiceWithoutPermissionAsksAndDenialShowsToast() {
        // No permission is granted in this test, so the tap asks for RECORD_AUDIO with request
        // code 99.
        click(R.id.input_voice_text);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(99, request.requestCode);
        assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO}, request.requestedPermissions);

        // -1 is PERMISSION_DENIED.
        activity.onRequestPermissionsResult(99, request.requestedPermissions, new int[] {-1});
        assertEquals("Permission Denied", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stoppedStandInGivesEmptyResultAndErrorToast() {
        // With the server stopped, the request fails: an error toast starting "Message: ", the
        // progress bar hidden and the output left empty.
        stub.stop();
        translate("Hello world");
        // String.valueOf turns a missing toast into "null", so startsWith never gets a null.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Message: ")
                && activity.findViewById(R.id.progressBar).getVisibility() == View.GONE);
        assertEquals("", ((TextView) activity.findViewById(R.id.outPutText)).getText().toString());
    }

    private void translate(String text) {
        ((EditText) activity.findViewById(R.id.editInputText)).setText(text);
        // Sets the text first, because the button reads the field when clicked.
        click(R.id.translateTextBtn);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        // Idles once so work posted by the click, such as toasts and started intents, is done
        // before assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String clipboardText() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Utils.copyToClipboard puts a space before the text.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString().trim();
    }

    private static void waitFor(BooleanSupplier done) {
        // Up to 200 rounds with 50 ms sleeps, about 10 seconds; the assertion after the loop fails
        // if the condition never held.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the test as a failure instead of being ignored.
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }
}
