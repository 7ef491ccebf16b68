/*
 * Concrete binding for translate_text_fragment: mapBindings fills a 31-slot array from the id
 * table, and the private constructor casts each slot to the type the parent expects. The root, a
 * NestedScrollView in slot 0, is kept privately and tagged with this binding. mDirtyFlags, guarded
 * by the object's lock, records whether a rebind is pending. The layout has no variables or
 * includes, so executeBindings only clears the flag.
 */
package app.binding;

import android.util.SparseIntArray;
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

public class TranslateTextFragmentBindingImpl extends TranslateTextFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no include elements.
        sIncludes = null;
        // Maps each id to a fixed slot from 1 to 30; slot 0 stays reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mianConstraintLayout, 1);
        sViewsWithIds.put(R.id.langTop, 2);
        sViewsWithIds.put(R.id.first, 3);
        sViewsWithIds.put(R.id.languages1, 4);
        sViewsWithIds.put(R.id.changeLanguages, 5);
        sViewsWithIds.put(R.id.second, 6);
        sViewsWithIds.put(R.id.languages2, 7);
        sViewsWithIds.put(R.id.scrolMain, 8);
        sViewsWithIds.put(R.id.editTextLayout, 9);
        sViewsWithIds.put(R.id.editLayout, 10);
        sViewsWithIds.put(R.id.textToTranslate, 11);
        sViewsWithIds.put(R.id.cross, 12);
        sViewsWithIds.put(R.id.mic, 13);
        sViewsWithIds.put(R.id.speaker, 14);
        sViewsWithIds.put(R.id.copy_text_to_translate_icon, 15);
        sViewsWithIds.put(R.id.cam_icon, 16);
        sViewsWithIds.put(R.id.translate, 17);
        sViewsWithIds.put(R.id.translated_view, 18);
        sViewsWithIds.put(R.id.resultTextLayout, 19);
        sViewsWithIds.put(R.id.translatedText, 20);
        sViewsWithIds.put(R.id.clipboard, 21);
        sViewsWithIds.put(R.id.speech, 22);
        sViewsWithIds.put(R.id.trash, 23);
        sViewsWithIds.put(R.id.send_message, 24);
        sViewsWithIds.put(R.id.native_container, 25);
        sViewsWithIds.put(R.id.full_text_scroll, 26);
        sViewsWithIds.put(R.id.full_text, 27);
        sViewsWithIds.put(R.id.full_screen_btn, 28);
        sViewsWithIds.put(R.id.copy_all, 29);
        sViewsWithIds.put(R.id.share, 30);
    }
    // views
    @NonNull
    private final NestedScrollView scrollView;
    // dirty flags
    private long mDirtyFlags;

    public TranslateTextFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 31 slots: one for the root plus one for each of the 30 ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private TranslateTextFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot its id maps to. For example, copyAll's id R.id.copy_all maps to
        // 29, so the fourth argument is (ImageButton) bindings[29]. A mismatch between a cast and
        // the view type in the layout throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (ImageView) bindings[16]
            , (ImageView) bindings[5]
            , (ImageView) bindings[21]
            , (ImageButton) bindings[29]
            , (ImageView) bindings[15]
            , (ImageView) bindings[12]
            , (CardView) bindings[10]
            , (ConstraintLayout) bindings[9]
            , (CardView) bindings[3]
            , (LinearLayout) bindings[28]
            , (TextView) bindings[27]
            , (ScrollView) bindings[26]
            , (ConstraintLayout) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (ImageView) bindings[13]
            , (FrameLayout) bindings[25]
            , (CardView) bindings[19]
            , (ScrollView) bindings[8]
            , (CardView) bindings[6]
            , (ImageView) bindings[24]
            , (ImageButton) bindings[30]
            , (ImageView) bindings[14]
            , (ImageView) bindings[22]
            , (EditText) bindings[11]
            , (TextView) bindings[17]
            , (TextView) bindings[20]
            , (ConstraintLayout) bindings[18]
            , (ImageView) bindings[23]
            );
        // Temporary value during construction; invalidateAll below replaces it with 2 under the
        // lock.
        this.mDirtyFlags = -1L;
        // The root's plain tag is cleared before setRootTag records this binding on the root view.
        this.scrollView = (NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 2, marking the binding dirty; requestRebind then schedules
                // executeBindings.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since there are no expressions to evaluate; hasPendingBindings
        // returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Rejects every variableId by returning false, since the layout declares no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return false;
    }

    /**
     * With 0 local fields there is nothing observed here, so it reports that no rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
