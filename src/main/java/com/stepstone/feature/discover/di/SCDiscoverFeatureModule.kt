/*
 * Registers the discover feature's Toothpick bindings from interfaces to implementations: two
 * tracking repositories and two recommendations repositories. Only the local recommendations
 * repository is bound as a singleton, so one instance is shared within the scope. Each of the
 * others gets a new instance on every injection.
 */
package com.stepstone.feature.discover.di

import com.stepstone.feature.discover.data.repository.DiscoverEventTrackingRepositoryImpl
import com.stepstone.feature.discover.data.repository.RecommendationsLocalRepositoryImpl
import com.stepstone.feature.discover.data.repository.RecommendationsRemoteRepositoryImpl
import com.stepstone.feature.discover.data.repository.SCDiscoverPageViewTrackingRepositoryImpl
import repository.RecommendationsLocalRepository
import repository.RecommendationsRemoteRepository
import toothpick.config.Module
import toothpick.ktp.binding.bind
import tracking.DiscoverEventTrackingRepository
import tracking.DiscoverPageViewTrackingRepository

class SCDiscoverFeatureModule : Module() {
    init {
        bind<DiscoverEventTrackingRepository>().toClass<DiscoverEventTrackingRepositoryImpl>()
        bind<DiscoverPageViewTrackingRepository>().toClass<SCDiscoverPageViewTrackingRepositoryImpl>()
        bind<RecommendationsLocalRepository>().toClass<RecommendationsLocalRepositoryImpl>().singleton()
        bind<RecommendationsRemoteRepository>().toClass<RecommendationsRemoteRepositoryImpl>()
    }
}
