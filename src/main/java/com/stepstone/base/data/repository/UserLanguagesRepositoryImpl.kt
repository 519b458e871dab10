/*
 * Manages the user's profile languages over the network, following the same pattern as the other
 * user repositories. Each method builds a request through SCRequestFactory and runs it with
 * SCNetworkRequestManager inside a b_2.v or x_2.u block. The add, update and delete calls ignore
 * the response. getLanguages takes the language list from the response payload, while
 * getLanguageAutosuggestions takes the autosuggestion list directly from the body. Each defaults
 * to an empty list before the block given to .x hands it to the matching SCUserMapper method.
 */
package com.stepstone.base.data.repository

import a20.b_2
import a20.x_2

import com.stepstone.base.data.mapper.SCUserMapper
import com.stepstone.base.domain.model.SCLanguageAutosuggestionModel
import com.stepstone.base.domain.model.SCLanguageItemModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager

import params.LanguageAutosuggestionParams

import javax.inject.Inject
import javax.inject.Singleton

import repository.UserLanguagesRepository

@Singleton
class UserLanguagesRepositoryImpl @Inject constructor(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val userMapper: SCUserMapper
) : UserLanguagesRepository {

    override fun addLanguage(languageItemModel: SCLanguageItemModel): b_2 =
        b_2.v {
            requestManager.execute(
                requestFactory.createLanguageAddRequest(languageItemModel)
            )
        }

    override fun updateLanguage(languageItemModel: SCLanguageItemModel): b_2 =
        b_2.v {
            requestManager.execute(
                requestFactory.createLanguageUpdateRequest(languageItemModel)
            )
        }

    override fun deleteLanguage(id: Int): b_2 = b_2.v {
        requestManager.execute(
            requestFactory.createLanguagesDeleteRequest(id)
        )
    }

    override fun getLanguages(): x_2<List<SCLanguageItemModel>> = x_2.u {
        val response = requestManager
            .execute(requestFactory.createLanguagesRequest())
        // No cast is needed here, unlike getEducation, because the type that execute returns for
        // this request already exposes body.payload.languages.
        response.body?.payload?.languages ?: emptyList()
    }.x { languagesApi -> userMapper.mapLanguages(languagesApi) }

    override fun getLanguageAutosuggestions(paramsModel: LanguageAutosuggestionParams): x_2<List<SCLanguageAutosuggestionModel>> =
        x_2.u {
            val response = requestManager.execute(
                requestFactory.createLanguageAutosuggestionRequest(paramsModel.query, paramsModel.locale))
            // As in getLanguages, a missing body or autosuggestion list gives an empty list,
            // so mapLanguageAutosuggestions always receives a list.
            response.body?.autosuggestions ?: emptyList()
        }.x { languagesAutosuggestionApi -> userMapper.mapLanguageAutosuggestions(languagesAutosuggestionApi) }
}
