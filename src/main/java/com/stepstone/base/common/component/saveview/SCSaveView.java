/*
 * Image view that acts as a save toggle, shown through its selected state. Each click flips the
 * selected state first and then reports the view to the registered OnSaveClickListener, if one is
 * set. setSaved changes the state without notifying the listener, so code can restore a saved flag
 * without triggering save handling. All three constructors do the same setup: they check the
 * context, set the selector drawable and install the click handler.
 */
package com.stepstone.base.common.component.saveview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.R;

public final class SCSaveView extends AppCompatImageView {

    /**
     * Holds at most one listener. It may be null, and setting a new one replaces the old one.
     */
    private OnSaveClickListener onSaveClickListener;

    public SCSaveView(final Context context) {
        super(context);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // The selector drawable picks its image from the selected state, so setSaved changes the
        // icon directly.
        setImageResource(R.drawable.sc_save_icon_selector);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                // The state flips before the callback, so the listener's isSelected() already
                // shows the new value. For example, an unsaved view that is clicked calls the
                // listener with isSelected() true.
                setSaved(!isSelected());
                // The listener is read into a local before the null check, so the check and the
                // call use the same reference.
                OnSaveClickListener cl = onSaveClickListener;
                if (cl != null) {
                    cl.onSaveClick(SCSaveView.this);
                }
            }
        });
    }

    public SCSaveView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        setImageResource(R.drawable.sc_save_icon_selector);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                setSaved(!isSelected());
                OnSaveClickListener cl = onSaveClickListener;
                if (cl != null) {
                    cl.onSaveClick(SCSaveView.this);
                }
            }
        });
    }

    public SCSaveView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkParameterIsNotNull(context, "context");
        setImageResource(R.drawable.sc_save_icon_selector);
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                setSaved(!isSelected());
                OnSaveClickListener cl = onSaveClickListener;
                if (cl != null) {
                    cl.onSaveClick(SCSaveView.this);
                }
            }
        });
    }

    /**
     * Only changes the selected state. The click listener runs only for real clicks.
     */
    public final void setSaved(final boolean selected) {
        setSelected(selected);
    }

    public final OnSaveClickListener getOnSaveClickListener() {
        return onSaveClickListener;
    }

    public final void setOnSaveClickListener(final OnSaveClickListener onSaveClickListener) {
        this.onSaveClickListener = onSaveClickListener;
    }

    public interface OnSaveClickListener {

        void onSaveClick(SCSaveView saveView);
    }
}
