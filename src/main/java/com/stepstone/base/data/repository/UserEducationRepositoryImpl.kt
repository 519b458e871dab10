/*
 * Adds, updates, deletes and loads the user's education entries over the network. Each method
 * builds a request with SCRequestFactory and runs it through SCNetworkRequestManager inside a
 * block passed to b_2.v or x_2.u. The add, update and delete calls discard the response.
 * getEducation casts the response to EducationResponse and takes the education items and extras
 * from its payload. The block given to .x then passes both lists to userMapper.mapEducation.
 */
package com.stepstone.base.data.repository

import a20.b_2
import a20.x_2

import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.SCEducationItemModel
import com.stepstone.base.domain.model.SCEducationModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager

import javax.inject.Inject
import javax.inject.Singleton

import repository.UserEducationRepository

import response.EducationResponse

@Singleton
class UserEducationRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val userMapper: SCUserMapper
) : UserEducationRepository {

    override fun addEducation(educationItemModel: SCEducationItemModel): b_2 =
        b_2.v {
            requestManager.execute(
                requestFactory.createEducationAddRequest(educationItemModel)
            )
        }

    override fun updateEducation(educationItemModel: SCEducationItemModel): b_2 =
        b_2.v {
            requestManager.execute(
                requestFactory.createEducationUpdateRequest(educationItemModel)
            )
        }

    override fun deleteEducation(id: Int): b_2 = b_2.v {
        requestManager.execute(
            requestFactory.createEducationDeleteRequest(id)
        )
    }

    override fun getEducation(): x_2<SCEducationModel> = x_2.u {
        val response = requestManager
            .execute(requestFactory.createEducationRequest())
        // A missing body, payload or list gives an empty list, so mapEducation always receives two
        // lists. The cast throws ClassCastException if execute returns another response type.
        val educationItemsApi = (response as EducationResponse).body?.payload?.educationItems ?: emptyList()
        val educationExtrasApi = (response).body?.payload?.educationExtras ?: emptyList()
        educationItemsApi to educationExtrasApi
    }.x { (educationItemsApi, educationExtrasApi) ->
        userMapper.mapEducation(educationItemsApi, educationExtrasApi)
    }
}
