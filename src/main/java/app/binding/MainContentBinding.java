/*
 * Abstract holder for the seven buttons of the main content layout. It is built either by a
 * concrete subclass through the constructor or from the layout by the static inflate methods.
 * Callers get the buttons as public fields instead of looking them up.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

/**
 * Holds the buttons of R.layout.main_content, the body of the home screen. Every field is final
 * and non-null and is set once in the constructor.
 */
public abstract class MainContentBinding extends ViewDataBinding {
  /**
   * Fields run in alphabetical order of name, which is also the constructor's parameter order.
   * Adding a button means changing both, along with every subclass call.
   */
  @NonNull
  public final Button cameraButton;

  @NonNull
  public final Button firstSectionButton;

  @NonNull
  public final Button fourthSectionButton;

  @NonNull
  public final Button runButton;

  @NonNull
  public final Button secondSectionButton;

  @NonNull
  public final Button thirdSectionButton;

  @NonNull
  public final Button unusedButton;

  /**
   * All seven views are Buttons, so a swapped argument compiles but wires the wrong button.
   */
  protected MainContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Button cameraButton, Button firstSectionButton,
                               Button fourthSectionButton, Button runButton,
                               Button secondSectionButton, Button thirdSectionButton,
                               Button unusedButton) {
    // Passes the component, root and observed-field count to the base before the buttons are
    // stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraButton = cameraButton;
    this.firstSectionButton = firstSectionButton;
    this.fourthSectionButton = fourthSectionButton;
    this.runButton = runButton;
    this.secondSectionButton = secondSectionButton;
    this.thirdSectionButton = thirdSectionButton;
    this.unusedButton = unusedButton;
  }

  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless the app installs one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainContentBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable Object component) {
    // The root is returned detached: no parent is given and attachToParent is false.
    return (MainContentBinding)inflateInternal(inflater, R.layout.main_content, null, false, component);
  }
}
