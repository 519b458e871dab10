/*
 * LinearLayout that adds a custom empty drawable state while its empty flag is set, so state-aware
 * drawables can draw the empty case differently. The layout starts out empty. setEmpty refreshes
 * the drawable state only when the flag actually changes.
 */
package com.stepstone.base.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.stepstone.base.AttrIds;

public class SCObtainLocationContainer extends LinearLayout {

    private static final int[] EMPTY_STATE_SET = {AttrIds.state_empty};

    //region variable

    private boolean empty = true;

    //endregion


    //region construction

    public SCObtainLocationContainer(Context context) {
        super(context);
    }

    public SCObtainLocationContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    //endregion


    //region defaults

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        if (empty) {
            // One extra slot is reserved so that mergeDrawableStates has room for the single state
            // in EMPTY_STATE_SET.
            final int[] drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, EMPTY_STATE_SET);
            return drawableState;
        }
        return super.onCreateDrawableState(extraSpace);
    }

    //endregion


    //region implementation

    public void setEmpty(boolean isEmpty) {
        if (empty != isEmpty) {
            empty = isEmpty;
            // refreshDrawableState makes the framework call onCreateDrawableState again, which
            // reads the new flag.
            refreshDrawableState();
        }
    }

    //endregion
}
