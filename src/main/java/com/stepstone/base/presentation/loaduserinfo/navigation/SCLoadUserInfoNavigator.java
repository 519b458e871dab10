/*
 * Starts the apply-now screen for a listing once user info has loaded. A feature flag picks one of
 * two apply-now activities, and each receives the data in the shape it expects. The domain Listing
 * and full UserInfo go to one; the raw ListingEntity plus a UserProfile and a UserAttachment list
 * go to the other. The screen is launched for a result with request code 19 and the caller's
 * transition options bundle.
 */
package com.stepstone.base.presentation.loaduserinfo.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.stepstone.base.api.UserAttachment;
import com.stepstone.base.api.UserProfile;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.model.ListingEntity;
import background.FeatureResolver;
import app.profile.model.Attachment;
import com.stepstone.base.domain.model.UserInfo;
import com.stepstone.base.presentation.applynownative.view.SCApplyNowNativeActivity;
import com.stepstone.base.util.dependencies.ApplyNowScope;

import java.util.ArrayList;

import javax.inject.Inject;

@ApplyNowScope
public class SCLoadUserInfoNavigator {

    @Inject Activity activity;
    @Inject SCListingMapper listingMapper;
    @Inject FeatureResolver featureResolver;

    /**
     * The options bundle may be null, in which case the screen starts with no scene transition.
     */
    public void openApplyNow(@NonNull UserInfo userInfo, ListingEntity listing, Bundle options) {
        Intent intent;
        // Only the native branch maps the listing through SCListingMapper; the other branch passes
        // the ListingEntity unchanged.
        if (featureResolver.isNativeApplyNowEnabled()) {
            intent = SCApplyNowNativeActivity.IntentBuilder.createIntent(activity, listingMapper.map(listing), userInfo);
        } else {
            // The non-native screen takes its user data split into a profile and an attachment
            // list, both built by the helpers below.
            UserProfile userProfile = toApplyNowData(userInfo);
            ArrayList<UserAttachment> attachmentList = toAttachmentList(userInfo);
            intent = com.stepstone.base.screen.applynow.nativ.activity.stepper.SCApplyNowNativeActivity
                    .IntentBuilder.createIntent(activity, listing, userProfile, attachmentList);
        }
        // SCLoadUserInfoActivity.onActivityResult ignores the request code and finishes with
        // whatever result code comes back.
        activity.startActivityForResult(intent, 19, options);
    }

    @NonNull
    private ArrayList<UserAttachment> toAttachmentList(@NonNull UserInfo userInfo) {
        ArrayList<UserAttachment> attachmentList = new ArrayList<>();
        for (Attachment attachment : userInfo.getAttachments()) {
            attachmentList.add(new UserAttachment(
                    attachment.getId(),
                    attachment.getName(),
                    attachment.getType(),
                    attachment.getUrl(),
                    attachment.getSize(),
                    attachment.getCreatedAt(),
                    attachment.getStatus()));
        }
        return attachmentList;
    }

    @NonNull
    private UserProfile toApplyNowData(UserInfo userInfo) {
        UserProfile profile = new UserProfile();
        profile.setUserId(userInfo.getUserId());
        profile.setPhone(userInfo.getPhone());
        profile.setFirstName(userInfo.getFirstName());
        profile.setLastName(userInfo.getLastName());
        profile.setEmail(userInfo.getEmail());
        return profile;
    }
}
