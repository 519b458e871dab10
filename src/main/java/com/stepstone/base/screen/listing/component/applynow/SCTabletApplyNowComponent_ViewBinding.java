/*
 * Extends the base binding so the tablet component also gets its share button. The parent
 * constructor binds the apply and save buttons first, then the share button is looked up by id and
 * must be present.
 */
package com.stepstone.base.screen.listing.component.applynow;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.stepstone.base.common.component.share.SCShareButton;
import com.stepstone.borowf01.R;

public final class SCTabletApplyNowComponent_ViewBinding extends SCAbstractApplyNowComponent_ViewBinding<SCTabletApplyNowComponent> {

    @UiThread
    public SCTabletApplyNowComponent_ViewBinding(SCTabletApplyNowComponent target, View source) {
        super(target, source);
        target.shareButton = Utils.findRequiredViewAsType(source, R.id.sc_btn_listing_share, "field 'shareButton'", SCShareButton.class);
    }

}
