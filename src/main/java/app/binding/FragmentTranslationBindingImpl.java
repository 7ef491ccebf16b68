/*
 * Resolves the translation screen's 37 named views plus its root in one tree walk. It passes the
 * named views to the abstract binding and keeps the root constraint layout itself. There are no
 * includes or variables, so the dirty flag only tracks whether a rebind was requested.
 * invalidateAll sets it, requestRebind schedules executeBindings, and that clears it again.
 */
package app.binding;

import android.util.SparseIntArray;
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentTranslationBindingImpl extends FragmentTranslationBinding  {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No include table is needed, since every view is found by id or as the root.
    sIncludes = null;
    // Thirty-seven ids fill slots 1 to 37 in table order, and slot 0 is the root, which gives the
    // 38 slots passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout, 1);
    sViewsWithIds.put(R.id.sp_card, 2);
    sViewsWithIds.put(R.id.first, 3);
    sViewsWithIds.put(R.id.cn_flag1, 4);
    sViewsWithIds.put(R.id.languages1, 5);
    sViewsWithIds.put(R.id.changeLanguages, 6);
    sViewsWithIds.put(R.id.second, 7);
    sViewsWithIds.put(R.id.cn_flag2, 8);
    sViewsWithIds.put(R.id.languages2, 9);
    sViewsWithIds.put(R.id.scroll, 10);
    sViewsWithIds.put(R.id.rl, 11);
    sViewsWithIds.put(R.id.cross, 12);
    sViewsWithIds.put(R.id.et_card, 13);
    sViewsWithIds.put(R.id.textToTranslate, 14);
    sViewsWithIds.put(R.id.speaker, 15);
    sViewsWithIds.put(R.id.speaker_icon, 16);
    sViewsWithIds.put(R.id.copy_text_to_translate, 17);
    sViewsWithIds.put(R.id.copy_text_to_translate_icon, 18);
    sViewsWithIds.put(R.id.mic, 19);
    sViewsWithIds.put(R.id.mic_icon, 20);
    sViewsWithIds.put(R.id.cam, 21);
    sViewsWithIds.put(R.id.cam_icon, 22);
    sViewsWithIds.put(R.id.translate, 23);
    sViewsWithIds.put(R.id.fl_adplaceholder, 24);
    sViewsWithIds.put(R.id.fl_adplaceholder1, 25);
    sViewsWithIds.put(R.id.translated_view, 26);
    sViewsWithIds.put(R.id.translatedText, 27);
    sViewsWithIds.put(R.id.btn_layout, 28);
    sViewsWithIds.put(R.id.speech, 29);
    sViewsWithIds.put(R.id.clipboard, 30);
    sViewsWithIds.put(R.id.send_message, 31);
    sViewsWithIds.put(R.id.trash, 32);
    sViewsWithIds.put(R.id.full_text_scroll, 33);
    sViewsWithIds.put(R.id.full_text, 34);
    sViewsWithIds.put(R.id.full_screen_btn, 35);
    sViewsWithIds.put(R.id.copy_all, 36);
    sViewsWithIds.put(R.id.share, 37);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentTranslationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the tree once and returns a 38-entry array indexed by these slot numbers.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
  }
  private FragmentTranslationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 37 arguments follow the base constructor's parameter order, not slot order. For example,
    // the first comes from slot 28, the view with id btn_layout, and the last from slot 32, trash.
    // Many share a type, such as ImageButton or LinearLayout, so a changed index binds the wrong
    // view without failing.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[28]
        , (LinearLayout) bindings[21]
        , (ImageView) bindings[22]
        , (ImageView) bindings[6]
        , (ImageButton) bindings[30]
        , (CircleImageView) bindings[4]
        , (CircleImageView) bindings[8]
        , (ImageButton) bindings[36]
        , (LinearLayout) bindings[17]
        , (ImageView) bindings[18]
        , (ImageView) bindings[12]
        , (CardView) bindings[13]
        , (LinearLayout) bindings[3]
        , (FrameLayout) bindings[24]
        , (FrameLayout) bindings[25]
        , (LinearLayout) bindings[35]
        , (TextView) bindings[34]
        , (ScrollView) bindings[33]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[19]
        , (ImageView) bindings[20]
        , (RelativeLayout) bindings[11]
        , (NestedScrollView) bindings[10]
        , (LinearLayout) bindings[7]
        , (ImageButton) bindings[31]
        , (ImageButton) bindings[37]
        , (CardView) bindings[2]
        , (LinearLayout) bindings[15]
        , (ImageView) bindings[16]
        , (ImageButton) bindings[29]
        , (EditText) bindings[14]
        , (Button) bindings[23]
        , (TextView) bindings[27]
        , (CardView) bindings[26]
        , (ImageButton) bindings[32]
        );
    // The root is not passed to the base, so it is kept here to clear its tag.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This layout uses bit 0x2. The initial all-ones value already covers it, so the
        // constructor's call only narrows the flag.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Without child bindings, a nonzero flag alone means work is pending.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to apply, so the pass only clears the flag.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
