/*
 * Narrows the shared apply-button configuration so that only internal and native apply types count
 * as enabled. Everything else comes from the base class.
 */
package com.stepstone.base.screen.newlisting.component.applynow;

import android.app.Application;

import background.FeatureResolver;
import app.model.ApplyType;
import com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig;
import com.stepstone.base.util.SCDateFormatter;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class StApplyButtonConfig extends SCApplyButtonConfig {
    /**
     * The application, feature resolver and date formatter are passed straight to the base
     * constructor, so the base sees them before their null checks run.
     */
    @Inject
    public StApplyButtonConfig(Application application, FeatureResolver featureResolver, SCDateFormatter sCDateFormatter) {
        super(application, featureResolver, sCDateFormatter);
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(featureResolver, "featureResolver");
        Intrinsics.checkParameterIsNotNull(sCDateFormatter, "dateFormatter");
    }

    @Override // com.stepstone.base.screen.newlisting.component.applynow.config.SCApplyButtonConfig
    protected boolean isApplyTypeEnabled(ApplyType applyType) {
        return applyType == ApplyType.INTERNAL || applyType == ApplyType.NATIVE;
    }
}
