/*
 * Holds final, typed references to the views of the activity_dictionary layout and offers static
 * factories that inflate that layout into a binding. The concrete ActivityDictionaryBindingImpl
 * finds each view in the inflated tree by id and passes all of them to the protected constructor
 * in one call. After construction the fields do not change. Callers use inflate(inflater), which
 * passes the default component to ViewDataBinding.inflateInternal, and then read the public fields
 * to attach listeners and set text. The layout declares no binding variables, so each field is a
 * plain view handle rather than an observable value.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

/**
 * Abstract: the subclass supplies the id-to-view lookup and the rebind bookkeeping, while other
 * code only needs this type and its public fields.
 */
public abstract class ActivityDictionaryBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar bar;

    @NonNull
    public final ConstraintLayout defLayout;

    @NonNull
    public final TextView defText;

    @NonNull
    public final TextView defText1;

    @NonNull
    public final ImageView deleteText;

    @NonNull
    public final ConstraintLayout dicBtnSearch;

    @NonNull
    public final EditText dicEditText;

    @NonNull
    public final ConstraintLayout editTextLayout;

    @NonNull
    public final ConstraintLayout editTextLayoutTop;

    @NonNull
    public final FrameLayout framLayout;

    @NonNull
    public final ImageView inputVoiceText;

    @NonNull
    public final ConstraintLayout mainLayoutCntEmptt;

    @NonNull
    public final TextView phonText;

    @NonNull
    public final ConstraintLayout phontecLayout;

    @NonNull
    public final ImageView searchImg;

    @NonNull
    public final TextView selectLanguages3;

    @NonNull
    public final ImageView textCopyOutput;

    @NonNull
    public final TextView textDefinition;

    @NonNull
    public final ImageView textShareOutput;

    @NonNull
    public final ImageView textSpeakOutput;

    @NonNull
    public final TextView textToTranslate;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ConstraintLayout topLayout2;

    @NonNull
    public final ConstraintLayout topLayoutSec;

    @NonNull
    public final View viewBottom;

    @NonNull
    public final View viewDef2;

    @NonNull
    public final View viewExamples;

    @NonNull
    public final View viewExp2;

    @NonNull
    public final View viewPhontex;

    @NonNull
    public final View viewTy;

    @NonNull
    public final View viewTyr;

    @NonNull
    public final View viewTyy;

    @NonNull
    public final ConstraintLayout wordDefinition;

    @NonNull
    public final ConstraintLayout wordDefinitionPlus;

    @NonNull
    public final TextView wordExample;

    @NonNull
    public final ConstraintLayout wordExamples;

    @NonNull
    public final TextView wordPhontec;

    @NonNull
    public final ConstraintLayout wordPhontext;

    /**
     * Parameters follow the same alphabetical order as the fields, and the subclass must pass
     * views in exactly that order. Many share a type (thirteen ConstraintLayout and eight View
     * parameters), so swapping two of them still compiles but binds the wrong view.
     */
    protected ActivityDictionaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                @NonNull ProgressBar bar, @NonNull ConstraintLayout defLayout,
                                @NonNull TextView defText, @NonNull TextView defText1,
                                @NonNull ImageView deleteText, @NonNull ConstraintLayout dicBtnSearch,
                                @NonNull EditText dicEditText, @NonNull ConstraintLayout editTextLayout,
                                @NonNull ConstraintLayout editTextLayoutTop,
                                @NonNull FrameLayout framLayout, @NonNull ImageView inputVoiceText,
                                @NonNull ConstraintLayout mainLayoutCntEmptt,
                                @NonNull TextView phonText,
                                @NonNull ConstraintLayout phontecLayout, @NonNull ImageView searchImg,
                                @NonNull TextView selectLanguages3, @NonNull ImageView textCopyOutput,
                                @NonNull TextView textDefinition, @NonNull ImageView textShareOutput,
                                @NonNull ImageView textSpeakOutput, @NonNull TextView textToTranslate,
                                @NonNull Toolbar toolbar, @NonNull ConstraintLayout topLayout,
                                @NonNull ConstraintLayout topLayout2,
                                @NonNull ConstraintLayout topLayoutSec, @NonNull View viewBottom,
                                @NonNull View viewDef2, @NonNull View viewExamples,
                                @NonNull View viewExp2, @NonNull View viewPhontex,
                                @NonNull View viewTy, @NonNull View viewTyr,
                                @NonNull View viewTyy, @NonNull ConstraintLayout wordDefinition,
                                @NonNull ConstraintLayout wordDefinitionPlus,
                                @NonNull TextView wordExample, @NonNull ConstraintLayout wordExamples,
                                @NonNull TextView wordPhontec,
                                @NonNull ConstraintLayout wordPhontext) {
        // _localFieldCount tells the base class how many observable local fields to track; the
        // subclass passes 0 for this layout.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain assignments with no null checks; the @NonNull contract rests on the subclass
        // having found every view.
        this.bar = bar;
        this.defLayout = defLayout;
        this.defText = defText;
        this.defText1 = defText1;
        this.deleteText = deleteText;
        this.dicBtnSearch = dicBtnSearch;
        this.dicEditText = dicEditText;
        this.editTextLayout = editTextLayout;
        this.editTextLayoutTop = editTextLayoutTop;
        this.framLayout = framLayout;
        this.inputVoiceText = inputVoiceText;
        this.mainLayoutCntEmptt = mainLayoutCntEmptt;
        this.phonText = phonText;
        this.phontecLayout = phontecLayout;
        this.searchImg = searchImg;
        this.selectLanguages3 = selectLanguages3;
        this.textCopyOutput = textCopyOutput;
        this.textDefinition = textDefinition;
        this.textShareOutput = textShareOutput;
        this.textSpeakOutput = textSpeakOutput;
        this.textToTranslate = textToTranslate;
        this.toolbar = toolbar;
        this.topLayout = topLayout;
        this.topLayout2 = topLayout2;
        this.topLayoutSec = topLayoutSec;
        this.viewBottom = viewBottom;
        this.viewDef2 = viewDef2;
        this.viewExamples = viewExamples;
        this.viewExp2 = viewExp2;
        this.viewPhontex = viewPhontex;
        this.viewTy = viewTy;
        this.viewTyr = viewTyr;
        this.viewTyy = viewTyy;
        this.wordDefinition = wordDefinition;
        this.wordDefinitionPlus = wordDefinitionPlus;
        this.wordExample = wordExample;
        this.wordExamples = wordExamples;
        this.wordPhontec = wordPhontec;
        this.wordPhontext = wordPhontext;
    }

    @NonNull
    @Deprecated
    public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater, 
                                                 @Nullable Object component) {
        // Because the parent is null, the root's layout parameters are not resolved against a
        // container at inflate time.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_dictionary, null, false, component);
    }

    /**
     * Convenience entry point. It passes DataBindingUtil.getDefaultComponent(), which is whatever
     * component was registered with DataBindingUtil.setDefaultComponent, or null if none was.
     */
    @NonNull
    public static ActivityDictionaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
