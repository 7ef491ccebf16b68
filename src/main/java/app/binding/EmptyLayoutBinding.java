/*
 * Abstract holder for the two views of the empty-state layout, a TextView and a Lottie animation
 * view, with static inflate methods that build it through the data-binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.englishsindhi.keyboard.R;

/**
 * Holds the views of R.layout.empty_layout. Fields are final and non-null and are assigned once.
 */
public abstract class EmptyLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final LottieAnimationView animationView;

  protected EmptyLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView add, LottieAnimationView animationView) {
    // The base class receives the component and root first, and the two views are then stored as
    // given.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.animationView = animationView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument form, using the app-wide default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
    // The inflated root has no parent, so whoever uses it must add it to a view tree.
    return (EmptyLayoutBinding)inflateInternal(inflater, R.layout.empty_layout, null, false, component);
  }
}
