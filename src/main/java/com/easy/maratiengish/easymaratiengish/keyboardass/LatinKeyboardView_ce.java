/*
 * A KeyboardView with only the two constructors used for XML inflation; it adds no drawing or
 * touch handling of its own.
 */
package com.easy.maratiengish.easymaratiengish.keyboardass;

import android.content.Context;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

/** The keyboard view of the theme layouts (id urduSimple). */
public class LatinKeyboardView_ce extends KeyboardView {
    public LatinKeyboardView_ce(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatinKeyboardView_ce(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
