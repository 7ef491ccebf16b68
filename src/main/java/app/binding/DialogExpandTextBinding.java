/*
 * Exposes the views of the expand-text dialog as typed final fields: a back button, an output text
 * view, copy, share and speak buttons, and two constraint layouts. A subclass resolves these views
 * and passes them to the protected constructor, which stores each one once. The static inflate
 * methods return the inflated layout typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

public abstract class DialogExpandTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final TextView outputText;

  @NonNull
  public final ImageView copyButton;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final ImageView speakButton;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout translatedLayout;

  /**
   * Four parameters share the ImageView type and two share ConstraintLayout, so the subclass must
   * keep this exact order or a field will hold the wrong view.
   */
  protected DialogExpandTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ImageView backButton, TextView outputText, ImageView copyButton,
                                    ImageView shareButton, ImageView speakButton,
                                    ConstraintLayout topLayout, ConstraintLayout translatedLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.outputText = outputText;
    this.copyButton = copyButton;
    this.shareButton = shareButton;
    this.speakButton = speakButton;
    this.topLayout = topLayout;
    this.translatedLayout = translatedLayout;
  }

  @NonNull
  public static DialogExpandTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogExpandTextBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
    // Inflates R.layout.dialog_expand_text with no parent and attach set to false, so the caller
    // must attach the root view.
    return (DialogExpandTextBinding)inflateInternal(inflater, R.layout.dialog_expand_text, null, false, component);
  }
}
