/*
 * Extends the platform Keyboard so every key parsed from the layout XML is a CustomKey. While
 * parsing, it remembers the newline key so setImeOptions can later replace that key's icon with a
 * text label chosen from the field's action.
 */
package ime;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;
import android.view.inputmethod.EditorInfo;

import com.easy.englishsindhi.keyboard.R;

public class LatinKeyboard extends Keyboard {
    /** Read by the service only; nothing turns it on. */
    public static Boolean featureEnabled = false;
    /**
     * Null when the layout has no key with code 10, in which case setImeOptions does nothing. It
     * must stay without an initializer, or that would reset it to null after the super constructor
     * set it.
     */
    private Key enterKey;

    public LatinKeyboard(Context context, int xmlLayoutResId) {
        // The superclass constructor parses the XML and calls createKeyFromXml for each key, so
        // enterKey is known once this returns.
        super(context, xmlLayoutResId);
    }

    @Override
    protected Key createKeyFromXml(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
        Key key = new CustomKey(res, parent, x, y, parser);
        // Code 10 is the newline character. If the layout has more than one such key, the last one
        // parsed is kept as enterKey.
        if (key.codes[0] == 10) {
            this.enterKey = key;
        }
        return key;
    }

    /**
     * Labels the enter key after the field's action. A field that sets IME_FLAG_NO_ENTER_ACTION
     * gets the plain return label, as handleEnter then types a newline.
     */
    public void setImeOptions(Resources res, int imeOptions) {
        if (enterKey == null) {
            return;
        }
        int label;
        // Masking keeps only the action bits and the no-enter flag, and drops other flags. A set
        // flag makes the value match no case: for example, SEND (4) plus the flag gives
        // 0x40000004, which falls to the return label.
        switch (imeOptions & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION)) {
            case EditorInfo.IME_ACTION_GO:
                label = R.string.label_go_key;
                break;
            case EditorInfo.IME_ACTION_NEXT:
                label = R.string.label_next_key;
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                label = R.string.label_search_key;
                break;
            case EditorInfo.IME_ACTION_SEND:
                label = R.string.label_send_key;
                break;
            case EditorInfo.IME_ACTION_DONE:
                label = R.string.label_done_key;
                break;
            default:
                label = R.string.label_return_key;
                break;
        }
        // Both icons are cleared so only the text label is left on the key and its preview.
        enterKey.icon = null;
        enterKey.iconPreview = null;
        enterKey.label = res.getText(label);
    }

    static class CustomKey extends Key {
        public CustomKey(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
            super(res, parent, x, y, parser);
        }

        public boolean isInside(int x, int y) {
            int i;
            // For the cancel key the touch y is checked 10 pixels higher.
            // Example: y=50 is tested as 40, so the hit area reaches 10 pixels further down.
            if (this.codes[0] == KEYCODE_CANCEL) {
                i = y - 10;
            } else {
                i = y;
            }
            return super.isInside(x, i);
        }
    }
}
