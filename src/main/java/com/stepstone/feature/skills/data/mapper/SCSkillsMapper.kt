/*
 * Converts SkillModel lists to SCSkill entries one to one and keeps their order, copying localId
 * and serverId and putting name into skillName.
 */
package com.stepstone.feature.skills.data.mapper

import app.skills.cache.SCSkill
import app.model.SkillModel
import javax.inject.Inject

class SCSkillsMapper @Inject constructor() {

    fun mapSkills(skills: List<SkillModel>): List<SCSkill> = skills.map { mapSkill(it) }
    private fun mapSkill(skill: SkillModel): SCSkill = SCSkill(localId = skill.localId,
            serverId = skill.serverId, skillName = skill.name)
}
