/*
 * Binds the tablet component's share button after binding the inherited apply-now button.
 */
package com.stepstone.base.screen.newlisting.component.applynow;

import android.view.View;

import butterknife.internal.Utils;

import com.stepstone.base.common.component.share.SCShareButton;
import com.stepstone.base.ResourceIds;

public final class SCTabletApplyNowComponent_ViewBinding extends SCAbstractApplyNowComponent_ViewBinding {
    public SCTabletApplyNowComponent_ViewBinding(SCTabletApplyNowComponent sCTabletApplyNowComponent) {
        this(sCTabletApplyNowComponent, sCTabletApplyNowComponent);
    }

    public SCTabletApplyNowComponent_ViewBinding(SCTabletApplyNowComponent sCTabletApplyNowComponent, View view) {
        // The super call binds applyNowButton under the same root first.
        super(sCTabletApplyNowComponent, view);
        // Fails with an exception if the layout lacks a share view of this class.
        sCTabletApplyNowComponent.shareButton = (SCShareButton) Utils.findRequiredViewAsType(view, ResourceIds.sc_btn_listing_share, "field 'shareButton'", SCShareButton.class);
    }
}
