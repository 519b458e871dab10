package com.stepstone.base.util.graphics.drawable;

import android.graphics.ColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * A state list whose entries may share one source drawable, each state drawing it through its own
 * colour filter.
 */
public class DrawableStateBuilder extends StateListDrawable {

    /**
     * Adds a copy of the drawable for the state set, so a filter set here does not change the
     * drawable given or the entries added for other states.
     */
    public void addState(int[] stateSet, Drawable drawable, ColorFilter colorFilter) {
        Drawable.ConstantState constantState = drawable.getConstantState();
        Drawable stateDrawable = constantState != null ? constantState.newDrawable().mutate() : drawable.mutate();
        stateDrawable.setColorFilter(colorFilter);
        addState(stateSet, stateDrawable);
    }
}
