/*
 * Reads and changes skills through the remote API. Listing skills runs the request inside x_2.u
 * and maps the response data with the mapper's transform through x. Loading and removing a single
 * skill run their requests directly within the call; loading maps the reply, and removing discards
 * it.
 */
package com.stepstone.feature.skills.data.repository

import a20.x_2
import com.stepstone.base.api.ApiSkill
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import model.RemoteSkill
import javax.inject.Inject
import javax.inject.Singleton
import skills.SkillsRemoteRepository
import response.SkillResponse
import response.SkillsListResponse

@Singleton
class SCSkillsRemoteRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val skillsMapper: SCSkillsMapper
) : SkillsRemoteRepository {

//region PRIVATE

    private fun requestSkillDetails(name: String): SkillResponse {
        return requestManager.execute<SkillResponse>(requestFactory.createSkillRequest(name))
    }

    private fun requestSkillRemoval(id: String) {
        // The removal reply is typed as SkillResponse but its value is dropped, so removeSkill
        // returns nothing to its caller.
        requestManager.execute<SkillResponse>(requestFactory.createRemoveSkillRequest(id))
    }

    private fun requestSkillsList(): x_2<SkillsListResponse> {
        return x_2.u {
            requestManager.execute<SkillsListResponse>(requestFactory.createSkillsListRequest())
        }
    }

//endregion

//region SkillsRemoteRepository

    override fun getSkills(): x_2<List<RemoteSkill>> {
        return requestSkillsList().x { response ->
            return@x skillsMapper.transform(response.data)
        }
    }

    override fun loadSkill(skillName: String): RemoteSkill {
        val response = requestSkillDetails(skillName)
        // response.data is cast to ApiSkill. If data is null or of another type, the cast throws,
        // and loadSkill fails rather than returning a skill.
        return skillsMapper.transformSkill(response.data as ApiSkill)
    }

    override fun removeSkill(skillId: String) {
        requestSkillRemoval(skillId)
    }

//endregion

}
