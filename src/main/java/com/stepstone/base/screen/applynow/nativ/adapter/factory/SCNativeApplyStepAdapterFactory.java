/*
 * Chooses which step adapter the native apply flow uses. The injected Activity and the caller's
 * fragment manager, listing, profile, attachments and upload date are passed unchanged to either a
 * FirstStepApplyAdapter or a LaterStepApplyAdapter, and the single boolean flag decides which one.
 */
package com.stepstone.base.screen.applynow.nativ.adapter.factory;

import android.app.Activity;
import android.support.v4.app.FragmentManager;

import com.stepstone.base.api.UserAttachment;
import com.stepstone.base.api.UserProfile;
import com.stepstone.base.db.model.Listing;
import com.stepstone.base.screen.applynow.nativ.adapter.ApplyStepAdapter;
import com.stepstone.base.screen.applynow.nativ.adapter.FirstStepApplyAdapter;
import com.stepstone.base.screen.applynow.nativ.adapter.LaterStepApplyAdapter;
import com.stepstone.base.util.dependencies.ApplyNowScope;

import java.util.ArrayList;

import javax.inject.Inject;

@ApplyNowScope
public class SCNativeApplyStepAdapterFactory {

    @Inject
    Activity activity;

    public ApplyStepAdapter createAdapter(FragmentManager fragmentManager, boolean areCvUploadFirstSteps, Listing listing, UserProfile userProfile,
                                          ArrayList<UserAttachment> userAttachments, String attachmentUploadDate) {
        if (areCvUploadFirstSteps) {
            return new FirstStepApplyAdapter(activity, fragmentManager, listing, userProfile, userAttachments,
                    attachmentUploadDate);
        } else {
            return new LaterStepApplyAdapter(activity, fragmentManager, listing, userProfile, userAttachments,
                    attachmentUploadDate);
        }
    }
}
