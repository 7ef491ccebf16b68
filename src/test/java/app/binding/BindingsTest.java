/*
 * Inflates four bindings under the app theme and walks each binding's public final instance fields
 * by reflection. Every view field must hold a view of its declared type, seen only once within
 * that binding, and placed under the binding's root. Fields that are bindings are walked
 * recursively with the outer root, and their types are collected in the order met.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.easy.englishsindhi.keyboard.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void inflateFillsEveryFieldWithItsOwnViewUnderTheRoot() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewDataBinding[] bindings = {
                ActivityHistoryBinding.inflate(inflater),
                ActivityDictionaryBinding.inflate(inflater),
                DialogExpandTextBinding.inflate(inflater),
                FragmentTranslationBinding.inflate(inflater)};
        List<Class<?>> nested = new ArrayList<>();
        for (ViewDataBinding binding : bindings) {
            assertNull(binding.getRoot().getParent());
            // A fresh identity set per binding, so views are compared by reference, not by equals.
            Set<View> seen = Collections.newSetFromMap(new IdentityHashMap<>());
            check(binding, binding.getRoot(), seen, nested);
        }
        // Two included layouts across all four bindings, met in exactly this order.
        assertEquals(List.of(EmptyLayoutBinding.class, CustomGeneralToolbarBinding.class), nested);
    }

    /** Every public final field of the binding's declared class holds a view of its type, each once, under root. */
    private static void check(ViewDataBinding binding, View root, Set<View> seen, List<Class<?>> nested)
            throws IllegalAccessException {
        assertTrue(isUnder(binding.getRoot(), root));
        // Fields are read from the runtime class's superclass, where the public view fields are
        // declared.
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            int mods = field.getModifiers();
            if (!Modifier.isPublic(mods) || !Modifier.isFinal(mods) || Modifier.isStatic(mods)) continue;
            Object value = field.get(binding);
            String name = binding.getClass().getSimpleName() + "." + field.getName();
            // isInstance is false for null, so an unset field also fails here.
            assertTrue(name, field.getType().isInstance(value));
            if (value instanceof ViewDataBinding) {
                nested.add(field.getType());
                check((ViewDataBinding) value, root, seen, nested);
            } else {
                assertTrue(name, seen.add((View) value));
                assertTrue(name, isUnder((View) value, root));
            }
        }
    }

    private static boolean isUnder(View view, View root) {
        // Climbs through parents until it reaches root or a parent that is not a View, including
        // null.
        for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
            if (v == root) return true;
        }
        return false;
    }
}
