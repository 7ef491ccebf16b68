/*
 * Typed references for activity_home: a RelativeLayout, a FrameLayout, and the nested binding of
 * the included custom_general_toolbar, plus static inflate factories. ActivityHomeBindingImpl
 * fills all three fields once through the protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

public abstract class ActivityHomeBinding extends ViewDataBinding {

    /**
     * In the subclass this field comes from slot 2, which the id table fills from R.id.adView, so
     * its name differs from the id it is bound to.
     */
    @NonNull
    public final RelativeLayout homeRoot;

    @NonNull
    public final FrameLayout framLayout;

    @NonNull
    public final CustomGeneralToolbarBinding toolbarLayout;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                @NonNull RelativeLayout homeRoot, @NonNull FrameLayout framLayout,
                                @NonNull CustomGeneralToolbarBinding toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.homeRoot = homeRoot;
        this.framLayout = framLayout;
        this.toolbarLayout = toolbarLayout;
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, 
                                                 @Nullable Object component) {
        // Inflates with a null parent and attachToParent false; the caller attaches the returned
        // root.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
}
