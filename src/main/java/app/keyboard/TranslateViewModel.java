/*
 * Gives observers translation results as LiveData. Each startTranslation call starts a new thread
 * that runs translateText. The result is sent back with postValue, so observers receive it on the
 * main thread. Because translateText is synchronized, overlapping requests run one after another,
 * and the one that finishes last sets the value.
 */
package app.keyboard;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class TranslateViewModel extends AndroidViewModel {

    MutableLiveData<String> translatedResult;
    MutableLiveData<String> historyLiveData;
    MutableLiveData<String> queryLiveData;

    @SuppressLint("StaticFieldLeak")
    Context appContext;
    String lastResult;
    Translator translator;

    public TranslateViewModel(Application application) {
        super(application);
        translatedResult = new MutableLiveData<>();
        historyLiveData = new MutableLiveData<>();
        queryLiveData = new MutableLiveData<>();

        // The application context outlives every activity, so keeping it here does not hold on to
        // any screen, and it is handed to Translator for error toasts.
        appContext = application.getApplicationContext();
    }

    public MutableLiveData<String> getTranslatedResult() {
        return translatedResult;
    }

    public void startTranslation(String query, String sourceLang, String targetLang) {
        new Thread(() -> translateText(query, sourceLang, targetLang)).start();
    }

    private synchronized void translateText(final String query, String sourceLang, String targetLang) {
        // Runs on the worker thread, one call at a time. Each call replaces translator and
        // lastResult. The language names are looked up as codes, such as "English" as "en".
        translator = new Translator();
        lastResult = translator.translate(query, Utils.getLanguageCode(sourceLang),
                Utils.getLanguageCode(targetLang), appContext);
        this.translatedResult.postValue(lastResult);
    }
}
