/*
 * Gives callers typed, final references to the views of the main activity layout, so no view has
 * to be looked up by id. Two of these references are nested bindings for layouts included inside
 * it. A concrete subclass finds the views and passes them to the protected constructor, which
 * stores each one once. The static inflate methods build the layout and return the result typed as
 * this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;
import com.google.android.material.navigation.NavigationView;
import com.infideap.drawerbehavior.AdvanceDrawerLayout;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adViewContainer;

  @NonNull
  public final AdvanceDrawerLayout drawerLayout;

  @NonNull
  public final ImageView inAppButton;

  /**
   * This is a binding for the layout included in the content frame, not a view, and that layout's
   * own views are reached through it.
   */
  @NonNull
  public final MainContentBinding mainContent;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ImageView menuButton;

  /**
   * Binding for the layout included in the navigation view, kept apart from the NavigationView
   * field that hosts it.
   */
  @NonNull
  public final NavigationViewBinding navigationContent;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final RelativeLayout toolbarContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Each view argument is stored in the field of the same name, so the subclass must pass them in
   * exactly this order. Swapping two arguments of the same type would bind the wrong view without
   * any error.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                RelativeLayout adViewContainer, AdvanceDrawerLayout drawerLayout,
                                ImageView inAppButton, MainContentBinding mainContent,
                                FrameLayout contentFrame, ImageView menuButton,
                                NavigationViewBinding navigationContent, NavigationView navigationView,
                                RelativeLayout toolbarContainer, TextView titleText, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.drawerLayout = drawerLayout;
    this.inAppButton = inAppButton;
    this.mainContent = mainContent;
    this.contentFrame = contentFrame;
    this.menuButton = menuButton;
    this.navigationContent = navigationContent;
    this.navigationView = navigationView;
    this.toolbarContainer = toolbarContainer;
    this.titleText = titleText;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component and then delegates to the two-argument
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
    // Inflates R.layout.activity_main with a null parent and attach set to false, so the caller
    // must add the returned root view to a window or container itself.
    return (ActivityMainBinding)inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }
}
