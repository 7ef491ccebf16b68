/*
 * Abstract holder for the seven items of the navigation_view layout, one ImageView and six
 * TextViews. It is created by a subclass through the constructor or from the layout by the static
 * inflate methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

/**
 * Holds the items of R.layout.navigation_view, the drawer's contents. Every field is final and
 * non-null and is set once in the constructor.
 */
public abstract class NavigationViewBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order of name, matching the constructor's parameter order.
   * Subclasses pass the views in that order, so the two lists must change together.
   */
  @NonNull
  public final TextView closeItem;

  /**
   * firstPlaceholderItem is the only ImageView, while secondPlaceholderItem is a TextView, so the
   * pair is not interchangeable.
   */
  @NonNull
  public final ImageView firstPlaceholderItem;

  @NonNull
  public final TextView menuCloseItem;

  @NonNull
  public final TextView rateItem;

  @NonNull
  public final TextView refreshItem;

  @NonNull
  public final TextView runItem;

  @NonNull
  public final TextView secondPlaceholderItem;

  /**
   * Six of the items are TextViews, so a swapped argument compiles but wires the wrong item.
   */
  protected NavigationViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView closeItem, ImageView firstPlaceholderItem,
                                  TextView menuCloseItem, TextView rateItem, TextView refreshItem,
                                  TextView runItem, TextView secondPlaceholderItem) {
    // The base class is set up with the component, root and observed-field count before any item
    // is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeItem = closeItem;
    this.firstPlaceholderItem = firstPlaceholderItem;
    this.menuCloseItem = menuCloseItem;
    this.rateItem = rateItem;
    this.refreshItem = refreshItem;
    this.runItem = runItem;
    this.secondPlaceholderItem = secondPlaceholderItem;
  }

  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NavigationViewBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object component) {
    // The root is returned detached: no parent is given and attachToParent is false.
    return (NavigationViewBinding)inflateInternal(inflater, R.layout.navigation_view, null, false, component);
  }
}
