/*
 * Typed view references for activity_history, plus static inflate factories. Two of the fields are
 * nested bindings for the included custom_general_toolbar and empty_layout layouts rather than
 * views. ActivityHistoryBindingImpl fills every field once through the protected constructor.
 * Callers reach views either directly, such as historyRecycler, or through the nested bindings'
 * own fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.easy.englishsindhi.keyboard.R;

public abstract class ActivityHistoryBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout content;

    @NonNull
    public final LinearLayout historyContainer;

    /**
     * A child binding, not a view: its root and fields belong to empty_layout, and the subclass
     * registers it as contained so that rebinds reach it.
     */
    @NonNull
    public final EmptyLayoutBinding emptyLayout;

    @NonNull
    public final FrameLayout framLayout;

    @NonNull
    public final RecyclerView historyRecycler;

    @NonNull
    public final CustomGeneralToolbarBinding toolbarLayout;

    protected ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                @NonNull ConstraintLayout content, @NonNull LinearLayout historyContainer,
                                @NonNull EmptyLayoutBinding emptyLayout,
                                @NonNull FrameLayout framLayout, @NonNull RecyclerView historyRecycler,
                                @NonNull CustomGeneralToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.content = content;
        this.historyContainer = historyContainer;
        this.emptyLayout = emptyLayout;
        this.framLayout = framLayout;
        this.historyRecycler = historyRecycler;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    @Deprecated
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater, 
                                                 @Nullable Object component) {
        // Inflates with a null parent and attachToParent false, so the caller must attach the
        // returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_history, null, false, component);
    }

    @NonNull
    public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
