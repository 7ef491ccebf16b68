/*
 * Abstract holder for the thirty-seven views of the translation layout: mostly linear layouts,
 * image buttons and image views, plus four TextViews, one EditText and one Button. A concrete
 * subclass finds the views and passes them to the constructor, which stores each one in a public
 * final field. Callers then reach the views as fields instead of through findViewById. The static
 * inflate methods create the layout through the data-binding library and return its binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the views of R.layout.fragment_translation. Fields are final and non-null and are assigned
 * once.
 */
public abstract class FragmentTranslationBinding extends ViewDataBinding {
  /**
   * Fields are declared in alphabetical order of name, and the constructor takes them in that same
   * order. Keep both in step when a view is added or removed.
   */
  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final LinearLayout cam;

  @NonNull
  public final ImageView camIcon;

  @NonNull
  public final ImageView changeLanguages;

  @NonNull
  public final ImageButton clipboard;

  /**
   * cnFlag1 and cnFlag2 are the only views of a third-party class, the hdodenhof CircleImageView.
   * Only views of that class can be passed for them.
   */
  @NonNull
  public final CircleImageView cnFlag1;

  @NonNull
  public final CircleImageView cnFlag2;

  @NonNull
  public final ImageButton copyAll;

  @NonNull
  public final LinearLayout copyTextToTranslate;

  @NonNull
  public final ImageView copyTextToTranslateIcon;

  @NonNull
  public final ImageView cross;

  @NonNull
  public final CardView etCard;

  @NonNull
  public final LinearLayout first;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final FrameLayout flAdplaceholder1;

  @NonNull
  public final LinearLayout fullScreenBtn;

  @NonNull
  public final TextView fullText;

  @NonNull
  public final ScrollView fullTextScroll;

  @NonNull
  public final TextView languages1;

  @NonNull
  public final TextView languages2;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout mic;

  @NonNull
  public final ImageView micIcon;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final LinearLayout second;

  @NonNull
  public final ImageButton sendMessage;

  @NonNull
  public final ImageButton share;

  @NonNull
  public final CardView spCard;

  @NonNull
  public final LinearLayout speaker;

  @NonNull
  public final ImageView speakerIcon;

  @NonNull
  public final ImageButton speech;

  @NonNull
  public final EditText textToTranslate;

  @NonNull
  public final Button translate;

  @NonNull
  public final TextView translatedText;

  @NonNull
  public final CardView translatedView;

  @NonNull
  public final ImageButton trash;

  /**
   * Pass views exactly in field order; many share a type, so a swap compiles but binds the wrong
   * view.
   */
  protected FragmentTranslationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnLayout, LinearLayout cam, ImageView camIcon, ImageView changeLanguages,
      ImageButton clipboard, CircleImageView cnFlag1, CircleImageView cnFlag2, ImageButton copyAll,
      LinearLayout copyTextToTranslate, ImageView copyTextToTranslateIcon, ImageView cross,
      CardView etCard, LinearLayout first, FrameLayout flAdplaceholder,
      FrameLayout flAdplaceholder1, LinearLayout fullScreenBtn, TextView fullText,
      ScrollView fullTextScroll, TextView languages1, TextView languages2, ConstraintLayout layout,
      LinearLayout mic, ImageView micIcon, RelativeLayout rl, NestedScrollView scroll,
      LinearLayout second, ImageButton sendMessage, ImageButton share, CardView spCard,
      LinearLayout speaker, ImageView speakerIcon, ImageButton speech, EditText textToTranslate,
      Button translate, TextView translatedText, CardView translatedView, ImageButton trash) {
    // _localFieldCount sizes the base class's table of observed fields. The views are stored only
    // after the base is set up.
    super(_bindingComponent, _root, _localFieldCount);
    // The fields are final, so this block is the only place they are assigned. Each field keeps
    // the same view object for the binding's lifetime.
    this.btnLayout = btnLayout;
    this.cam = cam;
    this.camIcon = camIcon;
    this.changeLanguages = changeLanguages;
    this.clipboard = clipboard;
    this.cnFlag1 = cnFlag1;
    this.cnFlag2 = cnFlag2;
    this.copyAll = copyAll;
    this.copyTextToTranslate = copyTextToTranslate;
    this.copyTextToTranslateIcon = copyTextToTranslateIcon;
    this.cross = cross;
    this.etCard = etCard;
    this.first = first;
    this.flAdplaceholder = flAdplaceholder;
    this.flAdplaceholder1 = flAdplaceholder1;
    this.fullScreenBtn = fullScreenBtn;
    this.fullText = fullText;
    this.fullTextScroll = fullTextScroll;
    this.languages1 = languages1;
    this.languages2 = languages2;
    this.layout = layout;
    this.mic = mic;
    this.micIcon = micIcon;
    this.rl = rl;
    this.scroll = scroll;
    this.second = second;
    this.sendMessage = sendMessage;
    this.share = share;
    this.spCard = spCard;
    this.speaker = speaker;
    this.speakerIcon = speakerIcon;
    this.speech = speech;
    this.textToTranslate = textToTranslate;
    this.translate = translate;
    this.translatedText = translatedText;
    this.translatedView = translatedView;
    this.trash = trash;
  }

  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with DataBindingUtil's default component, which stays null unless the app installs
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated in favour of the one-argument form, which calls this method with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static FragmentTranslationBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
    // With no parent and attachToParent false, the root is returned unattached. The cast succeeds
    // only when the binding the mapper builds for this id, FragmentTranslationBindingImpl, extends
    // this class.
    return (FragmentTranslationBinding)inflateInternal(inflater, R.layout.fragment_translation, null, false, component);
  }
}
