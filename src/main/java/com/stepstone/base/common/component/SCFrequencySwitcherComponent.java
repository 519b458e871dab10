/*
 * Radio group for choosing an alert frequency, with one radio button per AlertFrequency value in
 * enum order. The two-argument constructor inflates the buttons into the group. onFinishInflate
 * then checks the child count, collects the buttons and gives three of them a top icon tinted one
 * color when checked and gray otherwise. selectFrequency relies on the same order and checks the
 * child at the frequency's ordinal.
 */
package com.stepstone.base.common.component;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.stepstone.base.ColorResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.core.common.Preconditions;
import com.stepstone.base.db.model.AlertFrequency;
import com.stepstone.base.util.graphics.drawable.DrawableStateBuilder;

import java.util.ArrayList;

public class SCFrequencySwitcherComponent extends RadioGroup {

    /**
     * Filled in onFinishInflate, in child order.
     */
    private ArrayList<RadioButton> radioButtons = new ArrayList<RadioButton>();

    public SCFrequencySwitcherComponent(Context context) {
        this(context, null);
    }

    /**
     * Builds a two-state drawable from a new drawable created from the icon's constant state. The
     * checked state gets the checked color through an SRC_IN filter, and the empty state set gets
     * gray for all other states.
     */
    private DrawableStateBuilder createStateDrawable(int drawableId) {
        Drawable sourceDrawable = getResources().getDrawable(drawableId).getConstantState().newDrawable();
        DrawableStateBuilder drawableStateBuilder = new DrawableStateBuilder();
        drawableStateBuilder.addState(new int[]{android.R.attr.state_checked}, sourceDrawable, new PorterDuffColorFilter(getResources().getColor(ColorResources.sc_component_frequency_switcher_checked_color), PorterDuff.Mode.SRC_IN));
        drawableStateBuilder.addState(new int[]{}, sourceDrawable, new PorterDuffColorFilter(getResources().getColor(ColorResources.sc_gray), PorterDuff.Mode.SRC_IN));

        return drawableStateBuilder;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Fails unless the child count equals the number of frequency values, because buttons are
        // later looked up by enum ordinal.
        Preconditions.checkCondition(AlertFrequency.values().length == getChildCount(), "Number of radio button should be equal to alert frequency types ");


        // Non-RadioButton children are skipped. List indexes therefore match child indexes only
        // when every child is a button.
        for (int index = 0, childCount = getChildCount(); index < childCount; index++) {
            View child = getChildAt(index);

            if (child instanceof RadioButton) {
                radioButtons.add((RadioButton) child);
            }
        }


        // Each button is picked by the ordinal of the named frequency, so the three names
        // INSTANTLY, TWICE_A_DAY and ONCE_A_DAY must exist in the enum. The icon is placed above
        // the text.
        radioButtons.get(AlertFrequency.fromName("INSTANTLY").ordinal())
                .setCompoundDrawablesWithIntrinsicBounds(null, createStateDrawable(DrawableResources.ic_alert_instantly), null, null);
        radioButtons.get(AlertFrequency.fromName("TWICE_A_DAY").ordinal())
                .setCompoundDrawablesWithIntrinsicBounds(null, createStateDrawable(DrawableResources.ic_alert_twice_day), null, null);
        radioButtons.get(AlertFrequency.fromName("ONCE_A_DAY").ordinal())
                .setCompoundDrawablesWithIntrinsicBounds(null, createStateDrawable(DrawableResources.ic_alert_daily), null, null);
    }

    public SCFrequencySwitcherComponent(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Passing true attaches the inflated buttons directly as children of this group.
        LayoutInflater.from(context).inflate(LayoutResources.sc_component_frequency_switcher_component, this, true);
    }

    public void selectFrequency(AlertFrequency frequency) {
        // Checks the child at the frequency's ordinal by its id. This works only if each button
        // has an id and the children follow enum order.
        check(getChildAt(frequency.ordinal()).getId());
    }
}
