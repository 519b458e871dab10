package com.stepstone.base.domain.interactor

import app.repository.ConfigRepository
import dispatcher.AlertCreationConfig
import javax.inject.Inject

/**
 * The injector builds this from a ConfigRepository and an AlertCreationConfig.
 */
class RecommenderTrackingUseCase @Inject constructor(
    private val trackingEnvironment: ConfigRepository,
    private val dispatchers: AlertCreationConfig
)
