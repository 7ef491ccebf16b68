/*
 * Resolves the chat screen's views in one tree walk, passes twelve of them to the abstract
 * binding, and keeps the root constraint layout privately. There are no includes or variables. The
 * dirty flag starts fully set, is narrowed to one bit by invalidateAll and is cleared by
 * executeBindings, which is the only work a bind does here.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.easy.englishsindhi.keyboard.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentChatBindingImpl extends FragmentChatBinding {
  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No include table, so the walk relies on the id table and the root tag.
    sIncludes = null;
    // Twelve ids fill slots 1 to 12, and slot 0 is the root, for 13 slots in total.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.conversation_recycler, 1);
    sViewsWithIds.put(R.id.empty, 2);
    sViewsWithIds.put(R.id.view_aanimation, 3);
    sViewsWithIds.put(R.id.add, 4);
    sViewsWithIds.put(R.id.sp_card, 5);
    sViewsWithIds.put(R.id.first, 6);
    sViewsWithIds.put(R.id.mic_left, 7);
    sViewsWithIds.put(R.id.languages1, 8);
    sViewsWithIds.put(R.id.changeLanguages, 9);
    sViewsWithIds.put(R.id.second, 10);
    sViewsWithIds.put(R.id.languages2, 11);
    sViewsWithIds.put(R.id.mic_right, 12);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public FragmentChatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings returns the 13-entry array that the private constructor indexes.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private FragmentChatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order. For example, addButton is slot 4,
    // conversationRecycler slot 1 and animationView slot 3 from the id view_aanimation.
    super(bindingComponent, root, 0
        , (TextView) bindings[4]
        , (ImageView) bindings[9]
        , (RecyclerView) bindings[1]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (CircleImageView) bindings[7]
        , (CircleImageView) bindings[12]
        , (LinearLayout) bindings[10]
        , (LinearLayout) bindings[5]
        , (LottieAnimationView) bindings[3]
        );
    // The root is held here because the base class has no field for it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The flag is set under the lock, and requestRebind then schedules a pass that clears it.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // The flag alone decides the answer because there are no child bindings.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Execution only clears the flag, because the layout binds no expressions.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
