/*
 * Finds the main activity's views in one walk of the view tree, hands them to the abstract
 * binding, and links the two included layouts as child bindings. The static tables tell the walk
 * what to collect: two include slots and six id-only views fill an 11-slot array. The layout has
 * no variables, so its own dirty flag only records that a rebind was asked for. Invalidation, the
 * pending check and execution are each passed on to both child bindings, which keeps the included
 * layouts in step with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

public class ActivityMainBindingImpl extends ActivityMainBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Eleven slots in all. Slots 0 to 2 are tagged views of this layout, 3 and 4 hold the included
    // bindings, and 5 to 10 hold views found by id.
    sIncludes = new IncludedLayouts(11);
    // Slot 1, the content frame, hosts the main_content include, whose binding lands in slot 3.
    // Slot 2 does the same for navigation_view, which goes into slot 4.
    sIncludes.setIncludes(1, new String[]{"main_content"}, new int[]{3}, new int[]{R.layout.main_content});
    sIncludes.setIncludes(2, new String[]{"navigation_view"}, new int[]{4}, new int[]{R.layout.navigation_view});
    // Maps each view id to its array slot. For example, the view with id adView goes to slot 5 and
    // becomes adViewContainer.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.adView, 5);
    sViewsWithIds.put(R.id.tool, 6);
    sViewsWithIds.put(R.id.tb, 7);
    sViewsWithIds.put(R.id.menu, 8);
    sViewsWithIds.put(R.id.title, 9);
    sViewsWithIds.put(R.id.in_app, 10);
  }

  public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and fills an 11-entry array from the view tags, the include
    // table and the id table. The private constructor then casts those entries to the field types.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root drawer layout, and the other slots follow the tables above. Each cast
    // must match the view class in the layout, or construction fails with a ClassCastException.
    super(bindingComponent, root, 2
        , (RelativeLayout) bindings[5]
        , (AdvanceDrawerLayout) bindings[0]
        , (ImageView) bindings[10]
        , (MainContentBinding) bindings[3]
        , (FrameLayout) bindings[1]
        , (ImageView) bindings[8]
        , (NavigationViewBinding) bindings[4]
        , (NavigationView) bindings[2]
        , (RelativeLayout) bindings[7]
        , (TextView) bindings[9]
        , (Toolbar) bindings[6]
        );
    // Clears the tag the tree walk used to find this view, so the view no longer carries a binding
    // marker.
    this.drawerLayout.setTag(null);
    // Attaches each included binding to this one as its container.
    setContainedBinding(mainContent);
    this.contentFrame.setTag(null);
    setContainedBinding(navigationContent);
    this.navigationView.setTag(null);
    // Records this binding on the root view, so it can be recovered later from that view.
    setRootTag(root);
    // Marks everything dirty and schedules the first bind; through the override below, this also
    // reaches both children.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit this layout sets, and any nonzero value means a bind is pending.
        mDirtyFlags = 0x4L;
    }
    // Invalidating the children too means one parent rebind also refreshes both included layouts.
    mainContent.invalidateAll();
    navigationContent.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // The own flag is read under the same lock that writes it. The children are asked only
        // when it is clear, and one pending child is enough to return true.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mainContent.hasPendingBindings()) {
        return true;
    }
    if (navigationContent.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // There are no expressions of its own to apply, so the pass clears the flag and then runs
        // any pending work in both included bindings.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(mainContent);
    ViewDataBinding.executeBindingsOn(navigationContent);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
