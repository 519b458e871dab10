/*
 * Builds the user recommendations list adapter, passing it the activity that the injector
 * supplies. The aliased and the plain import name the same adapter type.
 */
package com.stepstone.feature.discover.presentation.view.adapter.factory

import android.app.Activity

import recommendations.UserRecommendationsAdapter as ContentItemAdapter

import com.stepstone.base.util.dependencies.ActivityScope as ScreenScope

import javax.inject.Singleton

import recommendations.UserRecommendationsAdapter

import toothpick.InjectConstructor

@InjectConstructor
@ScreenScope
@Singleton
class SCUserRecommendationsAdapterFactory(private val activity: Activity) {

    fun createAdapter(): ContentItemAdapter =
        UserRecommendationsAdapter(activity)
}
