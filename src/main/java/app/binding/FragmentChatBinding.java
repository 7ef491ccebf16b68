/*
 * Exposes the chat screen's views as typed final fields: a conversation list, an empty-state
 * layout with an animation and an add button, and two language panels, each with a label and a
 * round mic image. A subclass resolves the views and passes them to the protected constructor,
 * which stores each one once. The static inflate methods return the inflated layout typed as this
 * class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.englishsindhi.keyboard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentChatBinding extends ViewDataBinding {
  @NonNull
  public final TextView addButton;

  @NonNull
  public final ImageView changeLanguagesButton;

  @NonNull
  public final RecyclerView conversationRecycler;

  /**
   * Layout that holds the add button and the animation view, kept apart from the conversation
   * list.
   */
  @NonNull
  public final LinearLayout emptyLayout;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final TextView languages1Text;

  @NonNull
  public final TextView languages2Text;

  /**
   * Round image from the CircleImageView library, paired with languages1Text in the first panel;
   * micRightImage pairs with languages2Text.
   */
  @NonNull
  public final CircleImageView micLeftImage;

  @NonNull
  public final CircleImageView micRightImage;

  @NonNull
  public final LinearLayout secondLayout;

  @NonNull
  public final LinearLayout spCard;

  /**
   * Lottie animation view, which shares the empty-state layout with the add button.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Parameters of the same type, such as the four LinearLayouts and the two CircleImageViews,
   * depend on position. The subclass must pass them in this order or fields get crossed.
   */
  protected FragmentChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView addButton, ImageView changeLanguagesButton,
                                RecyclerView conversationRecycler, LinearLayout emptyLayout,
                                LinearLayout firstLayout, TextView languages1Text,
                                TextView languages2Text, CircleImageView micLeftImage,
                                CircleImageView micRightImage, LinearLayout secondLayout,
                                LinearLayout spCard, LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.changeLanguagesButton = changeLanguagesButton;
    this.conversationRecycler = conversationRecycler;
    this.emptyLayout = emptyLayout;
    this.firstLayout = firstLayout;
    this.languages1Text = languages1Text;
    this.languages2Text = languages2Text;
    this.micLeftImage = micLeftImage;
    this.micRightImage = micRightImage;
    this.secondLayout = secondLayout;
    this.spCard = spCard;
    this.animationView = animationView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object component) {
    // Inflates R.layout.fragment_chat without a parent or attaching it; a fragment would return
    // the root view itself.
    return (FragmentChatBinding)inflateInternal(inflater, R.layout.fragment_chat, null, false, component);
  }
}
