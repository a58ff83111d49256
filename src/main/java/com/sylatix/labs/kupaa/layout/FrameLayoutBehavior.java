/*
 * Makes each FrameLayout child of a CoordinatorLayout follow its FrameLayout siblings. Whenever a
 * sibling moves or resizes, the child is offset by the part of that sibling still on screen.
 */
package com.sylatix.labs.kupaa.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class FrameLayoutBehavior extends CoordinatorLayout.Behavior<FrameLayout> {

    public FrameLayoutBehavior(Context context, AttributeSet attrs) {
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, FrameLayout child, View dependency) {
        return dependency instanceof FrameLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, FrameLayout child, View dependency) {
        // The visible height of the dependency is clamped at zero: height 100, translation 30
        // gives 70, and translation 120 gives 0.
        float translationY = Math.max(0, dependency.getHeight() - dependency.getTranslationY());

        child.setTranslationY(dependency.getVisibility() != View.GONE ? translationY : 0);

        return true;
    }
}
