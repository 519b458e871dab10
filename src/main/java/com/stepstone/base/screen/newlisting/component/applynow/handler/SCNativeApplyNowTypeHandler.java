/*
 * Handler for NATIVE apply. The constructor injects four dependencies and copies applyUrl from the
 * builder. createIntent then chooses between three intents based on the stored user info and a
 * feature flag. A known user with a missing first or last name is sent to profile update when that
 * feature is on. A known user with a complete profile gets an apply intent built for that user.
 * With no user info, the intent is built from the apply URL. Tracking is switched off in both user
 * paths.
 */
package com.stepstone.base.screen.newlisting.component.applynow.handler;

import android.content.Intent;
import android.os.Bundle;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.intentfactory.ApplyNowIntentFactory;
import com.stepstone.base.common.intentfactory.SCProfileUpdateIntentFactory;
import com.stepstone.base.domain.model.Listing;
import app.model.SCUserInfoModel;
import app.repository.UserRepository;
import background.FeatureResolver;
import com.stepstone.base.util.dependencies.DependencyInjector;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCNativeApplyNowTypeHandler extends ApplyNowTypeHandler {

    /**
     * Public so the member injector in this package, and DependencyInjector, can assign them; each
     * one stays null until injection runs.
     */
    @Inject
    public UserRepository userRepository;
    @Inject
    public FeatureResolver featureResolver;
    @Inject
    public ApplyNowIntentFactory applyNowIntentFactory;
    @Inject
    public SCProfileUpdateIntentFactory profileUpdateIntentFactory;

    public SCNativeApplyNowTypeHandler(Builder builder) {
        super(builder);
        Intrinsics.checkParameterIsNotNull(builder, "builder");
        // Runs after super(builder), so the base fields such as activity and listing are already
        // set when the dependencies arrive.
        DependencyInjector.inject(this);
        applyUrl = builder.applyUrl;
        Bundle extras = builder.extras;
    }

    @Override
    public int getHandlerType() {
        return 19;
    }

    @Override
    public Intent createIntent() {
        UserRepository userRepository = this.userRepository;
        // Each injected field is checked before use, and a null one throws an
        // uninitialized-property exception naming the field.
        if (userRepository == null) {
            Intrinsics.throwUninitializedPropertyAccessException("userRepository");
            throw null;
        }
        SCUserInfoModel userInfo = userRepository.getUserInfo();
        if (userInfo != null) {
            FeatureResolver featureResolver = this.featureResolver;
            if (featureResolver == null) {
                Intrinsics.throwUninitializedPropertyAccessException("featureResolver");
                throw null;
            }
            // For example, with the feature on, a first name "Anna" and an empty last name route
            // the user to profile update instead of applying. With the feature off, the same user
            // falls through to the regular apply intent.
            if (featureResolver.isProfileUpdateEnabled() && ((userInfo.getFirstName().length() == 0) || (userInfo.getLastName().length() == 0))) {
                // Tracking is disabled before the intent is returned, so the caller sees the flag
                // already cleared.
                setTrackingEnabled(false);
                SCProfileUpdateIntentFactory profileUpdateIntentFactory = this.profileUpdateIntentFactory;
                if (profileUpdateIntentFactory == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("profileUpdateIntentFactory");
                    throw null;
                }
                SCActivity activity = this.activity;
                Intrinsics.checkExpressionValueIsNotNull(activity, "activity");
                Listing listing = this.listing;
                Intrinsics.checkExpressionValueIsNotNull(listing, "listing");
                return profileUpdateIntentFactory.createUpdateIntent(activity, listing, userInfo);
            }
        }

        Intent createIntent;
        // userInfo is checked again because the profile-update branch above may have been skipped
        // for a known user whose profile is complete.
        if (userInfo != null) {
            setTrackingEnabled(false);
            ApplyNowIntentFactory applyNowIntentFactory = this.applyNowIntentFactory;
            if (applyNowIntentFactory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applyNowIntentFactory");
                throw null;
            }
            SCActivity activity2 = this.activity;
            Intrinsics.checkExpressionValueIsNotNull(activity2, "activity");
            Listing listing2 = this.listing;
            Intrinsics.checkExpressionValueIsNotNull(listing2, "listing");
            createIntent = applyNowIntentFactory.createIntentForUser(activity2, listing2, userInfo);
        } else {
            ApplyNowIntentFactory applyNowIntentFactory2 = this.applyNowIntentFactory;
            if (applyNowIntentFactory2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("applyNowIntentFactory");
                throw null;
            }
            SCActivity activity3 = this.activity;
            Intrinsics.checkExpressionValueIsNotNull(activity3, "activity");
            Listing listing3 = this.listing;
            Intrinsics.checkExpressionValueIsNotNull(listing3, "listing");
            // The only path that leaves tracking unchanged; it uses the applyUrl copied from the
            // builder in the constructor.
            createIntent = applyNowIntentFactory2.createIntent(activity3, listing3, this.applyUrl);
        }
        return createIntent;
    }

    @Override
    public boolean isAvailable() {
        // Always available, whatever the builder's available flag or the user state.
        return true;
    }

    public static final class Builder extends ApplyNowTypeHandler.Builder<Builder> {
        @Override
        public SCNativeApplyNowTypeHandler build() {
            return new SCNativeApplyNowTypeHandler(this);
        }
    }
}
