// Stand-in for the emoji library's EmojiconsPopup (outside code, not served):
// a PopupWindow over the keyboard with a grid of emoji, a backspace key and an ABC key that closes it.
package github.ankushsachdeva.emojicon;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import github.ankushsachdeva.emojicon.emoji.Emojicon;

public class EmojiconsPopup extends PopupWindow {
    /**
     * This is a fixed set of emoji in one scrolling grid, while the library shows several category
     * pages and a page of recently used emoji.
     */
    private static final int[] EMOJI = {
            0x1F600, 0x1F601, 0x1F602, 0x1F603, 0x1F604, 0x1F605, 0x1F606, 0x1F609, 0x1F60A, 0x1F60B,
            0x1F60D, 0x1F618, 0x1F61C, 0x1F60E, 0x1F622, 0x1F62D, 0x1F621, 0x1F44D, 0x1F44F, 0x1F64F,
            0x2764, 0x1F525, 0x1F389, 0x1F31F
    };
    private static final int COLUMNS = 8;
    private final View anchor;
    private EmojiconGridView.OnEmojiconClickedListener clickListener;
    private OnEmojiconBackspaceClickedListener backspaceListener;
    private OnSoftKeyboardOpenCloseListener keyboardListener;

    public EmojiconsPopup(View anchor, Context context) {
        super(context);
        this.anchor = anchor;
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(COLUMNS);
        for (int codePoint : EMOJI) {
            final Emojicon emoji = new Emojicon(codePoint);
            TextView cell = new TextView(context);
            cell.setText(emoji.getEmoji());
            cell.setTextSize(24);
            cell.setGravity(Gravity.CENTER);
            cell.setOnClickListener(view -> {
                if (clickListener != null) clickListener.onEmojiconClicked(emoji);
            });
            grid.addView(cell);
        }
        TextView backspace = new TextView(context);
        backspace.setText("\u232B");
        backspace.setTextSize(24);
        backspace.setOnClickListener(view -> {
            if (backspaceListener != null) backspaceListener.onEmojiconBackspaceClicked(view);
        });
        TextView letters = new TextView(context);
        letters.setText("ABC");
        letters.setTextSize(18);
        letters.setPadding(48, 0, 0, 0);
        letters.setOnClickListener(view -> dismiss());
        LinearLayout keys = new LinearLayout(context);
        keys.setGravity(Gravity.CENTER_VERTICAL);
        keys.addView(backspace);
        keys.addView(letters);
        ScrollView scroller = new ScrollView(context);
        scroller.addView(grid);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(0xFFECEFF1);
        content.addView(scroller, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        content.addView(keys);
        setContentView(content);
    }

    /** Sizes the popup to cover the keyboard. */
    public void setSizeForSoftKeyboard() {
        // This takes the anchor's height once, at the time of the call, while the library watches
        // the root view's layout to measure the soft keyboard as it opens and closes.
        setSize(ViewGroup.LayoutParams.MATCH_PARENT, anchor.getHeight());
    }

    public void setSize(int width, int height) {
        setWidth(width);
        setHeight(height);
    }

    /** Shows the popup at the bottom of the keyboard's window. */
    public void showAtBottom() {
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        // This reports the keyboard as opened when the popup itself shows, passing the popup's
        // height; the library reports the real soft keyboard opening, which it detects from layout
        // changes.
        if (keyboardListener != null) keyboardListener.onKeyboardOpen(getHeight());
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Every dismissal is reported as the keyboard closing, whether or not the soft keyboard
        // has actually hidden, unlike the library.
        if (keyboardListener != null) keyboardListener.onKeyboardClose();
    }

    public void setOnEmojiconClickedListener(EmojiconGridView.OnEmojiconClickedListener listener) {
        clickListener = listener;
    }

    public void setOnEmojiconBackspaceClickedListener(OnEmojiconBackspaceClickedListener listener) {
        backspaceListener = listener;
    }

    public void setOnSoftKeyboardOpenCloseListener(OnSoftKeyboardOpenCloseListener listener) {
        keyboardListener = listener;
    }

    /** Hears the backspace key. */
    public interface OnEmojiconBackspaceClickedListener {
        void onEmojiconBackspaceClicked(View view);
    }

    /** Hears the keyboard open (with its height) and close. */
    public interface OnSoftKeyboardOpenCloseListener {
        void onKeyboardClose();

        void onKeyboardOpen(int keyboardHeight);
    }
}
