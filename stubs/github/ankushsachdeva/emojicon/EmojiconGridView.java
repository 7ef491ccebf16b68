// Stand-in for the emoji library's EmojiconGridView (outside code, not served): only the click listener it declares.
package github.ankushsachdeva.emojicon;

import github.ankushsachdeva.emojicon.emoji.Emojicon;

public class EmojiconGridView {
    /** Hears the emoji the user clicks. */
    public interface OnEmojiconClickedListener {
        void onEmojiconClicked(Emojicon emojicon);
    }
}
