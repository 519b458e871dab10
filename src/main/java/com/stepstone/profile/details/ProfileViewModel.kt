package com.stepstone.profile.details

import androidx.lifecycle.ViewModel
import androidx.lifecycle.w_2
import javax.inject.Inject
import nz.f_2
import r20.k0_2

class ProfileViewModel @Inject constructor(
    private val profileUseCase: ProfileUseCase
) : ViewModel() {

    private val liveData = w_2<String>()
    
    private val exceptionHandler: k0_2 = ProfileExceptionHandler(k0_2.a_2)

    // Logs uncaught coroutine failures instead of propagating them.
    class ProfileExceptionHandler(key: k0_2.a_2) : nz.a_2(key), k0_2 {

        // The coroutine context is ignored. Every failure goes to the same log call and is not
        // rethrown.
        override fun V(context: f_2, exception: Throwable) {
            t40.a_2.a.e(exception)
        }
    }
}
