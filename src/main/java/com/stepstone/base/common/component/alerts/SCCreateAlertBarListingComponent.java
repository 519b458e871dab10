/*
 * A full-width create-alert bar for listings that gives the base component the listing bar layout
 * id and FROM_LISTING as its job agent source. Both constructors end in the two-argument one,
 * which sets the height and background after the base constructor has run.
 */
package com.stepstone.base.common.component.alerts;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.stepstone.base.R;
import com.stepstone.base.util.model.JobAgentSource;

public final class SCCreateAlertBarListingComponent extends SCBaseCreateAlertComponent {

    public SCCreateAlertBarListingComponent(Context context) {
        // Delegates with null attributes, so a bar created in code gets the same sizing and
        // background as an inflated one.
        this(context, null);
    }

    public SCCreateAlertBarListingComponent(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLayoutParams();
    }

    private void applyLayoutParams() {
        int btnHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.sc_btn_create_alert_height);

        // The width matches the parent and the height is the fixed create-alert button dimension;
        // getDimensionPixelOffset truncates it to whole pixels.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.MATCH_PARENT, btnHeight));
        setBackgroundResource(R.drawable.sc_component_create_alert_bar_listing_background_selector);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.sc_component_create_alert_bar_listing;
    }

    @Override
    protected JobAgentSource getJobAgentSource() {
        return JobAgentSource.FROM_LISTING;
    }

}
