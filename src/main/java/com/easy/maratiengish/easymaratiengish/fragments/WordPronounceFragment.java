/*
 * Binds the pronounce screen's buttons to a US English TextToSpeech engine and to the system
 * speech recognizer. Every button reads or writes the word in textToTranslate. Recognition runs in
 * another activity, and its first result returns through onActivityResult into that same field.
 * The engine lives from onViewCreated until onDestroyView.
 */
package com.easy.maratiengish.easymaratiengish.fragments;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Locale;

import app.binding.ActivityWordPronounceBinding;
import app.keyboard.Utils;

/**
 * The Pronounce tab: the speaker speaks the typed English word, the mic fills it from the speech
 * recognizer, the cross clears it and copy puts it on the clipboard.
 */
public class WordPronounceFragment extends Fragment {
    /**
     * Matched in onActivityResult to tell the recognizer's reply apart from other results
     * delivered to this fragment.
     */
    private static final int SPEECH_REQUEST = 12;
    private ActivityWordPronounceBinding binding;
    private TextToSpeech textToSpeech;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ActivityWordPronounceBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        textToSpeech = new TextToSpeech(requireContext(), status -> {
            // Locale.US matches the recognizer's en-US, so a dictated word is spoken in the same
            // variant.
            if (status == TextToSpeech.SUCCESS) textToSpeech.setLanguage(Locale.US);
        });
        binding.speakerButton.setOnClickListener(v -> Utils.speak(word(), textToSpeech));
        binding.micButton.setOnClickListener(v -> startVoiceRecognition());
        binding.crossButton.setOnClickListener(v -> binding.textToTranslate.setText(""));
        binding.copyTextIcon.setOnClickListener(v -> Toast.makeText(requireContext(),
                Utils.copyToClipboard(requireContext(), word()) ? "text copied" : "text not copied",
                Toast.LENGTH_SHORT).show());
    }

    private String word() {
        return binding.textToTranslate.getText().toString();
    }

    private void startVoiceRecognition() {
        // The free-form model with "en-US" asks for general dictation in US English rather than
        // short search phrases.
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-US");
        try {
            startActivityForResult(intent, SPEECH_REQUEST);
        } catch (ActivityNotFoundException e) {
            // No speech recognizer installed: the tap does nothing.
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled recognition (not RESULT_OK) or a null intent leaves the field as it is.
        if (requestCode == SPEECH_REQUEST && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            // Only the first entry is used; a null or empty list changes nothing.
            if (results != null && !results.isEmpty()) binding.textToTranslate.setText(results.get(0));
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the engine made in onViewCreated; a recreated view builds a new one.
        textToSpeech.shutdown();
        super.onDestroyView();
    }
}
