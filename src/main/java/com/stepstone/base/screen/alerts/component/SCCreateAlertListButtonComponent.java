/*
 * Create-alert button for alert lists that reports FROM_ALERTS and uses the bar layout. After
 * ButterKnife binds two dimension resources, it sets full-width params with a fixed height, a
 * small margin on the left, top and right, a background selector and a press animator.
 */
package com.stepstone.base.screen.alerts.component;

import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.LayoutRes;
import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.BindDimen;
import butterknife.ButterKnife;

import com.stepstone.base.AnimResources2;
import com.stepstone.base.DimenResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.util.jobagent.JobAgentSource;

public class SCCreateAlertListButtonComponent extends SCBaseCreateAlertComponent {

    @BindDimen(DimenResources.sc_btn_create_alert_height)
    int height;

    @BindDimen(DimenResources.sc_margin_small)
    int defaultMarginInPx;

    public SCCreateAlertListButtonComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Binding must come before initView. Until it runs, height and defaultMarginInPx stay 0,
        // and the view would get zero height and no margins.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * The annotation silences lint's API-level check on the setStateListAnimator call below.
     */
    @SuppressLint("NewApi")
    private void initView() {
        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, height);
        int margin = defaultMarginInPx;
        // The bottom margin stays 0, so a margin resource of 8 px gives margins of 8, 8, 8 and 0.
        layoutParams.setMargins(margin, margin, margin, 0);

        setLayoutParams(layoutParams);
        setBackgroundResource(DrawableResources.sc_component_create_alert_bar_background_selector);

        setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), AnimResources2.sc_button_state_list_anim_material));
    }

    @Override
    protected @LayoutRes int getLayoutResId() {
        return LayoutResources.sc_component_create_alert_bar;
    }

    @Override
    protected JobAgentSource getJobAgentSource() {
        return JobAgentSource.FROM_ALERTS;
    }

}
