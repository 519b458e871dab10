/*
 * Loads, creates and deletes work-preference job titles and locations through the network request
 * manager, and serves the titles and locations from two caches. In this class only loadPreferences
 * fills those caches: it maps the fetched response and puts both lists. Creation builds a
 * JobDetailsModel from the id in the response and the name the caller sent. Neither creation nor
 * deletion writes to the caches here.
 */
package com.stepstone.feature.profile.data.repository

import a20.b_2
import a20.q_2
import a20.x_2
import apimodel.LocationResponse
import apimodel.TitleResponse
import com.stepstone.base.api.WorkPreferencesResponse
import com.stepstone.base.data.mapper.WorkPreferencesMapper
import com.stepstone.base.domain.model.JobDetailsModel
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import javax.inject.Singleton
import repository.WorkPreferencesRepository
import toothpick.InjectConstructor

@Singleton
@InjectConstructor
internal class WorkPreferencesRepositoryImpl(
    private val requestManager: SCNetworkRequestManager,
    private val requestFactory: SCRequestFactory,
    private val mapper: WorkPreferencesMapper,
    private val jobTitleCache: JobTitleCache,
    private val jobLocationCache: JobLocationCache
) : WorkPreferencesRepository {

    /**
     * A null anywhere along data, content and workPreferences falls back to a default
     * WorkPreferencesResponse(), so the mapper always receives a non-null value.
     */
    private fun loadPreferencesSettings(): WorkPreferencesResponse =
        requestManager.execute(requestFactory.createWorkPreferencesRequest()).data?.content?.workPreferences
            ?: WorkPreferencesResponse()

    /**
     * Inside the block passed to b_2.v, the response is mapped once, then the titles are put into
     * their cache before the locations.
     */
    override fun loadPreferences(): b_2 = b_2.v {
        loadPreferencesSettings()
            .let {
                val model = mapper.toWorkPreferencesModel(it)
                jobTitleCache.put(model.jobTitles)
                jobLocationCache.put(model.jobLocations)
            }
    }

    /**
     * Only the delete request is sent. The caches keep the removed entry until loadPreferences
     * runs again.
     */
    override fun removeJobLocation(id: Int): b_2 = b_2.v {
        requestManager.execute(requestFactory.createJobLocationDeleteRequest(id))
    }

    override fun removeJobTitle(id: Int): b_2 = b_2.v {
        requestManager.execute(requestFactory.createJobTitleDeleteRequest(id))
    }

    override fun jobTitles(): q_2<List<JobDetailsModel>> = jobTitleCache.observe()

    override fun jobLocations(): q_2<List<JobDetailsModel>> = jobLocationCache.observe()

    /**
     * The response is turned into a model by jobTitleDetails, so the model's name is the caller's
     * input rather than a value from the server.
     */
    override fun createJobTitle(name: String): x_2<JobDetailsModel> =
        x_2.u {
            requestManager.execute(requestFactory.createJobTitleRequest(name))
        }.x { response ->
            jobTitleDetails(response, name)
        }

    override fun createJobLocation(name: String): x_2<JobDetailsModel> = x_2.u {
        requestManager.execute(requestFactory.createJobLocationRequest(name))
    }.x { response ->
        locationDetails(response, name)
    }

    /**
     * Throws IllegalStateException if data, identifier or id is null. For example, id 42 with the
     * name "Remote" gives JobDetailsModel(42, "Remote").
     */
    private fun locationDetails(locationResponse: LocationResponse, name: String): JobDetailsModel =
        locationResponse.data?.identifier?.id?.let { JobDetailsModel(it, name) }
            ?: error("Api errors should be handled by this point")

    /**
     * Same rule as locationDetails, applied to a title response.
     */
    private fun jobTitleDetails(titleResponse: TitleResponse, name: String): JobDetailsModel =
        titleResponse.data?.identifier?.id?.let { JobDetailsModel(it, name) }
            ?: error("Api errors should be handled by this point")
}
