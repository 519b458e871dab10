/*
 * Implements ListingSource over ApplicationSync. insertAll maps the skills and returns the
 * Completable from syncApplications. clearAll returns the observeCount Single unchanged.
 */
package com.stepstone.feature.skills.data.repository

import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import app.db2.ApplicationSync
import app.model.SkillModel
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton
import listing2.ListingSource

@Singleton
class SCSkillsLocalRepositoryImpl @Inject constructor(
        private val skillsDao: ApplicationSync,
        private val skillsMapper: SCSkillsMapper) : ListingSource {

    /**
     * The mapping runs as soon as insertAll is called, not when the Completable is subscribed.
     */
    override fun insertAll(skills: List<SkillModel>): Completable {
        return skillsDao.syncApplications(skillsMapper.mapSkills(skills))
    }

    override fun clearAll(): Single<Int> {
        return skillsDao.observeCount()
    }

}
