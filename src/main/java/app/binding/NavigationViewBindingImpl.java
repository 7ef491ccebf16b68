/*
 * Concrete binding for navigation_view. One mapBindings pass fills eight slots with the root and
 * the seven items found by id. The private constructor casts and reorders them for the superclass.
 * A single dirty flag marks a pending rebind, which executeBindings only clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

/**
 * Maps navigation_view into 8 slots: 0 is the LinearLayout root, 1 to 7 are the items found by id.
 */
public class NavigationViewBindingImpl extends NavigationViewBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots follow this table, not the superclass's alphabetical parameters, and the constructor
    // translates between the two.
    sViewsWithIds.put(R.id.first_placeholder_item, 1);
    sViewsWithIds.put(R.id.second_placeholder_item, 2);
    sViewsWithIds.put(R.id.menu_close_item, 3);
    sViewsWithIds.put(R.id.refresh_item, 4);
    sViewsWithIds.put(R.id.rate_item, 5);
    sViewsWithIds.put(R.id.run_item, 6);
    sViewsWithIds.put(R.id.close_item, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public NavigationViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 leaves room for slots 0 to 7, and it must stay above the highest slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Example: close_item is slot 7 and closeItem is the first superclass parameter, so bindings[7]
   * leads. Slot 1, first_placeholder_item, is the only slot cast to ImageView, and a different
   * view type there fails with ClassCastException.
   */
  private NavigationViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Only the root carried a binding tag; clearing it makes the tag usable again.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 is the only flag. Setting it replaces the all-ones start value and keeps
        // hasPendingBindings true until executeBindings runs.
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
    // There are no expressions to evaluate, so clearing the flag is the whole rebind.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
