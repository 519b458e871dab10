/*
 * Create-alert component for listing screens. It reports the FROM_LISTING source, inflates the
 * listing bar layout and sizes itself to full width with a fixed height taken from resources.
 */
package com.stepstone.base.screen.alerts.component;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.stepstone.base.DimenResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.util.jobagent.JobAgentSource;

public class SCCreateAlertBarListingComponent extends SCBaseCreateAlertComponent {

    public SCCreateAlertBarListingComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Private, so it does not replace the base class's initView; it runs after the base
     * constructor has already inflated the layout and set the click listener.
     * getDimensionPixelOffset truncates the value, so 47.6 px becomes 47.
     */
    private void initView() {
        int height = getContext().getResources().getDimensionPixelOffset(DimenResources.sc_btn_create_alert_height);
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(LayoutParams.MATCH_PARENT, height);
        setLayoutParams(params);
        setBackgroundResource(DrawableResources.sc_component_create_alert_bar_listing_background_selector);
    }

    @Override
    protected final int getLayoutResId() {
        return LayoutResources.sc_component_create_alert_bar_listing;
    }

    @Override
    protected JobAgentSource getJobAgentSource() {
        return JobAgentSource.FROM_LISTING;
    }

}
