package com.stepstone.feature.skills.data.repository

import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import app.db2.ApplicationSync
import app.model.SkillModel
import g00.b_2
import g00.v_2
import javax.inject.Inject
import javax.inject.Singleton
import listing2.ListingSource

@Singleton
class SCSkillsLocalRepositoryImpl @Inject constructor(
        private val skillsDao: ApplicationSync,
        private val skillsMapper: SCSkillsMapper) : ListingSource {

    /**
     * Models are mapped to entities before being handed to the DAO.
     */
    override fun fetch(skills: List<SkillModel>): b_2 {
        return skillsDao.syncApplications(skillsMapper.mapSkills(skills))
    }

    /**
     * The DAO count stream is passed through unchanged.
     */
    override fun clearAll(): v_2<Int> {
        return skillsDao.observeCount()
    }

}
