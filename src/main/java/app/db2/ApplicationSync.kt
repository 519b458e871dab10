package app.db2

import app.skills.cache.SkillEntity
import g00.b_2
import g00.v_2

/**
 * Contract only; the syncing and counting logic lives in implementations.
 */
interface ApplicationSync {

    fun syncApplications(newListings: List<SkillEntity>): b_2

    fun observeCount(): v_2<Int>
}
