/*
 * Resolves the word-pronounce layout's views in one tree walk and passes them to the abstract
 * binding. There are no included layouts or variables. The dirty flag starts with every bit set,
 * is narrowed to one bit on invalidation and is cleared on execution, so a bind pass only resets
 * state.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

public class ActivityWordPronounceBindingImpl extends ActivityWordPronounceBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes here, so the walk is driven only by the id table and the root tag.
    sIncludes = null;
    // Twelve ids fill slots 1 to 12, and slot 0 is kept for the root layout, which gives the 13
    // slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.langTop, 1);
    sViewsWithIds.put(R.id.first, 2);
    sViewsWithIds.put(R.id.languages1, 3);
    sViewsWithIds.put(R.id.changeLanguages, 4);
    sViewsWithIds.put(R.id.editTextLayout, 5);
    sViewsWithIds.put(R.id.editLayout, 6);
    sViewsWithIds.put(R.id.textToTranslate, 7);
    sViewsWithIds.put(R.id.cross, 8);
    sViewsWithIds.put(R.id.mic, 9);
    sViewsWithIds.put(R.id.speaker, 10);
    sViewsWithIds.put(R.id.copy_text_to_translate_icon, 11);
    sViewsWithIds.put(R.id.cam_icon, 12);
  }

  public ActivityWordPronounceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a 13-entry array indexed by the slot numbers above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private ActivityWordPronounceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Entries are read out of slot order to match the base constructor's parameters. For example,
    // camIcon comes from slot 12, changeLanguagesButton from slot 4 and rootLayout from slot 0.
    super(bindingComponent, root, 0
        , (ImageView) bindings[12]
        , (ImageView) bindings[4]
        , (ImageView) bindings[11]
        , (ImageView) bindings[8]
        , (CardView) bindings[6]
        , (ConstraintLayout) bindings[5]
        , (CardView) bindings[2]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[9]
        , (ImageView) bindings[10]
        , (EditText) bindings[7]
        );
    // Clears the root's binding tag before the binding is recorded on it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single bit marks the layout dirty. It is written only inside this lock, and the other
        // methods below read it under the same lock.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Without child bindings, the flag alone decides whether work is pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so execution only resets the flag, and hasPendingBindings then
    // returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
