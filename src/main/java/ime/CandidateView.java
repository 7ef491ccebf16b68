/*
 * A bare View subclass: apart from storing the service passed to setService, it adds nothing to
 * View, and clear only schedules a redraw through invalidate.
 */
package ime;

import android.content.Context;
import android.view.View;

import com.easy.maratiengish.easymaratiengish.keyboardass.MarthSoftKeyboardViewT;

/**
 * The view the service places in the framework candidates bar. The words themselves are shown in
 * the input view's own suggestion bar, so this view draws nothing of its own.
 */
public class CandidateView extends View {
    private MarthSoftKeyboardViewT service;

    public CandidateView(Context context) {
        super(context);
    }

    public void setService(MarthSoftKeyboardViewT listener) {
        service = listener;
    }

    /** Redraws the bar, which holds no words, after a framework completion is committed. */
    public void clear() {
        invalidate();
    }
}
