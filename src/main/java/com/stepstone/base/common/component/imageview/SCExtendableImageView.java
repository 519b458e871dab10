/*
 * Image view with an extra "extended" drawable state, which state-list drawables and tints can
 * react to. setExtended stores the flag and requests a state refresh only when the value changes.
 * The framework then calls onCreateDrawableState again to rebuild the state array.
 */
package com.stepstone.base.common.component.imageview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import resources.DrawableStates;

public class SCExtendableImageView extends AppCompatImageView {

    private static final int[] EXTENDED_STATE_SET = {DrawableStates.state_extended};

    private boolean extended = false;

    public SCExtendableImageView(Context context) {
        super(context);
    }

    public SCExtendableImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCExtendableImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (extended) {
            // One extra slot is reserved so that mergeDrawableStates has room to append the
            // extended state after the base states.
            int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            View.mergeDrawableStates(drawableState, EXTENDED_STATE_SET);
            return drawableState;
        } else {
            return super.onCreateDrawableState(extraSpace);
        }
    }

    public void setExtended(boolean extended) {
        if (this.extended != extended) {
            this.extended = extended;
            refreshDrawableState();
        }
    }
}
