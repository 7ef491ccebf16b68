/*
 * Runs a two-sided spoken conversation. Each mic button starts the system speech recognizer in
 * that side's language. The recognizer's audio is copied to a voice note file, and the top
 * recognized phrase goes to the shared TranslatorViewModel for translation on a background
 * executor. The view model's LiveData drives the rest: language names, country codes and picker
 * positions land in fields, each message list gets a new adapter, and new text to speak can
 * rebuild the text-to-speech engine. Language choices are read from the "default" preferences when
 * the view is created and on start, and written back on stop.
 */
package com.easy.maratiengish.easymaratiengish.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.englishsindhi.keyboard.R;

import app.binding.FragmentChatBinding;
import app.keyboard.MainActivity;
import app.keyboard.RecognizerConstants;
import app.keyboard.Utils;

import adapters.ChatAdapter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import models.ChatMessage;
import models.TranslatorViewModel;

import executors.AppExecutors;

public class ConverseFragment extends Fragment {
    FragmentChatBinding binding;
    /**
     * Replaced by each list the view model emits. The layout manager reads its size to decide
     * whether to auto-scroll.
     */
    List<ChatMessage> chatMessages = new ArrayList<>();
    ChatAdapter chatAdapter;
    private TextToSpeech textToSpeech;
    /**
     * Mirrors the view model's speaking flag. While it is true, speakText does nothing.
     */
    private boolean speaking = false;
    private String language1;
    private String language2;
    private int selection1Pos;
    private int selection2Pos;
    private LinearLayoutManager layoutManager;
    private Context context;
    private TranslatorViewModel viewModel;
    /**
     * Either "1" or "2", depending on which mic started recognition. It is passed on to translate.
     */
    private String recognitionMode;
    private File voiceNoteFile;
    /**
     * Set to the speaking side's language when recognition starts and again after each translate
     * call, and passed into translate.
     */
    private String lastLanguage;
    private String countryCode1;
    private String countryCode2;
    /**
     * True when the right mic started the current recognition. It is read after the result
     * returns, on the executor thread, to pick the translation direction.
     */
    Boolean secondMic = false;

