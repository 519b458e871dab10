/*
 * Takes a feature resolver, application preferences and a content repository through its injected
 * constructor. It keeps them as private fields and declares no body.
 */
package com.stepstone.base.util.experiment.listing

import de.ContentRepository
import dt.ApplicationPreferences
import background.FeatureResolver
import toothpick.InjectConstructor

@InjectConstructor
class ReportThirdPartyContentExperiment(
        private val featureResolver: FeatureResolver,
        private val localizationRepository: ApplicationPreferences,
        private val moshi: ContentRepository
)
