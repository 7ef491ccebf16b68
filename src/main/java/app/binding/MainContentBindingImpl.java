/*
 * Concrete binding for the main content layout. mapBindings collects the root and seven buttons
 * found by id into an eight-slot array in one pass. The private constructor casts each slot and
 * hands it to the matching superclass parameter. One dirty flag records a pending rebind, which
 * executeBindings only clears.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

/**
 * Maps main_content into 8 slots: 0 is the LinearLayout root, 1 to 7 are the buttons found by id.
 */
public class MainContentBindingImpl extends MainContentBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers here are independent of the superclass's alphabetical parameter order, and the
    // private constructor does the reordering.
    sViewsWithIds.put(R.id.first_section_button, 1);
    sViewsWithIds.put(R.id.second_section_button, 2);
    sViewsWithIds.put(R.id.third_section_button, 3);
    sViewsWithIds.put(R.id.camera_button, 4);
    sViewsWithIds.put(R.id.fourth_section_button, 5);
    sViewsWithIds.put(R.id.run_button, 6);
    sViewsWithIds.put(R.id.unused_button, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public MainContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 8 is one more than the highest slot, 7, so any higher slot needs a larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Example: R.id.camera_button is slot 4 and cameraButton is the first superclass parameter, so
   * bindings[4] is passed first. unused_button, slot 7, goes last. A view that is not a Button at
   * one of these ids fails its cast here.
   */
  private MainContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order.
    super(bindingComponent, root, 0
        , (Button) bindings[4]
        , (Button) bindings[1]
        , (Button) bindings[5]
        , (Button) bindings[6]
        , (Button) bindings[2]
        , (Button) bindings[3]
        , (Button) bindings[7]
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
        // Only bit 1 is used. Setting it replaces the all-ones start value and marks a rebind as
        // pending until executeBindings clears it.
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
