/*
 * Decides whether the apply button may be enabled by requiring both a per-apply-type rule and the
 * feature resolver's apply-now switch. It also exposes a plain feature check through the same
 * resolver.
 */
package com.stepstone.base.screen.listing.component.applynow.config;

import android.support.annotation.NonNull;

import app.model.ApplyType;
import background.FeatureResolver;

import javax.inject.Inject;

public class SCApplyButtonConfig {

    /**
     * Field-injected, so it must be set before either public method is called.
     */
    @Inject
    protected FeatureResolver featureResolver;

    public final boolean isApplyEnabled(@NonNull ApplyType applyType) {
        final boolean applyTypeAllowed = isApplyTypeAllowed(applyType);

        if (applyTypeAllowed && featureResolver.isApplyNowEnabled()) {
            return true;
        }

        return false;
    }

    /**
     * The base rule rejects every type, so isApplyEnabled returns false unless a subclass
     * overrides this.
     */
    protected boolean isApplyTypeAllowed(@NonNull ApplyType applyType) {
        return false;
    }

    public final boolean isFeatureEnabled(boolean featureParam) {
        return featureResolver.isFeatureEnabled(featureParam);
    }
}
