/*
 * Chooses the binding class for an inflated layout. The data-binding library passes a layout id
 * here and receives a new binding built on the given view, or null when the id is not one of the
 * fourteen layouts in this table. Nothing is cached, and every call constructs a fresh binding.
 */
package androidx.databinding;

import android.view.View;

import com.easy.englishsindhi.keyboard.R;

import app.binding.ActivityDictionaryBindingImpl;
import app.binding.ActivityHistoryBindingImpl;
import app.binding.ActivityHomeBindingImpl;
import app.binding.ActivityMainBindingImpl;
import app.binding.ActivityWordPronounceBindingImpl;
import app.binding.DialogExpandTextBindingImpl;
import app.binding.FragmentChatBindingImpl;
import app.binding.FragmentTranslationBindingImpl;
import app.binding.HomeFragmentBindingImpl;
import app.binding.LottieAddBindingImpl;
import app.binding.MainContentBindingImpl;
import app.binding.NavigationViewBindingImpl;
import app.binding.ToolbarBindingImpl;
import app.binding.TranslateTextFragmentBindingImpl;

/**
 * The app's layout-to-binding table: each binding layout id gives its XxxBindingImpl.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layout ids are distinct, so at most one test matches and the order of the tests does not
        // matter. A new binding layout needs its own line here, or it gets null.
        if (layoutId == R.layout.activity_dictionary) return new ActivityDictionaryBindingImpl(component, view);
        if (layoutId == R.layout.activity_history) return new ActivityHistoryBindingImpl(component, view);
        if (layoutId == R.layout.activity_home) return new ActivityHomeBindingImpl(component, view);
        if (layoutId == R.layout.activity_main) return new ActivityMainBindingImpl(component, view);
        if (layoutId == R.layout.activity_word_pronounce) return new ActivityWordPronounceBindingImpl(component, view);
        // Class names need not follow layout names: custom_general_toolbar builds
        // ToolbarBindingImpl, and below, empty_layout builds LottieAddBindingImpl.
        if (layoutId == R.layout.custom_general_toolbar) return new ToolbarBindingImpl(component, view);
        if (layoutId == R.layout.dialog_expand_text) return new DialogExpandTextBindingImpl(component, view);
        if (layoutId == R.layout.empty_layout) return new LottieAddBindingImpl(component, view);
        if (layoutId == R.layout.fragment_chat) return new FragmentChatBindingImpl(component, view);
        if (layoutId == R.layout.fragment_translation) return new FragmentTranslationBindingImpl(component, view);
        if (layoutId == R.layout.home_fragment) return new HomeFragmentBindingImpl(component, view);
        if (layoutId == R.layout.main_content) return new MainContentBindingImpl(component, view);
        if (layoutId == R.layout.navigation_view) return new NavigationViewBindingImpl(component, view);
        if (layoutId == R.layout.translate_text_fragment) return new TranslateTextFragmentBindingImpl(component, view);
        // Null tells the caller that this mapper has no binding for the id.
        return null;
    }
}
