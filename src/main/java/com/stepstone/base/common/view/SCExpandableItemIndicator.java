/*
 * Image view that shows an item's expanded state by rotating the chevron drawable. It sits at 0
 * degrees when expanded and 180 degrees when collapsed. setExpanded either jumps straight to that
 * angle or animates to it over 300 ms.
 */
package com.stepstone.base.common.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.stepstone.base.DrawableResources;

import d.l.a.a.b;

public class SCExpandableItemIndicator extends AppCompatImageView {

    //region construction

    public SCExpandableItemIndicator(Context context) {
        super(context);
    }

    public SCExpandableItemIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SCExpandableItemIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //endregion


    //region implementation

    public void setExpanded(boolean expanded, boolean animate) {
        // The image is set again on every call, so the indicator shows the chevron even if the
        // layout gave it no source. The rotation is applied to the view, not to the drawable.
        setImageResource(DrawableResources.ic_chevron_down_24dp);
        float targetRotation = expanded ? 0f : 180f;
        if (animate) {
            // The animation targets an absolute angle, so repeated calls with the same state leave
            // the view at the same rotation.
            animate().rotation(targetRotation).setDuration(300).setInterpolator(new b()).start();
        } else {
            setRotation(targetRotation);
        }
    }

    //endregion
}
