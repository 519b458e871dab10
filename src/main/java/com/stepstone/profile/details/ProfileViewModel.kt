/*
 * Holds profile details state: a ProfileUseCase, a String MutableLiveData and a coroutine
 * exception handler that logs failures through Timber.
 */
package com.stepstone.profile.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import com.stepstone.profile.profile.usecase.ProfileUseCase
import javax.inject.Inject
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import timber.log.Timber

class ProfileViewModel @Inject internal constructor(
    private val profileUseCase: ProfileUseCase
) : ViewModel() {

    private val liveData = MutableLiveData<String>()
    
    /**
     * The handler is registered under CoroutineExceptionHandler.Key, so a coroutine context lookup
     * by that key finds it.
     */
    private val exceptionHandler: CoroutineExceptionHandler = ProfileExceptionHandler(CoroutineExceptionHandler.Key)

    // Logs uncaught coroutine failures instead of propagating them.
    class ProfileExceptionHandler(key: CoroutineExceptionHandler.Key) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The exception is only logged, with no rethrow and no retry.
            Timber.e(exception)
        }
    }
}
