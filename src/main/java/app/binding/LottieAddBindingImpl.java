/*
 * Resolves a small layout with a Lottie animation and a text view in one tree walk and passes them
 * to EmptyLayoutBinding. It keeps the root constraint layout in a private field. There are no
 * includes or variables, so the dirty flag only marks a requested rebind, and executing clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.englishsindhi.keyboard.R;

public class LottieAddBindingImpl extends EmptyLayoutBinding  {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Two ids fill slots 1 and 2, and slot 0 is the root, for 3 slots.
    sViewsWithIds.put(R.id.animation_view, 1);
    sViewsWithIds.put(R.id.add, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public LottieAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns a 3-entry array that the private constructor indexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private LottieAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The text view from slot 2 comes before the animation from slot 1 to match the base
    // constructor's order.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (LottieAnimationView) bindings[1]
        );
    // The root is kept here so its tag can be cleared before the binding is recorded on it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit marks the layout dirty until executeBindings clears it.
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
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
