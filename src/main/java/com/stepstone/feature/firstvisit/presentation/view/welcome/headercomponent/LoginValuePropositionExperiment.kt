/*
 * Toothpick builds this class with a FeatureResolver, which it only stores.
 */
package com.stepstone.feature.firstvisit.presentation.view.welcome.headercomponent

import background.FeatureResolver
import toothpick.InjectConstructor

@InjectConstructor
internal class LoginValuePropositionExperiment(private val featureResolver: FeatureResolver)
