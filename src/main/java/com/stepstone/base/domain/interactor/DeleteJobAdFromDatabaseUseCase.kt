/*
 * Deletes one stored job ad: it loads the ad from the local listing store for the current user,
 * then passes it to the offer-saving scheduler for removal. The chain is a Completable that the
 * CompletableUseCase base class runs with the given thread executor, post-execution thread and rx
 * factory.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Completable
import javax.inject.Inject
import model.DeleteJobAdParams
import app.repository.ListingLocalRepository
import app.repository.PreferencesRepository
import service.OfferSavingSchedulerService
import usecase.CompletableUseCase

class DeleteJobAdFromDatabaseUseCase @Inject constructor(
  private val listingLocalRepository: ListingLocalRepository,
  private var preferencesRepository: PreferencesRepository,
  private val offerSavingSchedulerService: OfferSavingSchedulerService,
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory
) : CompletableUseCase<DeleteJobAdParams>(threadExecutor, postExecutionThread, rxFactory) {

  override fun buildUseCaseCompletable(params: DeleteJobAdParams?): Completable = when {
    // The lookup is keyed by the ad id and the current user id. Only the first result is used, so
    // if the lookup yields an empty collection, first() throws and the Completable ends with that
    // error.
    params != null -> listingLocalRepository.getJobAds(listOf(params.jobAdId), preferencesRepository.getCurrentUserId())
            .map { it.first() }
            .flatMapCompletable { offerSavingSchedulerService.removeJobAd(it) }
    else -> Completable.error(IllegalArgumentException("No Job Ad provided!"))
  }
}
