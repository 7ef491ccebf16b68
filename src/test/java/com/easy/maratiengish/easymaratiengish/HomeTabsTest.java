/*
 * Checks HomeActivity's Translate and Pronounce pages. openTab builds HomeActivity with the tab
 * index in the "fragment" extra, idles so the pager attaches its pages, and returns the view of
 * the first fragment of the wanted type. The translate test points the app at a TranslateStub
 * server through the translate.base.url system property and removes it in finally; the pronounce
 * test reads the shadow TTS engine's last spoken text.
 */
package com.easy.maratiengish.easymaratiengish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.easy.englishsindhi.keyboard.R;
import com.easy.maratiengish.easymaratiengish.fragments.TranslateTextFragment;
import com.easy.maratiengish.easymaratiengish.fragments.WordPronounceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTextToSpeech;

import translatestub.TranslateStub;

/** HomeActivity's Translate and Pronounce tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {

    /** Opens HomeActivity at the tab and returns that tab's page view. */
    private static View openTab(int tab, Class<? extends Fragment> type) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeActivity.class).putExtra("fragment", tab);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Without idling, the pager's fragments may not be attached and no view would be found.
        shadowOf(Looper.getMainLooper()).idle();
        // Returns the first attached fragment of that type; if none, the test fails with the
        // type's name.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return fragment.requireView();
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    @Test
    public void translateTabShowsStandInMarathi() throws Exception {
        TranslateStub stub = TranslateStub.start(0);
        // The property is set before the activity is built, and baseUrl is read back from the
        // running server.
        System.setProperty("translate.base.url", stub.baseUrl());
        try {
            View page = openTab(0, TranslateTextFragment.class);
            ((EditText) page.findViewById(R.id.textToTranslate)).setText("Hello world");
            page.findViewById(R.id.translate).performClick();
            TextView result = page.findViewById(R.id.translatedText);
            // Polls up to 100 times with 50 ms sleeps (about 5 seconds), idling the main looper
            // each time so a result posted back from the network is applied; stops as soon as text
            // appears.
            for (int i = 0; i < 100 && result.getText().length() == 0; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("नमस्कार जग", result.getText().toString());
            // The result container must also become visible, not only filled.
            assertEquals(View.VISIBLE, page.findViewById(R.id.translated_view).getVisibility());
        } finally {
            // In finally so a failing test does not leave the server running or the property set
            // for later tests.
            stub.stop();
            System.clearProperty("translate.base.url");
        }
    }

    @Test
    public void pronounceSpeakerSpeaksTypedWord() {
        View page = openTab(2, WordPronounceFragment.class);
        ((EditText) page.findViewById(R.id.textToTranslate)).setText("beautiful");
        page.findViewById(R.id.speaker).performClick();
        // Opening the third tab builds the pages in order, so the Pronounce page's engine is the last one.
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The engine reports the typed word exactly as entered.
        assertEquals("beautiful", shadowOf(tts).getLastSpokenText());
    }
}
