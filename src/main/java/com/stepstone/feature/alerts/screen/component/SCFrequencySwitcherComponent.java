/*
 * A radio group that inflates its own layout of radio buttons, one per AlertFrequency value, and
 * gives each button a top icon tinted one color when checked and gray otherwise. The constructor
 * inflates the buttons straight into this group. When onFinishInflate runs, it collects them in
 * child order, so a button's position must equal the ordinal of the frequency it stands for.
 * selectFrequency relies on that same order to check the child at a frequency's ordinal.
 */
package com.stepstone.feature.alerts.screen.component;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.stepstone.base.Colors;
import com.stepstone.base.Drawables;
import com.stepstone.base.Layouts;
import com.stepstone.base.core.common.Check;
import com.stepstone.base.db.model.AlertFrequency;
import com.stepstone.base.util.drawable.state.DrawableStateBuilder;

import java.util.ArrayList;

public class SCFrequencySwitcherComponent extends RadioGroup {
    /**
     * Buttons in child order; the button at index i belongs to the AlertFrequency whose ordinal is
     * i, which both the icon setup and selectFrequency rely on.
     */
    private ArrayList<RadioButton> radioButtons;

    public SCFrequencySwitcherComponent(Context context) {
        this(context, null);
    }

    public SCFrequencySwitcherComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        radioButtons = new ArrayList<>();
        // With attachToRoot set to true, the inflated buttons become direct children of this
        // group, so getChildCount and getChildAt in onFinishInflate see them.
        LayoutInflater.from(context).inflate(Layouts.sc_component_frequency_switcher_component, this, true);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each frequency is later looked up by ordinal, so the layout must hold exactly as many
        // children as there are AlertFrequency values.
        Check.isTrue(AlertFrequency.values().length == getChildCount(), "Number of radio button should be equal to alert frequency types ");

        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);

            if (view instanceof RadioButton) {
                radioButtons.add((RadioButton) view);
            }
        }
        // Each icon goes in the top slot of the button found by the frequency's ordinal; the left,
        // right and bottom slots are cleared to null.
        radioButtons.get(AlertFrequency.INSTANTLY.ordinal()).setCompoundDrawablesWithIntrinsicBounds(null, createIconDrawable(Drawables.ic_alert_instantly), null, null);
        radioButtons.get(AlertFrequency.TWICE_A_DAY.ordinal()).setCompoundDrawablesWithIntrinsicBounds(null, createIconDrawable(Drawables.ic_alert_twice_day), null, null);
        radioButtons.get(AlertFrequency.ONCE_A_DAY.ordinal()).setCompoundDrawablesWithIntrinsicBounds(null, createIconDrawable(Drawables.ic_alert_daily), null, null);
    }

    private DrawableStateBuilder createIconDrawable(int resourceId) {
        // A fresh Drawable is built from the resource's constant state for this button, and that
        // one instance is used for both states below.
        Drawable drawable = getResources().getDrawable(resourceId).getConstantState().newDrawable();
        DrawableStateBuilder builder = new DrawableStateBuilder();
        // The checked entry is added before the catch-all empty state set. SRC_IN paints the
        // filter color over the icon's opaque pixels only, so the icon keeps its shape and only
        // changes color.
        builder.addState(new int[]{
                android.R.attr.state_checked}, drawable, new PorterDuffColorFilter(getResources().getColor(Colors.sc_component_frequency_switcher_checked_color), PorterDuff.Mode.SRC_IN)
        );
        builder.addState(new int[]{}, drawable, new PorterDuffColorFilter(getResources().getColor(Colors.sc_gray), PorterDuff.Mode.SRC_IN));
        return builder;
    }

    /**
     * The button is found by the frequency's ordinal and checked through its view id, so each
     * child needs an id for RadioGroup.check to select it.
     */
    public void selectFrequency(AlertFrequency alertFrequency) {
        check(getChildAt(alertFrequency.ordinal()).getId());
    }

}
