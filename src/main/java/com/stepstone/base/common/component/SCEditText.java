/*
 * Edit text that adds two custom drawable states, empty and input-field error, and an optional
 * clear button. Emptiness follows onTextChanged and the error flag follows setIsInErrorState, and
 * each real change calls refreshDrawableState, which rebuilds the state array in
 * onCreateDrawableState. When the clearButton attribute is true or enableClearButton is called,
 * the touch, text and focus listeners share one clear icon. The icon shows at the right only while
 * the field has focus and text, and a touch released over it empties the field.
 */
package com.stepstone.base.common.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.stepstone.base.AttrIds;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.R;

public class SCEditText extends AppCompatEditText {

    /**
     * Each of these arrays holds one state and is merged by onCreateDrawableState. The extra space
     * reserved there must equal the number of arrays merged.
     */
    private static final int[] EMPTY_STATE = new int[] {AttrIds.state_empty};
    private static final int[] ERROR_STATE = new int[] {AttrIds.input_field_error_state};
    /**
     * Starts true because a new field holds no text. onTextChanged keeps it in sync after that.
     */
    private boolean empty = true;
    private boolean inErrorState = false;

    public SCEditText(Context context) {
        super(context);
        readAttributes(null, 0);
    }

    /**
     * A view holds a single focus listener, so a listener set later by a caller replaces this one
     * and the icon stops toggling on focus changes.
     */
    private void setOnFocusChangeListenerToShowDrawable(Drawable clearDrawable) {
        setOnFocusChangeListener(
                (v, hasFocus) -> {
                    if (shouldShowClear(hasFocus)) {
                        setRightCompoundDrawable(clearDrawable);
                    } else {
                        setRightCompoundDrawable(null);
                    }
                });
    }

    /**
     * Returns true only for a hit on the clear icon. Other touches return false, so normal editing
     * and cursor placement still happen.
     */
    private void setOnTouchListenerToEmptyEditText(Drawable clearDrawable) {
        setOnTouchListener(
                (v, event) -> {
                    if (isClearTouch(event, clearDrawable)) {
                        // Clearing the text also runs onTextChanged, which marks the field empty,
                        // and the text watcher, which hides the icon.
                        setText("");
                        setRightCompoundDrawable(null);
                        return true;
                    }
                    return false;
                });
    }

    /**
     * Passes null for the left, top and bottom positions, so any drawables already on those sides
     * are removed too.
     */
    private void setRightCompoundDrawable(Drawable drawable) {
        setCompoundDrawables(null, null, drawable, null);
    }

    public void enableClearButton() {

        @SuppressWarnings("deprecation")
        Drawable clearDrawable = getResources().getDrawable(DrawableResources.ic_clear_input);

        // setCompoundDrawables needs drawables that already have bounds, so the icon is given its
        // intrinsic size here.
        clearDrawable.setBounds(0, 0,
                clearDrawable.getIntrinsicWidth(),
                clearDrawable.getIntrinsicHeight());

        // The icon starts hidden and appears only once the field has focus and text.
        setRightCompoundDrawable(null);
        setOnTouchListenerToEmptyEditText(clearDrawable);
        addClearDrawableWatcher(clearDrawable);
        setOnFocusChangeListenerToShowDrawable(clearDrawable);
    }

    /**
     * Reserves one extra slot per custom state before merging, and mergeDrawableStates writes into
     * those free slots. For example, an empty field in error asks for extraSpace + 2 and appends
     * both states, while a filled field without error adds nothing.
     */
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        final int[] drawableState;

        if (empty && inErrorState) {
            drawableState = super.onCreateDrawableState(extraSpace + 2);
            mergeDrawableStates(drawableState, EMPTY_STATE);
            mergeDrawableStates(drawableState, ERROR_STATE);
        } else if (empty) {
            drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, EMPTY_STATE);
        } else if (inErrorState) {
            drawableState = super.onCreateDrawableState(extraSpace + 1);
            mergeDrawableStates(drawableState, ERROR_STATE);
        } else {
            drawableState = super.onCreateDrawableState(extraSpace);
        }

        return drawableState;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Emptiness comes from the new text length, for example length 0 gives true. setEmpty
        // refreshes only when the value flips.
        setEmpty(text.length() == 0);
    }

    /**
     * Refreshing only on a change means repeated calls with the same value do no work.
     */
    public void setEmpty(boolean isEmpty) {
        if (empty != isEmpty) {
            empty = isEmpty;
            refreshDrawableState();
        }
    }

    /**
     * Uses the same change-only refresh as setEmpty, here for the error flag.
     */
    public void setIsInErrorState(boolean isInErrorState) {
        if (inErrorState != isInErrorState) {
            inErrorState = isInErrorState;
            refreshDrawableState();
        }
    }

    /**
     * The clearButton attribute defaults to false when absent. The TypedArray is recycled once the
     * value has been read.
     */
    private void readAttributes(AttributeSet attrs, int defStyleAttr) {
        TypedArray attributes =
                getContext().obtainStyledAttributes(attrs, R.styleable.SCEditText, defStyleAttr, 0);

        if (attributes.getBoolean(R.styleable.SCEditText_clearButton, false)) {
            enableClearButton();
        }

        attributes.recycle();
    }

    public SCEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0);
    }

    public SCEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr);
    }

    /**
     * Keeps the icon in step with typing, showing it only while focused and non-empty. The before
     * and after callbacks do nothing.
     */
    private void addClearDrawableWatcher(Drawable clearDrawable) {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (shouldShowClear(isFocused())) {
                    setRightCompoundDrawable(clearDrawable);
                } else {
                    setRightCompoundDrawable(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public String getTextValue() {
        return getText().toString();
    }

    // True when the touch lands on the clear drawable at the right edge
    private boolean isClearTouch(MotionEvent event, Drawable clearDrawable) {
        // Index 2 is the right drawable, so no hit registers while the icon is hidden. Only
        // ACTION_UP counts, and the hit area starts at the icon's left edge: with width 400, right
        // padding 16 and an icon 24 wide, x must exceed 360.
        return getCompoundDrawables()[2] != null
                && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() > getWidth() - getPaddingRight() - clearDrawable.getIntrinsicWidth();
    }

    /**
     * TextUtils.isEmpty treats null text and zero-length text alike.
     */
    private boolean shouldShowClear(boolean hasFocus) {
        return hasFocus && !TextUtils.isEmpty(getText());
    }
}
