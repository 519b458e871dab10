/*
 * In-memory cache of Discover recommendations, kept as a Toothpick singleton. A LinkedHashMap
 * keyed by offer id holds insertion order, so getJobs lists jobs in first-stored order. A job
 * stored again under an existing id replaces the old one in place.
 */
package com.stepstone.feature.discover.data.repository

import app.model.OfferModel
import javax.inject.Singleton
import repository.RecommendationsLocalRepository
import toothpick.InjectConstructor

/**
 * Keeps the recommendations in memory for the life of the process, keyed by offer id in fetch
 * order.
 */
@Singleton
@InjectConstructor
class RecommendationsLocalRepositoryImpl : RecommendationsLocalRepository {

    private val jobs = LinkedHashMap<String, OfferModel>()
    private var currentPage = 0
    private var recommendationsAvailable = false

    @Synchronized
    override fun getJob(id: String): OfferModel? = jobs[id]

    @Synchronized
    override fun getJobs(): List<OfferModel> = jobs.values.toList()

    @Synchronized
    override fun addJob(job: OfferModel) {
        jobs[job.offerId] = job
    }

    @Synchronized
    override fun storeRecommendations(jobs: List<OfferModel>) {
        // Merges rather than replaces: ids missing from the new list stay, e.g. storing [b, c]
        // over [a, b] leaves a, b, c with b updated.
        jobs.forEach { this.jobs[it.offerId] = it }
    }

    @Synchronized
    override fun isCached(): Boolean = jobs.isNotEmpty()

    @Synchronized
    override fun clear() {
        jobs.clear()
        currentPage = 0
    }

    override fun setCurrentPage(page: Int) {
        currentPage = page
    }

    override fun setRecommendationsAvailable(available: Boolean) {
        recommendationsAvailable = available
    }
}
