/*
 * Exposes the home layout's view pager and tab layout as final fields, set once through the
 * protected constructor by a concrete subclass. The static inflate methods return the inflated
 * layout typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.easy.englishsindhi.keyboard.R;
import com.google.android.material.tabs.TabLayout;

public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * The view pager is stored before the tab layout, so the subclass must pass them in that order.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ViewPager2 viewPager, TabLayout tabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewPager = viewPager;
    this.tabLayout = tabLayout;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
    // Inflates R.layout.home_fragment with no parent and attach set to false, so the caller
    // attaches the root view.
    return (HomeFragmentBinding)inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }
}
