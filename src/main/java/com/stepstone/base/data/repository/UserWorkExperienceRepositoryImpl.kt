/*
 * Manages the user's work experience entries over the network, building requests with
 * SCRequestFactory and executing them with SCNetworkRequestManager. Add and delete follow the
 * b_2.v pattern used by the other user repositories. getWorkExperiences passes the payload list,
 * or an empty list, to userMapper.mapWorkExperiences. updateWorkExperience differs: it runs its
 * request in x_2.u and then checks the returned error list in the block given to .q. There, the
 * first error message is turned into a RequestException.
 */
package com.stepstone.base.data.repository

import a20.b_2
import a20.x_2

import com.android.volley.s_2
import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager

import exception.RequestException

import javax.inject.Inject
import javax.inject.Singleton

import repository.UserWorkExperienceRepository

@Singleton
class UserWorkExperienceRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val userMapper: SCUserMapper
) : UserWorkExperienceRepository {

    override fun addWorkExperience(workExperienceModel: WorkExperienceModel): b_2 =
        b_2.v {
            requestManager.execute(
                requestFactory.createWorkExperienceAddRequest(workExperienceModel)
            )
        }

    override fun deleteWorkExperience(id: Int): b_2 = b_2.v {
        requestManager.execute(
            requestFactory.createWorkExperienceDeleteRequest(id)
        )
    }

    override fun getWorkExperiences(): x_2<List<WorkExperienceModel>> = x_2.u {
        val response = requestManager
            .execute(requestFactory.createWorkExperiencesRequest())
        response.body?.payload?.workExperiences ?: emptyList()
    }.x { workExperienceApi -> userMapper.mapWorkExperiences(workExperienceApi) }

    override fun updateWorkExperience(workExperienceModel: WorkExperienceModel): b_2 =
        x_2.u {
            requestManager.execute(
                requestFactory.createWorkExperienceUpdateRequest(workExperienceModel)
            )
        }.q { errorListResponse ->
            // Fails with the first reported error message, completes when no errors came back
            val errors = errorListResponse.errors
            if (!errors.isNullOrEmpty()) {
                // A first error without a message gives a null message, which is still passed to
                // s_2 as is.
                val message = errorListResponse.errors?.firstOrNull()?.message
                b_2.t(RequestException(s_2(message)))
            } else {
                b_2.i()
            }
        }
}
