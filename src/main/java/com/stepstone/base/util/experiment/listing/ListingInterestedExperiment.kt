/*
 * Injectable class that receives a FeatureResolver through its constructor, built by Toothpick.
 */
package com.stepstone.base.util.experiment.listing

import background.FeatureResolver

import toothpick.InjectConstructor

@InjectConstructor
class ListingInterestedExperiment(
        private val featureResolver: FeatureResolver
) {
}
