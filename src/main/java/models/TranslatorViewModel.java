/*
 * An AndroidViewModel holding LiveData for each slot's language, country code and list position,
 * plus the speaking flag, the chat list and the text to speak; callers set most of these directly
 * through the getters. translate blocks on Translator, appends to the private list and publishes
 * with postValue, so it may run off the main thread.
 */
package models;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.keyboard.Translator;
import app.keyboard.Utils;

/**
 * Chat state shared by the chat and the language picker: both slots' languages, the messages so
 * far and the latest translation to read aloud.
 */
public class TranslatorViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> speaking = new MutableLiveData<>();
    private final MutableLiveData<String> language1 = new MutableLiveData<>();
    private final MutableLiveData<String> language2 = new MutableLiveData<>();
    private final MutableLiveData<String> countryCode1 = new MutableLiveData<>();
    private final MutableLiveData<String> countryCode2 = new MutableLiveData<>();
    private final MutableLiveData<Integer> selection1Pos = new MutableLiveData<>();
    private final MutableLiveData<Integer> selection2Pos = new MutableLiveData<>();
    private final MutableLiveData<List<ChatMessage>> chatMessages = new MutableLiveData<>();
    private final MutableLiveData<String> textToSpeak = new MutableLiveData<>();
    /**
     * The only mutable history; guarded by its own lock in translate and handed out only as
     * copies.
     */
    private final List<ChatMessage> messages = new ArrayList<>();

    @SuppressLint("StaticFieldLeak")
    private final Context appContext;

    public TranslatorViewModel(@NonNull Application application) {
        super(application);
        appContext = application.getApplicationContext();
    }

    public MutableLiveData<Boolean> getSpeaking() {
        return speaking;
    }

    public MutableLiveData<String> getLanguage1() {
        return language1;
    }

    public MutableLiveData<String> getLanguage2() {
        return language2;
    }

    public MutableLiveData<String> getCountryCode1() {
        return countryCode1;
    }

    public MutableLiveData<String> getCountryCode2() {
        return countryCode2;
    }

    public MutableLiveData<Integer> getSelection1Pos() {
        return selection1Pos;
    }

    public MutableLiveData<Integer> getSelection2Pos() {
        return selection2Pos;
    }

    public MutableLiveData<List<ChatMessage>> getChatMessages() {
        return chatMessages;
    }

    public MutableLiveData<String> getTextToSpeak() {
        return textToSpeak;
    }

    /**
     * Runs on the caller's (background) thread: translates text from fromLanguage to toLanguage,
     * posts the grown message list (a copy, so the main thread never sees it change) and posts
     * the translation to be spoken.
     */
    public void translate(String text, String lastLanguage, String mode, String fromLanguage,
                          String toLanguage, File voiceNote) {
        // Languages arrive as names and become codes through Utils.getLanguageCode before the
        // call.
        String translation = new Translator().translate(text, Utils.getLanguageCode(fromLanguage),
                Utils.getLanguageCode(toLanguage), appContext);
        synchronized (messages) {
            messages.add(new ChatMessage(text, translation, mode, voiceNote));
            // Posting inside the lock keeps posted lists in the order messages were added. If two
            // posts land before the main thread runs, only the later, longer list is delivered.
            chatMessages.postValue(new ArrayList<>(messages));
        }
        textToSpeak.postValue(translation);
    }
}
