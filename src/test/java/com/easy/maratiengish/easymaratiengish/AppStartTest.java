/*
 * Walks the app from its launcher activity the way a user would and records each screen. The loop
 * asks nextScreen for the first intent that names a component, builds that activity from it, and
 * stops after five hops or when nothing more is started. Each reached screen goes through show,
 * which measures and lays it out at display width, draws it into a bitmap, writes a PNG under OUT
 * and prints its visible texts, gathered by collectTexts. The keyboard service is then bound to an
 * EditText in a plain host activity through its InputMethod interface, and its input view is
 * rendered and its key labels printed the same way.
 */
package com.easy.maratiengish.easymaratiengish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.inputmethodservice.Keyboard;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethod;
import android.widget.EditText;
import android.widget.TextView;

import com.easy.maratiengish.easymaratiengish.keyboardass.DashBrdActivity;
import com.easy.maratiengish.easymaratiengish.keyboardass.MarthSoftKeyboardViewT;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in its host as a person would: the launcher, then each activity it opens, and the
 * keyboard on a text field. Writes a PNG of each screen under target/screens and prints its texts.
 * README: mvn -B test -Dtest=AppStartTest
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    /**
     * The screens.dir system property overrides the default folder, which is relative to the
     * working directory.
     */
    private static final File OUT = new File(System.getProperty("screens.dir", "target/screens"));

    @Test
    public void launcherOpensDashboardAndKeyboardShowsKeys() throws Exception {
        Activity activity = Robolectric.buildActivity(AdiStartActivity.class).setup().get();
        List<String> opened = new ArrayList<>();
        Intent next;
        // nextScreen runs before the size check, so on the sixth round one more intent is popped
        // and dropped.
        while ((next = nextScreen(activity)) != null && opened.size() < 5) {
            // Screens that are already finishing are skipped here; they usually hand over at once.
            if (!activity.isFinishing()) show(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
            opened.add(next.getComponent().getClassName());
            // The class is loaded by name; a component that is not an Activity fails with
            // ClassCastException.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
        }
        // The last screen is always written, even when it is finishing.
        show(activity.getWindow().getDecorView(), activity.getClass().getSimpleName());
        // Throws IndexOutOfBoundsException if the launcher started nothing.
        assertEquals(DashBrdActivity.class.getName(), opened.get(0));

        // A plain activity gives the EditText a window and context; the app's own screens are not
        // involved.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        EditText field = new EditText(host);
        host.setContentView(field);
        // create() only runs onCreate; the input view is made further down.
        MarthSoftKeyboardViewT ime = Robolectric.buildService(MarthSoftKeyboardViewT.class).create().get();
        EditorInfo info = new EditorInfo();
        info.inputType = EditorInfo.TYPE_CLASS_TEXT;
        info.packageName = host.getPackageName();
        // startInput binds the field's connection before the input view exists, the order a real
        // session uses.
        InputMethod method = (InputMethod) ime.onCreateInputMethodInterface();
        method.startInput(field.onCreateInputConnection(info), info);
        // onCreateInputView must come before onStartInputView, which prepares the keys for this
        // editor.
        View input = ime.onCreateInputView();
        ime.onStartInputView(info, false);
        show(input, "keyboard");
        List<Keyboard.Key> keys = ime.keyboardView.getKeyboard().getKeys();
        StringBuilder labels = new StringBuilder();
        // Keys with no label (icon keys) add an empty slot, so the printed count still matches the
        // key count.
        for (Keyboard.Key key : keys) labels.append(key.label == null ? "" : key.label).append(' ');
        System.out.println("keyboard keys: " + labels.toString().trim());
        assertFalse(keys.isEmpty());
        // Checks that the keyboard image was actually written and is not empty.
        assertTrue(new File(OUT, "keyboard.png").length() > 0);
    }

    /** The next activity of this app that the activity started, passing over system requests. */
    private static Intent nextScreen(Activity activity) {
        Intent next;
        // The loop body is empty: it keeps popping intents with no component, e.g. a system
        // request followed by the dashboard returns the dashboard; null if nothing is left.
        while ((next = shadowOf(activity).getNextStartedActivity()) != null && next.getComponent() == null) {
        }
        return next;
    }

    /** Lays the view out on a phone-sized screen, writes it as a PNG and prints the texts on it. */
    private static void show(View view, String name) throws Exception {
        // At 360dp and xhdpi (scale 2) the width is 720 pixels.
        int width = view.getResources().getDisplayMetrics().widthPixels;
        // Only an attached root such as an activity's decor view gets the screen height; a
        // detached view like the keyboard gets height 0 here and is measured UNSPECIFIED, taking
        // its natural height.
        int height = view == view.getRootView() && view.getParent() != null ? view.getResources().getDisplayMetrics().heightPixels : 0;
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                height > 0 ? View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
                        : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        // Math.max keeps the height at least 1, because a zero-height bitmap cannot be created.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // mkdirs returns false when the folder already exists, and that is ignored.
        OUT.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(OUT, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        List<String> texts = new ArrayList<>();
        collectTexts(view, texts);
        System.out.println(name + " (" + new File(OUT, name + ".png") + "): " + String.join(" | ", texts));
    }

    private static void collectTexts(View view, List<String> texts) {
        // Both INVISIBLE and GONE subtrees are skipped whole.
        if (view.getVisibility() != View.VISIBLE) return;
        // Empty texts are left out so the printed list holds only what shows.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth first in child order, so texts print in layout order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
