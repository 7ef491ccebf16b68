/*
 * Resolves the expand-text dialog's views in one tree walk and hands them to the abstract binding.
 * It keeps the root constraint layout in a private field of its own. There are no includes or
 * variables. Its dirty flag only records whether a rebind was requested, and the next execution
 * clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

public class DialogExpandTextBindingImpl extends DialogExpandTextBinding  {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Without includes, only the id table and the root tag guide the walk.
    sIncludes = null;
    // Seven ids fill slots 1 to 7, and slot 0 is the root, which gives the 8 slots used below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnBack, 1);
    sViewsWithIds.put(R.id.outPutTextExpand, 2);
    sViewsWithIds.put(R.id.translatedView, 3);
    sViewsWithIds.put(R.id.topLayout2, 4);
    sViewsWithIds.put(R.id.textCopyOutput, 5);
    sViewsWithIds.put(R.id.textShareOutput, 6);
    sViewsWithIds.put(R.id.textSpeakOutput, 7);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public DialogExpandTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills an 8-entry array that the private constructor casts and distributes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DialogExpandTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the base parameter order, not slot order. For example, outputText comes
    // from slot 2 and copyButton from slot 5.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (TextView) bindings[2]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (ImageView) bindings[7]
        , (ConstraintLayout) bindings[4]
        , (ConstraintLayout) bindings[3]
        );
    // The root is not one of the base class's fields, so it is kept here so its tag can be
    // cleared.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the layout dirty, and any nonzero value counts as pending.
        mDirtyFlags = 0x1L;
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
    // No expressions to apply, so a bind pass only clears the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
