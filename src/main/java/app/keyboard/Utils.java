/*
 * Static helpers for the translation screens: speaking text, copying and sharing it, mapping a
 * language name to its code through LanguageLookup, and showing toasts from any thread through the
 * main-thread executor. speak and shareText swallow exceptions, while copyToClipboard reports
 * success as a boolean.
 */
package app.keyboard;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.speech.tts.TextToSpeech;
import android.widget.Toast;

import executors.AppExecutors;

public class Utils {

    public static void speak(String text, TextToSpeech textToSpeech) {
        try {
            // Null or empty text is replaced by a fixed message, so the engine always gets
            // something to say; QUEUE_FLUSH drops anything still queued.
            if (text == null || "".equals(text)) {
                text = "Content not Available";
            }
            textToSpeech.speak(text, TextToSpeech.QUEUE_FLUSH, null);
        } catch (Exception e) {
        }
    }

    public static boolean copyToClipboard(final Context context, String str) {
        boolean result = false;
        if (context != null) {
            try {
                ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("label", " " + str));
                result = true;
            } catch (Exception e) {
                result = false;
            }
        }
        return result;
    }

    private static void showToast(Context context, String message) {
        Toast.makeText(context, "Message: " + message, Toast.LENGTH_SHORT).show();
    }

    public static String getLanguageCode(String langToTranslate) {
        String langCode = null;
        if (langToTranslate != null) {
            // Scans every name without stopping at a match, so if a name appeared twice the later
            // index would win. An unknown name gives null, and a null name gives "en".
            for (int i = 0; i < LanguageLookup.getLanguageKeys().length; i++) {
                if (langToTranslate.equals(LanguageLookup.getLanguageKeys()[i])) {
                    langCode = LanguageLookup.getLanguageCodeAt(i);
                }
            }
        } else {
            langCode = "en";
        }

        return langCode;
    }

    public static void shareText(Context context, String text) {
        if (context != null) {
            try {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT, text);
                sendIntent.setType("text/plain");
                context.startActivity(Intent.createChooser(sendIntent, "null"));
            } catch (Exception e) {

            }
        }
    }

    public static void showToastInBackground(final String message, final Context context) {
        if (context != null) {
            // Posts to the main thread so that callers on worker threads, such as Translator, can
            // show a toast; with a null context nothing is posted.
            AppExecutors.mainThread().execute(() -> showToast(context, message));
        }
    }
}
