/*
 * Converts a WorkPreferencesResponse into a WorkPreferencesModel by running its workstyles and
 * environments lists through PreferenceItemMapper.toModels. A list missing from the response
 * becomes an empty list, so the model never receives null for either one.
 */
package com.stepstone.base.data.mapper

import com.stepstone.base.api.WorkPreferencesResponse
import com.stepstone.base.domain.model.WorkPreferencesModel

import javax.inject.Singleton

import mapper.PreferenceItemMapper

import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class WorkPreferencesMapper {

    fun toWorkPreferencesModel(api: WorkPreferencesResponse): WorkPreferencesModel {
        val workstyles = api.workstyles?.let { workstylesResponse ->
            PreferenceItemMapper.toModels(workstylesResponse)
        } ?: emptyList()

        val environments = api.environments?.let { environmentsResponse ->
            PreferenceItemMapper.toModels(environmentsResponse)
        } ?: emptyList()

        return WorkPreferencesModel(workstyles, environments)
    }
}
