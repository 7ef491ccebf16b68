/*
 * Exposes the views of the word-pronounce screen as typed final fields: icon buttons, two cards, a
 * text input, a language label and the root constraint layout. A concrete subclass resolves the
 * views and passes all thirteen to the protected constructor, which stores each one once. The
 * static inflate methods build the layout and return it typed as this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

public abstract class ActivityWordPronounceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView camIcon;

  @NonNull
  public final ImageView changeLanguagesButton;

  @NonNull
  public final ImageView copyTextIcon;

  @NonNull
  public final ImageView crossButton;

  @NonNull
  public final CardView editLayout;

  @NonNull
  public final ConstraintLayout editTextLayout;

  @NonNull
  public final CardView firstCard;

  @NonNull
  public final ConstraintLayout langTopLayout;

  @NonNull
  public final TextView languages1Text;

  /**
   * The root view of the layout; the implementation takes it from slot 0 of the resolved array.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView micButton;

  @NonNull
  public final ImageView speakerButton;

  /**
   * The one editable field among these views; the others are image buttons, containers or a label.
   */
  @NonNull
  public final EditText textToTranslate;

  /**
   * Arguments are stored by name in parameter order. Several share the ImageView type, so passing
   * them out of order would bind the wrong icon without any error.
   */
  protected ActivityWordPronounceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ImageView camIcon, ImageView changeLanguagesButton,
                                         ImageView copyTextIcon, ImageView crossButton,
                                         CardView editLayout, ConstraintLayout editTextLayout,
                                         CardView firstCard, ConstraintLayout langTopLayout,
                                         TextView languages1Text, ConstraintLayout rootLayout,
                                         ImageView micButton, ImageView speakerButton,
                                         EditText textToTranslate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.camIcon = camIcon;
    this.changeLanguagesButton = changeLanguagesButton;
    this.copyTextIcon = copyTextIcon;
    this.crossButton = crossButton;
    this.editLayout = editLayout;
    this.editTextLayout = editTextLayout;
    this.firstCard = firstCard;
    this.langTopLayout = langTopLayout;
    this.languages1Text = languages1Text;
    this.rootLayout = rootLayout;
    this.micButton = micButton;
    this.speakerButton = speakerButton;
    this.textToTranslate = textToTranslate;
  }

  @NonNull
  public static ActivityWordPronounceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and delegates to the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWordPronounceBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object component) {
    // Inflates R.layout.activity_word_pronounce without a parent or attaching it, so attaching the
    // root view is up to the caller.
    return (ActivityWordPronounceBinding)inflateInternal(inflater, R.layout.activity_word_pronounce, null, false, component);
  }
}
