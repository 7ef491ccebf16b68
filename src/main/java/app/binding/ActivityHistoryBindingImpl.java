/*
 * Concrete binding for activity_history that wires two included layouts as child bindings under
 * this one. The static tables tell mapBindings where each include sits and which ids fill which
 * slots. The constructor then casts the slots, registers both children with setContainedBinding,
 * tags the root and invalidates everything. invalidateAll, hasPendingBindings and executeBindings
 * each act on this binding's own flag and then on toolbarLayout and emptyLayout, so one call on
 * the parent drives the whole tree.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.englishsindhi.keyboard.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 to match the bindings array. Each setIncludes call gives the index of the view
        // that holds the include, the include's tag name, the slot for the child binding, and its
        // layout. The toolbar sits in the root (index 0) and goes to slot 2; the empty layout sits
        // in index 1 and goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(
            0, new String[] {"custom_general_toolbar"}, new int[] {2}, new int[] {R.layout.custom_general_toolbar});
        sIncludes.setIncludes(
            1, new String[] {"empty_layout"}, new int[] {3}, new int[] {R.layout.empty_layout});
        // The id table covers only slots 4 to 6. Slot 1, historyContainer, has no id entry; it is
        // the index 1 that the second setIncludes call refers to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.framLayout, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.history_recycler, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // dirty flags
    private long mDirtyFlags;

    public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 as the local field count, matching the two included bindings.
        super(bindingComponent, root, 2
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (EmptyLayoutBinding) bindings[3]
            , (FrameLayout) bindings[4]
            , (RecyclerView) bindings[6]
            , (CustomGeneralToolbarBinding) bindings[2]
            );
        this.mDirtyFlags = -1L;
        // Clears the tag historyContainer carried from the layout, as is done for the root below.
        this.historyContainer.setTag(null);
        // Makes this binding the parent of emptyLayout, so the child's rebinds run through this
        // binding's executeBindings.
        setContainedBinding(emptyLayout);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 4 and then invalidates both children, so the first executeBindings
                // refreshes the whole tree rather than just this level.
                mDirtyFlags = 4;
        }
        toolbarLayout.invalidateAll();
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, even when this binding's own flag
        // is 0.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears its own flag first, then runs the toolbar's bindings before the empty layout's.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(emptyLayout);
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
