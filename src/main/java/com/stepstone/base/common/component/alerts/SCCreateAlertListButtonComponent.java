/*
 * A create-alert button for alert lists that gives the base component the bar layout id and
 * FROM_ALERTS as its job agent source. It styles itself as a full-width button with a small inset,
 * a background selector and a state list animator. ButterKnife fills the two dimension fields from
 * resources, and the layout parameters are then built from those fields.
 */
package com.stepstone.base.common.component.alerts;

import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.stepstone.base.R;
import com.stepstone.base.util.model.JobAgentSource;

public class SCCreateAlertListButtonComponent extends SCBaseCreateAlertComponent {

    @BindDimen(R.dimen.sc_btn_create_alert_height) int height;
    @BindDimen(R.dimen.sc_margin_small) int defaultMarginInPx;

    public SCCreateAlertListButtonComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Must run before applyLayoutParams, because until binding the height and
        // defaultMarginInPx fields are still 0, which would give a zero-height view with no
        // margins.
        ButterKnife.bind(this);
        applyLayoutParams();
    }

    @SuppressLint("NewApi")
    private void applyLayoutParams() {
        ViewGroup.MarginLayoutParams params = new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, height);
        // The left, top and right margins use the small margin, and the bottom margin is 0.
        params.setMargins(defaultMarginInPx, defaultMarginInPx, defaultMarginInPx, 0);
        setLayoutParams(params);
        setBackgroundResource(R.drawable.sc_component_create_alert_bar_background_selector);
        setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), R.animator.sc_button_state_list_anim_material));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sc_component_create_alert_bar;
    }

    @Override
    protected JobAgentSource getJobAgentSource() {
        return JobAgentSource.FROM_ALERTS;
    }

}
