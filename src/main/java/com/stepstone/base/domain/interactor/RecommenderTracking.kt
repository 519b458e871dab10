package com.stepstone.base.domain.interactor

/**
 * Names what the recommender tracking of RecommenderTrackingUseCase is about.
 */
object RecommenderTracking {

    /**
     * The screen whose recommendations are tracked.
     */
    enum class RecommenderItem(val trackingName: String) {
        DISCOVER("discover")
    }
}
