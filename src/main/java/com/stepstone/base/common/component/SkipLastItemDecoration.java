/*
 * Stops RecyclerView from reserving divider space under the final adapter item, while every other
 * item keeps the offsets from DividerItemDecoration.
 */
package com.stepstone.base.common.component;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class SkipLastItemDecoration extends DividerItemDecoration {

    public SkipLastItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // no divider offset after the last item
        if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {
            // Returning leaves outRect as it was passed in, so no divider gap is added.
            return;
        }

        super.getItemOffsets(outRect, view, parent, state);
    }
}
