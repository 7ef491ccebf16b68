/*
 * Static accessors over the parallel arrays in RecognizerConstants, where one index picks the same
 * language in labels, codes and names; getLanguageKeys returns the names array itself.
 */
package app.keyboard;

/**
 * Lookup table for language codes.
 */
public class LanguageLookup {

    public static String getLanguageLabel(int index) {
        return RecognizerConstants.languageLabels[index];
    }

    public static String getLanguageCodeAt(int index) {
        return RecognizerConstants.languageCodes[index];
    }

    public static String getLanguageNameAt(int index) {
        return RecognizerConstants.languageNames[index];
    }

    public static String[] getLanguageKeys() {
        return RecognizerConstants.languageNames;
    }
}
