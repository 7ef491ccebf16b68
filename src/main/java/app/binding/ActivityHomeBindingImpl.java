/*
 * Concrete binding for activity_home with one included toolbar layout as a child binding.
 * mapBindings fills a four-slot array using one include entry and two id entries. The constructor
 * casts the slots, registers the toolbar binding, clears and sets the root tags, and invalidates.
 * Rebind methods act on this binding's own flag under its lock and then delegate to toolbarLayout.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the toolbar binding at 1 (included inside index 0), and the
        // two id-mapped views at 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(
            0, new String[] {"custom_general_toolbar"}, new int[] {1}, new int[] {R.layout.custom_general_toolbar});
        sViewsWithIds = new SparseIntArray();
        // R.id.adView lands in slot 2, which the constructor passes as homeRoot.
        sViewsWithIds.put(R.id.adView, 2);
        sViewsWithIds.put(R.id.framLayout, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags;

    public ActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, matching the single included binding.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (CustomGeneralToolbarBinding) bindings[1]
            );
        this.mDirtyFlags = -1L;
        // Slot 0 is cast to ConstraintLayout; a root of any other type in the layout would throw
        // ClassCastException here.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 2 and invalidates the toolbar too, so the first rebind covers both
                // levels.
                mDirtyFlags = 2;
        }
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the toolbar keeps this returning true even after this binding's own
        // flag is cleared.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's bindings right after this binding's flag is reset.
        executeBindingsOn(toolbarLayout);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // this layout declares no variables
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
