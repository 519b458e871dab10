/*
 * Logs a user in over OAuth by chaining request steps from SCLoginTypeOAuthRequestStepFactory and
 * reporting the outcome to a ResponseCallback. login stores the callback and calls performLogin,
 * which clears any earlier chain before building a new one in this order: token request, token
 * handling, user profile request, user mapping, user handling, then the UI scheduler transformer.
 * On success the User goes straight to the callback. On failure the stored OAuth data and the
 * session user are cleared before an error is reported. The init block runs the injector so the
 * @Inject fields are meant to be set before login runs.
 */
package com.stepstone.base.screen.account.model

import b.b.b.b_2
import b.b.d.f_2
import b.b.s
import com.android.volley.VolleyError
import com.stepstone.base.api.OAuthToken
import com.stepstone.base.api.UserProfile
import com.stepstone.base.api.User
import com.stepstone.base.network.error.ApiError
import com.stepstone.base.network.error.AuthenticationException
import com.stepstone.base.screen.account.step.factory.SCLoginTypeOAuthRequestStepFactory
import com.stepstone.base.util.ResponseCallback
import com.stepstone.base.util.SCSessionUtil
import com.stepstone.base.util.dependencies.DependencyInjector
import com.stepstone.base.util.exception.AuthException
import com.stepstone.base.util.exception.SCIOException
import com.stepstone.base.util.rx.RxTransformer
import g.a.a_2
import javax.inject.Inject

class SCLoginTypeOAuth : LoginType {

    @Inject
    internal lateinit var loginTypeOAuthRequestStepFactory: SCLoginTypeOAuthRequestStepFactory

    @Inject
    internal lateinit var sessionUtil: SCSessionUtil

    @Inject
    internal lateinit var uiSchedulersTransformer: RxTransformer

    /**
     * Set by login before performLogin starts. The notify methods read it, so they throw if it was
     * never set.
     */
    lateinit var loginRequestResponseListener: ResponseCallback<User>

    /**
     * Holds the chain from the latest performLogin so that the next call can clear it through
     * clearDisposable. It is null after clearing.
     */
    private var disposable: b_2? = null

    init {
        DependencyInjector.inject(this)
    }

    override fun login(username: String, password: String, loginRequestResponseListener: ResponseCallback<User>) {
        this.loginRequestResponseListener = loginRequestResponseListener

        performLogin(username, password)
    }

    /**
     * Synchronized on this instance, so two overlapping login calls cannot both clear and reassign
     * disposable at the same time.
     */
    @Synchronized
    private fun performLogin(username: String, password: String) {
        clearDisposable()

        disposable = s
                .b(loginTypeOAuthRequestStepFactory.createTokenRequestStep(username, password))
                .a(loginTypeOAuthRequestStepFactory
                        .createTokenHandlingStep())
                .d(createResponseMapper())
                .d(loginTypeOAuthRequestStepFactory.createUserMappingStep())
                .a(loginTypeOAuthRequestStepFactory
                        .createUserHandlingStep())
                .a(uiSchedulersTransformer.forSingle())
                .a({ user ->
                    a_2.b("OAuth authentication successful, thread: %s", Thread.currentThread().toString())

                    notifyLoginSuccess(user)
                }) { t ->
                    a_2.b("OAuth authentication error: %s thread: %s", t.localizedMessage, Thread.currentThread().toString())

                    notifyLoginFailure(t)
                }
    }

    private fun createResponseMapper(): f_2<OAuthToken, UserProfile> {
        // The OAuthToken input is ignored. A profile request step is created and executed each
        // time the mapper runs, and its return value becomes the UserProfile.
        return f_2 { loginTypeOAuthRequestStepFactory.createUserProfileRequestStep().execute() }
    }

    private fun notifyLoginSuccess(userInfo: User) {
        loginRequestResponseListener.onSuccess(userInfo)
    }

    private fun notifyLoginFailure(error: Throwable?) {
        // An AuthException while clearing is only logged, so the session user is still cleared and
        // the callback still receives a failure.
        try {
            clearOAuthData()
        } catch (ex: AuthException) {
            a_2.b("Unable to clear oAuth authentication data: %s", ex.toString())
        }

        sessionUtil.setUser(null)

        // A 400 response or the no-connection message is reported as an AuthenticationException;
        // an SCIOException is passed on as the original error, and any other error is reported as
        // an AuthenticationException.
        if (error is ApiError && (isBadRequest(error.volleyError) || isConnectionErrorMessage(error.volleyError?.message))) {
            loginRequestResponseListener.onFailure(AuthenticationException())
        } else if (error is SCIOException) {
            loginRequestResponseListener.onFailure(error)
        } else {
            loginRequestResponseListener.onFailure(AuthenticationException())
        }
    }

    private fun isConnectionErrorMessage(message: String?): Boolean {
        return NO_CONNECTION_ERROR.equals(message, ignoreCase = true)
    }

    /**
     * A missing volleyError or networkResponse yields null, which is not 400, so the result is
     * false.
     */
    private fun isBadRequest(volleyError: VolleyError?) = volleyError?.networkResponse?.statusCode == 400

    /**
     * a() is called only when b() returns false. In either case disposable ends up null.
     */
    private fun clearDisposable() {
        if (disposable != null && !disposable!!.b()) {
            disposable!!.a()
        }

        disposable = null
    }

    private fun clearOAuthData() {
        sessionUtil.clearOAuthToken()
        sessionUtil.clearOAuthCredentials()
    }

    companion object {

        /**
         * Compared to the whole message, ignoring case. A message that only contains this text
         * does not match.
         */
        private val NO_CONNECTION_ERROR = "com.android.volley.NoConnectionError: java.io.IOException: No authentication challenges found"
    }
}