    /**
     * Writes both header texts, both languages, both picker positions and both country codes to
     * the private "default" preferences. loadPreferences reads back all but the header texts, and
     * apply() writes asynchronously.
     */
    private void saveState() {
        SharedPreferences sharedPref = context.getSharedPreferences("default", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPref.edit();
        String selection1 = binding.languages1Text.getText().toString();
        String selection2 = binding.languages2Text.getText().toString();
        editor.putString("selection1", selection1);
        editor.putString("selection2", selection2);
        editor.putString("language1", language1);
        editor.putString("language2", language2);
        editor.putInt("s1_pos", selection1Pos);
        editor.putInt("s2_pos", selection2Pos);
        editor.putString("countrycode1",countryCode1);
        editor.putString("countrycode2",countryCode2);
        editor.apply();
    }

    private void setCountryCode1(String countryCode1) {
        this.countryCode1 = countryCode1;
    }

    private void setSelection1Pos(Integer selection1Pos) {
        this.selection1Pos = selection1Pos;
    }
    private void setCountryCode2(String countryCode2) {
        this.countryCode2 = countryCode2;
    }

    private void setSelection2Pos(Integer selection2Pos) {
        this.selection2Pos = selection2Pos;
    }

    public static ConverseFragment newInstance() {
        ConverseFragment fragment = new ConverseFragment();
        return fragment;
    }

    /**
     * Opens the language picker through the global navigation action. It tells the picker which
     * side ("1" or "2") is being chosen and that the request comes from "Chat".
     */
    private void navigateToLanguagePicker(String selected , View view) {
        Bundle bundle = new Bundle();
        bundle.putString("frag", "Chat");
        bundle.putString("selected", selected);
        Navigation.findNavController(view).navigate(R.id.action_global_lang,
                bundle);
    }

    /**
     * Observers are tied to the view lifecycle, so each new view in onViewCreated adds them again
     * and they drop with the view. The language observers also rewrite the header texts, while the
     * country code and position observers only set fields.
     */
    private void observeViewModel() {
        viewModel.getSpeaking().observe(getViewLifecycleOwner(), this::setSpeaking);
        viewModel.getCountryCode1().observe(getViewLifecycleOwner(), this::setCountryCode1);
        viewModel.getSelection1Pos().observe(getViewLifecycleOwner(), this::setSelection1Pos);
        viewModel.getLanguage1().observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String i) {
                language1=i;
                binding.languages1Text.setText(language1);
            }
        });
        viewModel.getCountryCode2().observe(getViewLifecycleOwner(), this::setCountryCode2);
        viewModel.getSelection2Pos().observe(getViewLifecycleOwner(), this::setSelection2Pos);
        viewModel.getLanguage2().observe(getViewLifecycleOwner(), this::setLanguage2);
        viewModel.getChatMessages().observe(getViewLifecycleOwner(), new Observer<List<ChatMessage>>() {
            @Override
            public void onChanged(List<ChatMessage> chatMessageList) {
                // A new adapter is built on every list emission, sharing the layout manager
                // created in setupRecycler. The list is kept for its auto-scroll.
                chatMessages = chatMessageList;
                chatAdapter = new ChatAdapter(chatMessageList, context, layoutManager);
                binding.conversationRecycler.setAdapter(chatAdapter);
                chatAdapter.notifyDataSetChanged();
            }
        });
        viewModel.getTextToSpeak().observe(getViewLifecycleOwner(), this::speakText);
    }

    /**
     * Runs from the engine's init callback. Speech happens only on success, with US English
     * available and the fragment still attached, and the speaking flag is set first so speakText
     * ignores new text meanwhile. Any other status leaves the text unspoken.
     */
    private void initSpeech(TextToSpeech textToSpeech, int status, String s) {
        if (status == TextToSpeech.SUCCESS) {
            int result = textToSpeech.setLanguage(Locale.US);
            if (result != TextToSpeech.LANG_MISSING_DATA
                    && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                if (isAdded()) {
                    viewModel.getSpeaking().setValue(true);
                    Utils.speak(s, textToSpeech);
                }
            }
        }
    }

    /**
     * Swaps the empty layout for the conversation list on the calling thread, then runs
     * translateAndSave on the shared executor.
     */
    private void savePrevTrs(String s, File voiceNote) {
        binding.conversationRecycler.setVisibility(View.VISIBLE);
        binding.emptyLayout.setVisibility(View.GONE);
        AppExecutors.getExecutor().execute(() -> translateAndSave(s,voiceNote));
    }

    private void setupClickListeners() {
        binding.firstLayout.setOnClickListener(this::onFirstLanguageClick);
        binding.secondLayout.setOnClickListener(this::onSecondLanguageClick);
        binding.micLeftImage.setOnClickListener(this::onFirstMicClick);
        binding.micRightImage.setOnClickListener(this::onSecondMicClick);
    }

    private void onFirstLanguageClick(View view) {
        // Raises the shared first-launch flag before leaving; onViewCreated clears it when this
        // view is built again.
        MainActivity.sFirstLaunch=true;
        navigateToLanguagePicker("1", view);
    }

    private void onSecondLanguageClick(View view) {
        MainActivity.sFirstLaunch=true;
        navigateToLanguagePicker("2", view);
    }

    /**
     * Asks for one missing permission at a time: audio first with request code 99, then storage
     * with 100. onRequestPermissionsResult continues the chain, and recognition starts here only
     * when both are already granted.
     */
    private void checkPermissionsAndListen(Boolean secondMic) {
        if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.RECORD_AUDIO)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO},
                    99);
        } else if (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    100);
        } else {
            startVoiceRecognition(secondMic);
        }
    }

    private void onFirstMicClick(View view) {
        secondMic = false;
        // Sets speaking to false, which lets speakText voice the coming translation.
        viewModel.getSpeaking().setValue(secondMic);
        checkPermissionsAndListen(secondMic);
    }

    private void onSecondMicClick(View view) {
        secondMic = true;
        // !true is false, so this also clears speaking, exactly as the first mic does.
        viewModel.getSpeaking().setValue(!(secondMic));
        checkPermissionsAndListen(secondMic);
    }

    /**
     * Also creates the engine that speakText, onPause and onDestroyView expect to be non-null.
     * With stackFromEnd set, a short conversation sits at the bottom of the list.
     */
    private void setupRecycler() {
        textToSpeech = createTextToSpeech();
        RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                return LinearSmoothScroller.SNAP_TO_START;
            }
        };
        layoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public void onLayoutCompleted(RecyclerView.State state) {
                // After every layout with more than one message, it smooth-scrolls to the last
                // item, aligning that item's top with the list's top where the content allows.
                super.onLayoutCompleted(state);
                if (chatMessages.size() > 1) {
                    // chatAdapter exists by this point, because chatMessages only grows past one
                    // item through the list observer, which also builds the adapter.
                    smoothScroller.setTargetPosition(chatAdapter.getItemCount() - 1);
                    layoutManager.startSmoothScroll(smoothScroller);
                }
            }
        };
        layoutManager.setStackFromEnd(true);
        binding.conversationRecycler.setLayoutManager(layoutManager);
    }

    /**
     * Only sets US English on the first engine, and only on API 26 and up. This engine speaks
     * nothing itself.
     */
    private void onTtsInitialized(int status) {
        if (status != TextToSpeech.ERROR && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            textToSpeech.setLanguage(Locale.US);
        }
    }

    private void onTtsReady(String s, int status) {
        initSpeech(textToSpeech, status, s);
    }

    private TextToSpeech createTextToSpeech() {
        return new TextToSpeech(requireContext(), this::onTtsInitialized);
    }
    private void setLanguage2(String i) { language2=i; binding.languages2Text.setText(language2);}
    /**
     * Runs on the executor. The right mic translates language2 into language1, and the left mic
     * the reverse. The lastLanguage passed in is the value set when recognition started;
     * afterwards it is set to the source language.
     */
    private void translateAndSave(String s, File savedVoiceNote) {
        String language = "";
        if (secondMic) {
            viewModel.translate(s, lastLanguage, recognitionMode, language2, language1, savedVoiceNote);
            language = language2;
        } else {
            viewModel.translate(s, lastLanguage, recognitionMode, language1, language2, savedVoiceNote);
            language = language1;
        }
        lastLanguage = language;
    }
    /**
     * Builds a new engine for each utterance, shutting down the one before, and speech starts in
     * its init callback. Skipped when there is no context, the text is null or empty, or the
     * speaking flag is set.
     */
    private void speakText(String s){
        if (context!=null && s!=null && !s.equals("") && !speaking) {
            textToSpeech.shutdown();
            textToSpeech = new TextToSpeech(context, i -> onTtsReady(s, i));
        }
    }
    private void setSpeaking(Boolean b){
        speaking=b;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent. Every later view access goes through this binding.
        this.binding=FragmentChatBinding.inflate(inflater);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // setupRecycler builds a new engine with the next view.
        textToSpeech.shutdown();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared on detach; speakText checks it for null before building an engine.
        context=null;
    }

    /**
     * Sends the system recognize-speech intent with request code 0, which onActivityResult
     * handles. The chosen side sets recognitionMode, the recognizer language code from Utils and
     * lastLanguage, and the extras ask the recognizer to return its audio as AMR. If no recognizer
     * activity exists, a store page opens through the market scheme, or through the web if that
     * also fails.
     */
    public void startVoiceRecognition(Boolean secondMic) {
        try {
            Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
            String lang;
            if(secondMic) { recognitionMode="2";
                lang = Utils.getLanguageCode(language2);
                lastLanguage=language2;
            }
            else {  recognitionMode="1";
                lang = Utils.getLanguageCode(language1);
                lastLanguage=language1;
            }
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
            intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
            intent.putExtra("android.speech.extra.GET_AUDIO_FORMAT", "audio/AMR");

            intent.putExtra("android.speech.extra.GET_AUDIO",
                    RecognizerConstants.GET_AUDIO);

            intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Speech recognition demo");
            startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException a) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=com.google.android.googlequicksearchbox")));
            } catch (ActivityNotFoundException anf) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.googlequicksearchbox")));
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops speech in progress when the fragment leaves the foreground. The engine itself is
        // kept until onDestroyView.
        if (textToSpeech.isSpeaking()) { textToSpeech.stop(); }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // The codes match checkPermissionsAndListen. Once audio is granted, storage is requested
        // if still denied, otherwise recognition starts with the secondMic value from the last mic
        // click. An empty result array, as when the request is cancelled, counts as denied and
        // shows a toast.
        switch (requestCode) {
            case 99: // Audio record permission
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(context,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                            == PackageManager.PERMISSION_DENIED) {
                        requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                                100);
                    } else {
                        startVoiceRecognition(secondMic);
                    }

                } else {
                    Utils.showToastInBackground(getString(R.string.audio_permission_denied_toast_text), context);
                }
                break;
            case 100: //Write to external storage permission
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    startVoiceRecognition(secondMic);
                } else {
                    Utils.showToastInBackground(getString(R.string.storage_permission_denied), context);
                }
        }

    }

    @Override
    public void onStart() {
        super.onStart();
        // Sets speaking on every start, which blocks speakText until a mic click clears it. Saved
        // languages are then reloaded.
        viewModel.getSpeaking().setValue(true);
        loadPreferences();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Persists the language choices each time the fragment stops.
        saveState();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the language picker gets the same instance and its choices
        // reach the observers here.
        viewModel = new ViewModelProvider(requireActivity()).get(TranslatorViewModel.class);
        // Must run before observeViewModel: the list observer hands layoutManager to each adapter,
        // and the speak observer replaces the engine created here.
        setupRecycler();
        loadPreferences();
        setupClickListeners();
        observeViewModel();
        // Cleared once setup is done; the language clicks raise it again before navigating away.
        MainActivity.sFirstLaunch=false;
    }
    /**
     * Defaults are English and French, positions 0, and codes "gb" and "fr". A stored empty
     * language string falls back to the same default, and the view model observers can later
     * overwrite any of these fields.
     */
    public void loadPreferences() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("default", Context.MODE_PRIVATE);
        language1 = sharedPreferences.getString("language1", "English");
        language2 = sharedPreferences.getString("language2", "French");
        selection1Pos = sharedPreferences.getInt("s1_pos", 0);
        selection2Pos = sharedPreferences.getInt("s2_pos", 0);
        countryCode1=sharedPreferences.getString("countrycode1", "gb");
        countryCode2=sharedPreferences.getString("countrycode2", "fr");
        if(language1.equals("")) language1="English";
        if(language2.equals("")) language2="French";
        binding.languages1Text.setText(language1);
        binding.languages2Text.setText(language2);
    }
    /**
     * Acts only on request 0 with RESULT_OK. It copies the recorded audio from the returned URI
     * into memory, writes it to a voice note under the public Music directory in
     * Translator/Chat/VoiceNotes, then sends the top recognition match with that file for
     * translation.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 0) {
            if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
                Uri audioUri = data.getData();

                String filename = null;
                long timestampInMillis = new Date().getTime();
                Date date = new Date(timestampInMillis);

                if (audioUri != null) {
                    // Name is "recording" plus the current second (0–59) plus the URI's last
                    // segment. For example, segment "123" at second 7 gives "recording7123". With
                    // a null URI the name stays null and there is no voice note.
                    filename = "recording" + date.getSeconds() + audioUri.getLastPathSegment();
                }
                String path = Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_MUSIC).toString() + "/Translator/Chat/VoiceNotes";
                File dir = new File(path);
                //noinspection ResultOfMethodCallIgnored
                dir.mkdirs();
                voiceNoteFile = filename != null ? new File(dir, filename) : null;
                InputStream inputStream;
                // Reads in 1024-byte chunks until read returns -1. Any exception while opening or
                // reading clears voiceNoteFile, so the message goes out without a note.
                ByteArrayOutputStream byteBuffer = new ByteArrayOutputStream();
                try {
                    inputStream = context.getContentResolver()
                            .openInputStream(audioUri);
                    int bufferSize = 1024;
                    byte[] buffer = new byte[bufferSize];
                    int len;
                    while ((len = inputStream.read(buffer)) != -1) {
                        byteBuffer.write(buffer, 0, len);
                    }
                    inputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                    voiceNoteFile = null;
                }
                // With no voice note, as when reading fails, the write below throws and is caught,
                // so nothing is saved or attached.
                byte[] audioBytes = byteBuffer.toByteArray();
                try {
                    FileOutputStream outputStream = new FileOutputStream(voiceNoteFile);
                    outputStream.write(audioBytes);
                    outputStream.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only the first match is used. A missing or empty list, or a blank first match,
                // adds no message.
                final List<String> matches = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                boolean hasRecognitionResults = matches != null && matches.size() > 0;

                if (hasRecognitionResults) {
                    String spokenText = matches.get(0);
                    if (!spokenText.equals(""))
                        try {
                            // Any exception thrown while starting the translation is swallowed,
                            // and the result is dropped without notice.
                            savePrevTrs(spokenText,voiceNoteFile);
                        } catch (Exception ignored) {
                        }
                }
            }
        }

        // Every request code, handled or not, is passed on to the superclass.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Kept for preferences, permission checks, content access and toasts, and cleared again in
        // onDetach.
        this.context=context;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
