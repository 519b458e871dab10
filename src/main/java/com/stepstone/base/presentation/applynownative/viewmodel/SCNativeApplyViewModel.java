/*
 * Android ViewModel that keeps the native-apply screen's state (listing, user application details,
 * attachments and apply-now id) in plain settable fields with no logic, so the values survive
 * configuration changes for as long as the ViewModel lives.
 */
package com.stepstone.base.presentation.applynownative.viewmodel;

import android.arch.lifecycle.ViewModel;

import app.profile.model.Attachment;
import app.model.SCUserInfoModel;
import com.stepstone.base.domain.model.Listing;

import java.util.List;

public final class SCNativeApplyViewModel extends ViewModel {
    private Listing listing;
    private SCUserInfoModel applicationDetails;
    /**
     * Stored and returned by reference, so in-place edits to the list returned by getAttachments
     * change this state directly.
     */
    private List<Attachment> attachments;
    private String applyNowId;

    public final void setListing(Listing value) {
        this.listing = value;
    }

    public final Listing getListing() {
        return this.listing;
    }

    public final void setApplicationDetails(SCUserInfoModel value) {
        this.applicationDetails = value;
    }

    public final SCUserInfoModel getApplicationDetails() {
        return this.applicationDetails;
    }

    public final void setAttachments(List<Attachment> value) {
        this.attachments = value;
    }

    public final List<Attachment> getAttachments() {
        return this.attachments;
    }

    public final void setApplyNowId(String value) {
        this.applyNowId = value;
    }

    public final String getApplyNowId() {
        return this.applyNowId;
    }
}
