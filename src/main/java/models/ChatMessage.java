/*
 * An immutable record. text and translation have getters, while mode and voiceNote are
 * package-private, so only classes in the models package can read them.
 */
package models;

import java.io.File;

/**
 * One chat line: the recognized text, its translation, the mic slot it came from ("1" or "2")
 * and the saved voice note, which may be null.
 */
public class ChatMessage {
    private final String text;
    private final String translation;
    final String mode;
    final File voiceNote;

    public ChatMessage(String text, String translation, String mode, File voiceNote) {
        this.text = text;
        this.translation = translation;
        this.mode = mode;
        this.voiceNote = voiceNote;
    }

    public String getText() {
        return text;
    }

    public String getTranslation() {
        return translation;
    }
}
