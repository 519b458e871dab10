/*
 * Fetches skills related to either a job description or one skill query. A private method builds
 * the matching request with the request factory and runs it through the network request manager
 * inside a lambda given to x_2.u. The public method then maps the response's data through x,
 * tagging the result with JD_2_SKILL or SKILL_2_SKILL. The two paths differ only in the request
 * builder and the relation type.
 */
package com.stepstone.feature.skills.data.repository

import a20.x_2
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import com.stepstone.feature.skills.data.mapper.SCSkillsMapper
import model.Skill
import model.SkillRelationType
import javax.inject.Singleton
import skills.RelatedSkillsRepository
import toothpick.InjectConstructor
import response.RelatedSkillsResponse

@Singleton
@InjectConstructor
class SCRelatedSkillsRepositoryImpl(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val skillsMapper: SCSkillsMapper
) : RelatedSkillsRepository {

//region PRIVATE

    private fun requestJdSkills(description: String): x_2<RelatedSkillsResponse> {
        return x_2.u {
            requestManager.execute<RelatedSkillsResponse>(
                requestFactory.createJdSkillsRequest(description)
            )
        }
    }

    private fun requestSkillToSkillRelations(query: String): x_2<RelatedSkillsResponse> {
        return x_2.u {
            // The single query is wrapped in a one-element array because the factory's
            // skill-to-skill request method takes an array of queries.
            requestManager.execute<RelatedSkillsResponse>(
                requestFactory.createSkillToSkillRequest(arrayOf(query))
            )
        }
    }

//endregion

//region RelatedSkillsRepository

    override fun getJdSkills(description: String): x_2<List<Skill>> {
        // Only response.data reaches the mapper; other fields of the response are not read here.
        return requestJdSkills(description)
            .x { response ->
                skillsMapper.mapRelatedSkills(
                    response.data,
                    SkillRelationType.JD_2_SKILL
                )
            }
    }

    /**
     * The parameter is named description, but it is sent as the skill query, not as a job
     * description.
     */
    override fun getSkillToSkillRelations(description: String): x_2<List<Skill>> {
        return requestSkillToSkillRelations(description)
            .x { response ->
                skillsMapper.mapRelatedSkills(
                    response.data,
                    SkillRelationType.SKILL_2_SKILL
                )
            }
    }

//endregion

}
