/*
 * Abstract holder for the three views of the general toolbar layout. A concrete subclass supplies
 * the views, and the static inflate methods build one from the layout through the data-binding
 * library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

/**
 * Holds the views of R.layout.custom_general_toolbar; toolbar is the root. Fields are final and
 * non-null and are assigned once.
 */
public abstract class CustomGeneralToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  protected CustomGeneralToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageView back, TextView title, Toolbar toolbar) {
    // _localFieldCount sizes the base class's table of observed fields. The view arguments are
    // then stored unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.title = title;
    this.toolbar = toolbar;
  }

  @NonNull
  public static CustomGeneralToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomGeneralToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable Object component) {
    // No parent is given and attachToParent is false, so the root comes back unattached. The cast
    // holds only if the class built for this layout id extends this type.
    return (CustomGeneralToolbarBinding)inflateInternal(inflater, R.layout.custom_general_toolbar, null, false, component);
  }
}
