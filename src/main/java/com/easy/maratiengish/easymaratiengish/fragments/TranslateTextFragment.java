/*
 * Builds the translate screen each time its view is made. It observes TranslateViewModel's result
 * to fill and reveal the output panel, starts a TextToSpeech engine for Marathi (India), and binds
 * the action buttons. Copy, share and speak all read the text currently in the output view, not a
 * stored value.
 */
package com.easy.maratiengish.easymaratiengish.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.Locale;

import app.binding.TranslateTextFragmentBinding;
import app.keyboard.TranslateViewModel;
import app.keyboard.Utils;

/**
 * The Translate tab: translates its text from English to Marathi through TranslateViewModel, as
 * the text screen does, and copies, shares or speaks the result. With the "camera" argument set
 * to "camera" it opens the camera when shown.
 */
public class TranslateTextFragment extends Fragment {
    private TranslateTextFragmentBinding binding;
    private TranslateViewModel viewModel;
    private TextToSpeech textToSpeech;

    /**
     * Only the value "camera" opens the camera; any other value or null leaves it closed.
     */
    public static TranslateTextFragment newInstance(String cameraType) {
        TranslateTextFragment fragment = new TranslateTextFragment();
        Bundle args = new Bundle();
        args.putString("camera", cameraType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = TranslateTextFragmentBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to this fragment, so it survives rotation and redelivers its latest result to the
        // new observer.
        viewModel = new ViewModelProvider(this).get(TranslateViewModel.class);
        // Tied to the view lifecycle, so this observer is removed when the view is destroyed.
        viewModel.getTranslatedResult().observe(getViewLifecycleOwner(), translated -> {
            binding.translatedText.setText(translated);
            binding.translatedView.setVisibility(View.VISIBLE);
        });
        textToSpeech = new TextToSpeech(requireContext(), status -> {
            if (status == TextToSpeech.SUCCESS) textToSpeech.setLanguage(new Locale("mr", "IN"));
        });

        binding.translate.setOnClickListener(v -> translate());
        binding.clipboard.setOnClickListener(v -> Toast.makeText(requireContext(),
                Utils.copyToClipboard(requireContext(), result()) ? "text copied" : "text not copied",
                Toast.LENGTH_SHORT).show());
        binding.share.setOnClickListener(v -> Utils.shareText(requireContext(), result()));
        binding.speech.setOnClickListener(v -> Utils.speak(result(), textToSpeech));

        // Skipped when restoring from saved state, so a recreation does not launch the camera
        // again.
        if (savedInstanceState == null && getArguments() != null
                && "camera".equals(getArguments().getString("camera"))) {
            openCamera();
        }
    }

    /**
     * Only text with a non-space character is sent, with fixed language names; the result comes
     * back through the observer set in onViewCreated.
     */
    private void translate() {
        String text = binding.textToTranslate.getText().toString();
        if (text.trim().length() > 0) {
            viewModel.startTranslation(text, "English", "Marathi");
        } else {
            Toast.makeText(requireContext(), "Enter Text To Translate", Toast.LENGTH_SHORT).show();
        }
    }

    private String result() {
        return binding.translatedText.getText().toString();
    }

    private void openCamera() {
        try {
            // Started without asking for a result, so any photo taken is not read back here.
            startActivity(new Intent(MediaStore.ACTION_IMAGE_CAPTURE));
        } catch (ActivityNotFoundException e) {
            // No camera app: the tab stays as it is.
        }
    }

    @Override
    public void onDestroyView() {
        // Releases the engine made in onViewCreated; a new one is built if the view is created
        // again.
        textToSpeech.shutdown();
        super.onDestroyView();
    }
}
