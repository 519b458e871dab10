/*
 * Wraps the Facebook SDK's callback-based login in a suspend function that resumes with a
 * SignInResult when the SDK reports success, cancellation or an error. Each call creates a fresh
 * CallbackManager and registers the callback on the shared LoginManager before logIn starts the
 * flow, which asks for the "email" permission. If starting the login throws, the coroutine resumes
 * with an Error instead.
 */
package com.stepstone.account.authentication.signin.repository.services

import android.content.Context
import androidx.activity.result.ActivityResultRegistryOwner
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

@Singleton
internal class SignInFacebookService @Inject constructor() {
    suspend fun signIn(context: Context): SignInResult =
        suspendCoroutine { continuation ->
            val callbackManager = CallbackManager.Factory.create()
            val loginManager = LoginManager.getInstance()
            val callback = object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    val token: String = result.accessToken.token
                    continuation.resume(SignInResult.Success(token, result.accessToken.userId))
                }

                override fun onCancel() {
                    continuation.resume(SignInResult.Cancelled)
                }

                override fun onError(error: FacebookException) {
                    continuation.resume(SignInResult.Error(error))
                }
            }
            try {
                loginManager.registerCallback(callbackManager, callback)
                // The cast requires the context to be an ActivityResultRegistryOwner, such as an
                // activity. Otherwise the ClassCastException is caught below and returned as an
                // Error.
                loginManager.logIn(context as ActivityResultRegistryOwner, callbackManager, listOf("email"))
            } catch (e: Exception) {
                continuation.resume(SignInResult.Error(e))
            }
        }

    private companion object
}
