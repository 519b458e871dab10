/*
 * A LinearLayout whose reported id is the stored id ANDed with a random number fixed per instance.
 */
package com.stepstone.base.common.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.UUID;

public class SCUniqueIdLinearLayout extends LinearLayout {

    // Random per-instance value the view id is masked with
    private int uniqueId = UUID.randomUUID().hashCode();

    public SCUniqueIdLinearLayout(Context context) {
        super(context);
    }

    public SCUniqueIdLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SCUniqueIdLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getId() {
        // Bitwise AND keeps only bits set in both: an id of 0 stays 0, and NO_ID (-1, all bits
        // set) returns uniqueId itself. setId stores the plain value; only reads are masked.
        return uniqueId & super.getId();
    }
}
