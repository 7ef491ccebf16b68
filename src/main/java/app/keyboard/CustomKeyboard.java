package app.keyboard;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.inputmethodservice.Keyboard;

public class CustomKeyboard extends Keyboard {
    private Key enterKey;

    protected CustomKeyboard() {
        super(null, 0);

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

    static class CustomKey extends Key {
        public CustomKey(Resources res, Row parent, int x, int y, XmlResourceParser parser) {
            super(res, parent, x, y, parser);
        }

        public boolean isInside(int x, int y) {
            int i;
            // For code -3 (Keyboard.KEYCODE_CANCEL) the touch y is checked 10 pixels higher.
            // Example: y=50 is tested as 40, so the hit area reaches 10 pixels further down.
            if (this.codes[0] == -3) {
                i = y - 10;
            } else {
                i = y;
            }
            return super.isInside(x, i);
        }
    }
}
