/*
 * Turns an email address into a login request through the request factory and runs it with the
 * network request manager, handing both steps to b_2.o as one Callable.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import ez.b_2
import lk.LoginRequestRepository
import java.util.concurrent.Callable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCLoginRequestRepositoryImpl
@Inject
constructor(
    private val requestFactory: SCRequestFactory,
    private val requestManager: SCNetworkRequestManager,
) : LoginRequestRepository {

    override fun sendLoginRequest(email: String): b_2 = b_2.o(
        Callable {
            val emailRequest = requestFactory.createLoginRequest(email)
            // Runs only after the request is built from the email, and whatever execute returns
            // becomes the Callable's result.
            requestManager.execute(emailRequest)
        }
    )

}
