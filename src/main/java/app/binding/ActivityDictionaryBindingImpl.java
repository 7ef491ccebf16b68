/*
 * Concrete binding for activity_dictionary: it locates each bound view by id, hands the views to
 * ActivityDictionaryBinding, and tracks whether a rebind is pending. Construction first runs
 * mapBindings over the inflated tree with the static id table, which places each view in a fixed
 * slot of an Object array. The private constructor then casts each slot to its declared type.
 * Rebind state is one long, mDirtyFlags, which invalidateAll, hasPendingBindings and
 * executeBindings read and write under the object's own lock. The layout has no variables and no
 * included layouts, so executing bindings only clears that flag.
 */
package app.binding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

public class ActivityDictionaryBindingImpl extends ActivityDictionaryBinding  {

    /**
     * Null because the layout has no include elements, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.bar maps to 3, so
        // the constructor reads the ProgressBar from bindings[3]. Slot 0 is left for the root
        // layout, and the highest slot used is 39.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mainLayoutCntEmptt, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.bar, 3);
        sViewsWithIds.put(R.id.framLayout, 4);
        sViewsWithIds.put(R.id.editTextLayoutTop, 5);
        sViewsWithIds.put(R.id.editTextLayout, 6);
        sViewsWithIds.put(R.id.topLayout, 7);
        sViewsWithIds.put(R.id.select_languages3, 8);
        sViewsWithIds.put(R.id.textSpeakOutput, 9);
        sViewsWithIds.put(R.id.textCopyOutput, 10);
        sViewsWithIds.put(R.id.textShareOutput, 11);
        sViewsWithIds.put(R.id.deleteText, 12);
        sViewsWithIds.put(R.id.viewTy, 13);
        sViewsWithIds.put(R.id.dicEditText, 14);
        sViewsWithIds.put(R.id.viewTyr, 15);
        sViewsWithIds.put(R.id.input_voice_text, 16);
        sViewsWithIds.put(R.id.dic_btn_search, 17);
        sViewsWithIds.put(R.id.searchImg, 18);
        sViewsWithIds.put(R.id.text_to_translate, 19);
        sViewsWithIds.put(R.id.wordDefinitionPlus, 20);
        sViewsWithIds.put(R.id.wordDefinition, 21);
        sViewsWithIds.put(R.id.topLayoutSec, 22);
        sViewsWithIds.put(R.id.defText1, 23);
        sViewsWithIds.put(R.id.viewTyy, 24);
        sViewsWithIds.put(R.id.textDefinition, 25);
        sViewsWithIds.put(R.id.viewDef2, 26);
        sViewsWithIds.put(R.id.wordExamples, 27);
        sViewsWithIds.put(R.id.defLayout, 28);
        sViewsWithIds.put(R.id.defText, 29);
        sViewsWithIds.put(R.id.viewExamples, 30);
        sViewsWithIds.put(R.id.wordExample, 31);
        sViewsWithIds.put(R.id.viewExp2, 32);
        sViewsWithIds.put(R.id.wordPhontext, 33);
        sViewsWithIds.put(R.id.phontecLayout, 34);
        sViewsWithIds.put(R.id.phonText, 35);
        sViewsWithIds.put(R.id.viewPhontex, 36);
        sViewsWithIds.put(R.id.wordPhontec, 37);
        sViewsWithIds.put(R.id.viewBottom, 38);
        sViewsWithIds.put(R.id.topLayout2, 39);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags;

    public ActivityDictionaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the array size: one slot for the root plus one for each of the 39 ids in the
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Private, so the bindings array always comes from mapBindings with this class's table; the
     * indices below only make sense for that table.
     */
    private ActivityDictionaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match both the parent constructor's parameter order and the slot from
        // sViewsWithIds. For example, the second argument is defLayout, whose id maps to 28, so it
        // reads bindings[28]. A view in the layout whose type differs from its cast would throw
        // ClassCastException here.
        super(bindingComponent, root, 0
            , (ProgressBar) bindings[3]
            , (ConstraintLayout) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[23]
            , (ImageView) bindings[12]
            , (ConstraintLayout) bindings[17]
            , (EditText) bindings[14]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[5]
            , (FrameLayout) bindings[4]
            , (ImageView) bindings[16]
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[35]
            , (ConstraintLayout) bindings[34]
            , (ImageView) bindings[18]
            , (TextView) bindings[8]
            , (ImageView) bindings[10]
            , (TextView) bindings[25]
            , (ImageView) bindings[11]
            , (ImageView) bindings[9]
            , (TextView) bindings[19]
            , (Toolbar) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[39]
            , (ConstraintLayout) bindings[22]
            , (View) bindings[38]
            , (View) bindings[26]
            , (View) bindings[30]
            , (View) bindings[32]
            , (View) bindings[36]
            , (View) bindings[13]
            , (View) bindings[15]
            , (View) bindings[24]
            , (ConstraintLayout) bindings[21]
            , (ConstraintLayout) bindings[20]
            , (TextView) bindings[31]
            , (ConstraintLayout) bindings[27]
            , (TextView) bindings[37]
            , (ConstraintLayout) bindings[33]
            );
        // Set to all ones during construction; invalidateAll below replaces it with 1 under the
        // lock before construction finishes.
        this.mDirtyFlags = -1L;
        // Slot 0 holds the root view found by mapBindings. Its plain tag is cleared here, and
        // setRootTag then records this binding on the root view so the binding can be looked up
        // from the view.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind, so hasPendingBindings reports
        // true until executeBindings has run once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes 1, a single flag covering the whole layout. requestRebind is called after the
        // lock is released and schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use. With no nested bindings, this flag
        // is the only source of pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no expressions to evaluate, so this only resets the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Returns false for every variableId, reporting that this layout does not recognise the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return false;
    }

    /**
     * The parent was given 0 local fields, so there are no observed fields to react to; false
     * reports that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
