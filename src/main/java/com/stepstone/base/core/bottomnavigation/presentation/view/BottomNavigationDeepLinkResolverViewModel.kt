/*
 * Turns an incoming deep-link intent into one UI event for the hosting screen and, separately,
 * reports any campaign id found in the link's URI. handleDeepLink pulls the id out and stores it
 * in cidSubject, whose observer set up in init hands it to the emit use case. It then runs the
 * result-list use case with a callback that maps each outcome to a ViewModelEvent posted on
 * events. A failure of that use case is tracked as non-fatal and falls back to opening the next
 * activity with the original intent. onCleared drops the observer and disposes both use cases.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase
import com.stepstone.base.core.bottomnavigation.interactor.ResultListDeepLinkHandlingUseCase.DeepLinkResult
import com.stepstone.base.domain.interactor.UserEventEmitDeepLinkCidUseCase
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.analytics.command.event.factory.SCNonFatalExceptionEventFactory
import com.stepstone.base.util.analytics.command.event.util.SCListingDeepLinkTrackingHandler
import javax.inject.Inject
import app.livedata.SingleEventLiveData
import app.jobalert3.ClearableObservableField
import io.reactivex.observers.DisposableSingleObserver

class BottomNavigationDeepLinkResolverViewModel @Inject constructor(
    private val emitDeepLinkCidUseCase: UserEventEmitDeepLinkCidUseCase,
    private val resultListDeepLinkHandlingUseCase: ResultListDeepLinkHandlingUseCase,
    private val trackerManager: SCTrackerManager,
    private val nonFatalExceptionEventFactory: SCNonFatalExceptionEventFactory,
) : ViewModel() {

    private val cidSubject = ClearableObservableField<String>()
    private val eventFlow = SingleEventLiveData<ViewModelEvent>()

    val events: LiveData<ViewModelEvent> = eventFlow

    init {
        // Registered once per instance, so each campaign id later set in handleDeepLink is
        // forwarded to emitCid.
        cidSubject.observeValue { cid -> emitCid(cid) }
    }

    fun handleDeepLink(intent: Intent) {
        val deepLinkUri = intent.data
        // A null URI, or a link with no campaign id, yields null; the id step is then skipped, but
        // the use case below still runs.
        val cid = deepLinkUri?.let { with(SCListingDeepLinkTrackingHandler) { it.getCampaignId() } }
        if (cid != null) {
            cidSubject.set(cid)
        }
        // Runs even when intent.data is null; the callback keeps the intent so the next screen can
        // still be opened with it.
        resultListDeepLinkHandlingUseCase.execute(DeepLinkResultCallback(intent), deepLinkUri)
    }

    private fun emitCid(cid: String) {
        // The use case's result is not used; the empty unit function below serves as its callback.
        emitDeepLinkCidUseCase.execute(UserEventEmitDeepLinkCidUseCase.Params(cid), ::unit)
    }

    //MARK - Lifecycle
    override fun onCleared() {
        cidSubject.clearCallbacks()
        emitDeepLinkCidUseCase.dispose()
        resultListDeepLinkHandlingUseCase.dispose()
        super.onCleared()
    }

    private fun unit() {
    }

    sealed interface ViewModelEvent {
        data class OpenNextActivity(val intent: Intent) : ViewModelEvent
        data class RequestCountryChange(val country: String) : ViewModelEvent
        data class ShowUnsupportedLocationError(val location: String, val nextActivityIntent: Intent) : ViewModelEvent
    }

    private inner class DeepLinkResultCallback(private val intent: Intent) : DisposableSingleObserver<DeepLinkResult>() {
        override fun onSuccess(result: DeepLinkResult) {
            when (result) {
                DeepLinkResult.NoAction -> eventFlow.value = ViewModelEvent.OpenNextActivity(intent)
                is DeepLinkResult.RequiresCountryChange -> eventFlow.value = ViewModelEvent.RequestCountryChange(result.country)
                is DeepLinkResult.UnsupportedLocationError -> eventFlow.value = ViewModelEvent.ShowUnsupportedLocationError(result.location, intent)
            }
        }

        override fun onError(e: Throwable) {
            trackerManager.trackCommand(nonFatalExceptionEventFactory.createNonFatal(e))
            eventFlow.value = ViewModelEvent.OpenNextActivity(intent)
        }
    }
}
