/*
 * Reports a skills page view by building an event with the page-view factory and passing it
 * straight to the tracker manager; the class is annotated for singleton scope.
 */
package com.stepstone.feature.skills.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.skills.util.analytics.command.pageview.factory.SCSkillsPageViewFactory
import javax.inject.Singleton
import repository.SkillsPageViewTrackingRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsPageViewTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val skillsPageViewFactory: SCSkillsPageViewFactory
) : SkillsPageViewTrackingRepository {
    override fun trackPageView() {
        trackerManager.track(skillsPageViewFactory.create())
    }
}
