/*
 * Fixed language tables plus two static values. translationCount is process-wide and not saved, so
 * it restarts at 0 in each new process.
 */
package app.keyboard;

/**
 * Languages offered for translation and speech, as parallel arrays that LanguageLookup indexes:
 * the name shown, the translation code and the speech recognizer's label.
 */
public class RecognizerConstants {

    /**
     * Index i means the same language in all three arrays; for example, index 1 is Marathi, mr and
     * mr-IN. Add or remove an entry at the same index in each array.
     */
    public static final String[] languageNames = {
            "English", "Marathi", "French", "Hindi", "Spanish", "German", "Arabic", "Urdu"
    };

    public static final String[] languageCodes = {
            "en", "mr", "fr", "hi", "es", "de", "ar", "ur"
    };

    public static final String[] languageLabels = {
            "en-US", "mr-IN", "fr-FR", "hi-IN", "es-ES", "de-DE", "ar-SA", "ur-PK"
    };

    // Value of the recognizer's get-audio extra: asks it to return the recorded audio as well.
    public static final boolean GET_AUDIO = true;

    // Translations shown since the process started.
    public static int translationCount = 0;
}
