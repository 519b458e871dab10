/*
 * Sends analytics track events for outcomes in the skills list, each with a fixed label. Every
 * public method passes its label to sendEvent, which has the profile event factory build the event
 * and hands it to the tracker manager.
 */
package com.stepstone.feature.skills.data.service

import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.feature.profile.utils.analytics.command.event.SCProfileEventFactory as SCSkillsEventFactory
import javax.inject.Singleton
import repository.SkillsEventTrackingRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class SCSkillsEventTrackingRepositoryImpl(
    private val trackerManager: SCTrackerManager,
    private val skillsEventFactory: SCSkillsEventFactory
) : SkillsEventTrackingRepository {

    override fun trackSkillsPresent() {
        sendEvent("Skills Present")
    }

    override fun trackSkillDeleted() {
        sendEvent("Skill Deleted")
    }

    override fun trackSkillAdded() {
        sendEvent("Skill Added")
    }

    override fun trackNoSkillsPresent() {
        sendEvent("No Skills Present")
    }

    /**
     * Dimensions default to an empty map, so each event sent from this class carries only its
     * label.
     */
    private fun sendEvent(label: String, dimensions: Map<String, String> = mutableMapOf()) {
        trackerManager.track(skillsEventFactory.createTrackEvent(label, dimensions))
    }
}
