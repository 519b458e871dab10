/*
 * Holds an injected feature resolver as a private field and declares no body.
 */
package com.stepstone.base.util.experiment.listing

import background.FeatureResolver
import toothpick.InjectConstructor

@InjectConstructor
class ExternalApplicationCtaExperiment(
        private val featureResolver: FeatureResolver
)
