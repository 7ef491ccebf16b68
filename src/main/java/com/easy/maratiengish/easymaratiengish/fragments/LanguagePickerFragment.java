/*
 * Shows a searchable list of languages for one side of a translator screen. The choice is handled
 * by LanguageAdapter, which gets the shared TranslatorViewModel, the side ("selected") and the
 * calling screen ("frag") from the arguments. The list is filled from LanguageLookup each time the
 * view is created, and every edit of the search box filters it by a case-insensitive name match.
 * Back, by button or by system back, navigates up only while HomeActivity's binding exists, and
 * the toolbar is hidden while this screen is shown.
 */
package com.easy.maratiengish.easymaratiengish.fragments;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.englishsindhi.keyboard.R;
import com.easy.maratiengish.easymaratiengish.HomeActivity;

import app.keyboard.LanguageLookup;

import adapters.LanguageAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import models.LanguageItem;
import models.TranslatorViewModel;

public class LanguagePickerFragment extends Fragment {
    private List<String> languageKeys;
    private EditText searchBox;
    private String selectedLanguage;
    private String sourceFragment;
    private TranslatorViewModel viewModel;
    private final List<LanguageItem> languages = new ArrayList<>();
    private LanguageAdapter adapter;
    private ImageView backButton;

    private static void onBackClicked(View view) {
        if (HomeActivity.binding != null) Navigation.findNavController(view).navigateUp();
    }

    /**
     * Matches the query anywhere in the name, ignoring case, so an empty query keeps every
     * language. The adapter gets a new list, while languages keeps the full set for the next
     * search.
     */
    private void filterLanguages(String query) {
        ArrayList<LanguageItem> filteredLangs = new ArrayList<>();
        try {
            for (LanguageItem language : languages) {
                if (language.getName().toLowerCase().contains(query.toLowerCase())) {
                    filteredLangs.add(language);
                }
            }
        } catch (ArrayIndexOutOfBoundsException ignored) {
        }
        adapter.updateList(filteredLangs);
    }

    private void setupListeners() {
        backButton.setOnClickListener(LanguagePickerFragment::onBackClicked);
        searchBox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filters after each edit, so deleting text widens the list again.
                filterLanguages(editable.toString());
            }
        });
    }

    private void readArguments() {
        if (getArguments() != null) {
            selectedLanguage = getArguments().getString("selected");
            sourceFragment = getArguments().getString("frag");
        }
    }

    private void setupViews(View view) {
        RecyclerView recyclerView = view.findViewById(R.id.languages);
        searchBox = view.findViewById(R.id.search);
        backButton = view.findViewById(R.id.back);
        // Arguments must be read before the adapter is built, as it takes both the side and the
        // source screen.
        readArguments();
        populateLanguages();
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new LanguageAdapter(languages, requireContext(),
                sourceFragment, viewModel,
                selectedLanguage);
        recyclerView.setAdapter(adapter);
    }

    /**
     * The count comes from getLanguageKeys(), but names and codes are fetched by index. Any index
     * that throws is skipped, so languages can be shorter than languageKeys. Codes are stored in
     * lower case. Both lists are emptied first, as a view rebuilt from the back stack fills them
     * again.
     */
    private void populateLanguages() {
        languageKeys.clear();
        languages.clear();
        Collections.addAll(languageKeys, LanguageLookup.getLanguageKeys());
        for (int i = 0; i < languageKeys.size(); i++) {
            try {
                String languageName = LanguageLookup.getLanguageNameAt(i);
                String languageCode = LanguageLookup.getLanguageCodeAt(i);
                languages.add(new LanguageItem(languageName, languageCode.toLowerCase(),
                        requireContext()));
            } catch (Exception e) {
                //Skip
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_language_picker, parent,
                false);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (HomeActivity.binding != null) HomeActivity.binding.toolbarLayout.toolbar.setVisibility(View.GONE);
        viewModel = new ViewModelProvider(requireActivity()).get(TranslatorViewModel.class);
        setupViews(view);
        setupListeners();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Registered with this fragment as its lifecycle owner, so it is active only while the
        // fragment is started and is removed when the fragment is destroyed.
        OnBackPressedCallback callback = new OnBackPressedCallback(true /* enabled by default */) {
            @Override
            public void handleOnBackPressed() {
                // With a null binding the callback, still enabled, consumes back and nothing
                // happens.
                if (HomeActivity.binding != null)
                    Navigation.findNavController(requireView()).navigateUp();
            }
        };
        requireActivity().getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Created once per fragment; populateLanguages clears and refills it for each new view.
        languageKeys = new ArrayList<>();
    }
}
