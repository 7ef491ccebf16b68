// Stand-in for com.infideap drawer-behavior's AdvanceDrawerLayout (not served here): the served
// DrawerLayout plus the three calls MainActivity makes.
package com.infideap.drawerbehavior;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.Gravity;
import android.view.View;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * Scales, rounds and raises the content while a drawer slides, after the values set per gravity,
 * and moves it aside, away from the drawer, by the drawer's width times the slide offset.
 */
public class AdvanceDrawerLayout extends DrawerLayout {
    private final SparseArray<Float> scales = new SparseArray<>();
    private final SparseArray<Float> radii = new SparseArray<>();
    private final SparseArray<Float> elevations = new SparseArray<>();

    public AdvanceDrawerLayout(Context context) {
        this(context, null);
    }

    public AdvanceDrawerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The raised content is drawn after the drawer, and the dim layer with it: none, so it leaves the drawer clear.
        setScrimColor(Color.TRANSPARENT);
        addDrawerListener(new SimpleDrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
                applySlide(drawerView, slideOffset);
            }
        });
    }

    /** Content scale when the drawer at gravity is fully open. */
    public void setViewScale(int gravity, float scale) {
        scales.put(absolute(gravity), scale);
    }

    /** Content corner radius when the drawer at gravity is fully open. */
    public void setRadius(int gravity, float radius) {
        radii.put(absolute(gravity), radius);
    }

    /** Content elevation when the drawer at gravity is fully open. */
    public void setViewElevation(int gravity, float elevation) {
        elevations.put(absolute(gravity), elevation);
    }

    private int absolute(int gravity) {
        return Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
    }

    private void applySlide(View drawerView, float offset) {
        int gravity = absolute(((LayoutParams) drawerView.getLayoutParams()).gravity);
        View content = findContent();
        if (content == null) {
            return;
        }
        float scale = 1f - (1f - scales.get(gravity, 1f)) * offset;
        content.setScaleX(scale);
        content.setScaleY(scale);
        content.setTranslationX(drawerView.getWidth() * offset * (gravity == Gravity.LEFT ? 1 : -1));
        content.setElevation(elevations.get(gravity, 0f) * offset);
        final float radius = radii.get(gravity, 0f) * offset;
        content.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        content.setClipToOutline(radius > 0f);
    }

    private View findContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (((LayoutParams) child.getLayoutParams()).gravity == Gravity.NO_GRAVITY) {
                return child;
            }
        }
        return null;
    }
}
