/*
 * Typed references to every view in translate_text_fragment, plus static factories that inflate
 * the layout into a binding. TranslateTextFragmentBindingImpl finds each view by id and passes all
 * thirty of them to the protected constructor once; the fields never change afterwards. Code using
 * the binding reads these fields to attach listeners and move text between textToTranslate,
 * translatedText and fullText.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

public abstract class TranslateTextFragmentBinding extends ViewDataBinding {

    @NonNull
    public final ImageView camIcon;

    @NonNull
    public final ImageView changeLanguages;

    @NonNull
    public final ImageView clipboard;

    /**
     * copyAll and share are ImageButton, while the other icon fields are ImageView. A layout
     * change that alters either type also requires changing the field here and the cast in the
     * subclass.
     */
    @NonNull
    public final ImageButton copyAll;

    @NonNull
    public final ImageView copyTextToTranslateIcon;

    @NonNull
    public final ImageView cross;

    @NonNull
    public final CardView editLayout;

    @NonNull
    public final ConstraintLayout editTextLayout;

    @NonNull
    public final CardView first;

    @NonNull
    public final LinearLayout fullScreenBtn;

    @NonNull
    public final TextView fullText;

    /**
     * fullTextScroll and scrolMain are both ScrollView. The layout's root is a NestedScrollView,
     * which the subclass keeps privately and does not expose as a field.
     */
    @NonNull
    public final ScrollView fullTextScroll;

    @NonNull
    public final ConstraintLayout langTop;

    @NonNull
    public final TextView languages1;

    @NonNull
    public final TextView languages2;

    @NonNull
    public final ConstraintLayout mianConstraintLayout;

    @NonNull
    public final ImageView mic;

    @NonNull
    public final FrameLayout nativeContainer;

    @NonNull
    public final CardView resultTextLayout;

    @NonNull
    public final ScrollView scrolMain;

    @NonNull
    public final CardView second;

    @NonNull
    public final ImageView sendMessage;

    @NonNull
    public final ImageButton share;

    @NonNull
    public final ImageView speaker;

    @NonNull
    public final ImageView speech;

    @NonNull
    public final EditText textToTranslate;

    @NonNull
    public final TextView translate;

    @NonNull
    public final TextView translatedText;

    @NonNull
    public final ConstraintLayout translatedView;

    @NonNull
    public final ImageView trash;

    /**
     * Parameters follow the same alphabetical order as the fields. Many share a type (eleven
     * ImageView, six TextView among them), so the subclass must pass them in exactly this order; a
     * swap still compiles but binds the wrong view.
     */
    protected TranslateTextFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                @NonNull ImageView camIcon, @NonNull ImageView changeLanguages,
                                @NonNull ImageView clipboard, @NonNull ImageButton copyAll,
                                @NonNull ImageView copyTextToTranslateIcon, @NonNull ImageView cross,
                                @NonNull CardView editLayout, @NonNull ConstraintLayout editTextLayout,
                                @NonNull CardView first, @NonNull LinearLayout fullScreenBtn,
                                @NonNull TextView fullText, @NonNull ScrollView fullTextScroll,
                                @NonNull ConstraintLayout langTop, @NonNull TextView languages1,
                                @NonNull TextView languages2,
                                @NonNull ConstraintLayout mianConstraintLayout, @NonNull ImageView mic,
                                @NonNull FrameLayout nativeContainer, @NonNull CardView resultTextLayout,
                                @NonNull ScrollView scrolMain, @NonNull CardView second,
                                @NonNull ImageView sendMessage, @NonNull ImageButton share,
                                @NonNull ImageView speaker, @NonNull ImageView speech,
                                @NonNull EditText textToTranslate, @NonNull TextView translate,
                                @NonNull TextView translatedText,
                                @NonNull ConstraintLayout translatedView, @NonNull ImageView trash) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0 for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        this.camIcon = camIcon;
        this.changeLanguages = changeLanguages;
        this.clipboard = clipboard;
        this.copyAll = copyAll;
        this.copyTextToTranslateIcon = copyTextToTranslateIcon;
        this.cross = cross;
        this.editLayout = editLayout;
        this.editTextLayout = editTextLayout;
        this.first = first;
        this.fullScreenBtn = fullScreenBtn;
        this.fullText = fullText;
        this.fullTextScroll = fullTextScroll;
        this.langTop = langTop;
        this.languages1 = languages1;
        this.languages2 = languages2;
        this.mianConstraintLayout = mianConstraintLayout;
        this.mic = mic;
        this.nativeContainer = nativeContainer;
        this.resultTextLayout = resultTextLayout;
        this.scrolMain = scrolMain;
        this.second = second;
        this.sendMessage = sendMessage;
        this.share = share;
        this.speaker = speaker;
        this.speech = speech;
        this.textToTranslate = textToTranslate;
        this.translate = translate;
        this.translatedText = translatedText;
        this.translatedView = translatedView;
        this.trash = trash;
    }

    @NonNull
    @Deprecated
    public static TranslateTextFragmentBinding inflate(@NonNull LayoutInflater inflater, 
                                                 @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.translate_text_fragment, null, false, component);
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), which is null unless a default component was
     * registered.
     */
    @NonNull
    public static TranslateTextFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
