/*
 * Supplies an injectable subclass of ApplyButtonConfig that forwards all six constructor
 * dependencies unchanged to the base class and adds no behaviour of its own.
 */
package com.stepstone.base.screen.listing.component.applynow

import android.app.Application
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonConfig
import com.stepstone.base.screen.listing.component.applynow.config.ApplyButtonPropertiesCreator
import com.stepstone.base.util.experiment.listing.ExternalApplicationCtaExperiment
import com.stepstone.base.util.experiment.listing.ListingInterestedExperiment
import javax.inject.Inject
import background.FeatureResolver

class StApplyButtonConfig @Inject constructor(
    application: Application,
    resourcesRepository: SCResourcesRepository,
    featureResolver: FeatureResolver,
    listingInterestedExperiment: ListingInterestedExperiment,
    applyButtonPropertiesCreator: ApplyButtonPropertiesCreator,
    externalApplicationCtaExperiment: ExternalApplicationCtaExperiment
) : ApplyButtonConfig(
    application,
    resourcesRepository,
    featureResolver,
    listingInterestedExperiment,
    applyButtonPropertiesCreator,
    externalApplicationCtaExperiment
)
