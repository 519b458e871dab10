/*
 * Holds the dependencies for configuring the apply button as private fields: the application, a
 * resources repository, a feature resolver, two listing experiments and a properties creator. The
 * class is open, and StApplyButtonConfig extends it.
 */
package com.stepstone.base.screen.listing.component.applynow.config

import android.app.Application
import com.stepstone.base.core.common.data.SCResourcesRepository
import com.stepstone.base.util.experiment.listing.ExternalApplicationCtaExperiment
import com.stepstone.base.util.experiment.listing.ListingInterestedExperiment
import background.FeatureResolver
import toothpick.InjectConstructor

/**
 * Toothpick builds it through the primary constructor, and the ApplyButtonPropertiesCreator
 * argument is stored under the name applyButtonPropertiesProvider.
 */
@InjectConstructor
open class ApplyButtonConfig(
    private val application: Application,
    private val resourcesRepository: SCResourcesRepository,
    private val featureResolver: FeatureResolver,
    private val listingInterestedExperiment: ListingInterestedExperiment,
    private val applyButtonPropertiesProvider: ApplyButtonPropertiesCreator,
    private val externalApplicationCtaExperiment: ExternalApplicationCtaExperiment
)
