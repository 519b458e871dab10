/*
 * Sends email, Google and Facebook sign-in requests to the backend and turns the replies into the
 * app's sign-in data. Each method builds a request body and calls one API interface made by the
 * injected factory. Google and Facebook replies go through Result.map, so only successes are
 * converted and failures pass through unchanged.
 */
package com.stepstone.account.authentication.signin.repository.repository

import com.stepstone.account.authentication.signin.repository.api.FacebookSignInRequest
import com.stepstone.account.authentication.signin.repository.api.GoogleSignInRequest
import com.stepstone.account.authentication.signin.repository.api.SignInRequest
import com.stepstone.account.authentication.signin.repository.api.SignInResponse
import javax.inject.Inject
import javax.inject.Named
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import app.network8.ApiServiceFactory
import signin.FacebookSignInData
import signin.GoogleSignInData
import signinapi.FacebookApi
import signinapi.GoogleApi
import signinapi.SignInApi
import androidx.credentials.Credential
import androidx.credentials.CustomCredential

class SignInNetworkRepository @Inject constructor(
    @Named private val networkClient: ApiServiceFactory
) {

    /**
     * Created at construction, so building the repository already calls the factory for SignInApi.
     */
    private val apiService = networkClient.create(SignInApi::class)

    /**
     * Lazy, so the Facebook and Google interfaces are only created on their first sign-in call;
     * default lazy mode is synchronized, giving one instance each.
     */
    private val facebookApi by lazy { networkClient.create(FacebookApi::class) }

    private val googleApi by lazy { networkClient.create(GoogleApi::class) }

    /**
     * Only a custom credential of the Google ID token type goes to the network; any other
     * credential yields a failed Result.
     */
    suspend fun googleSignIn(credential: Credential): Result<GoogleSignInData> {
        // Only Google ID token credentials can be exchanged with the backend
        if (credential is CustomCredential &&
            credential.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"
        ) {
            // createFrom parses the credential's data bundle into a Google ID token credential.
            val trustedCredential = GoogleIdTokenCredential.createFrom(credential.data)
            val googleIdToken = trustedCredential.idToken
            val request = GoogleSignInRequest(googleIdToken)
            return googleApi.signIn(request)
                .map {
                    // The ID token sent to the backend is also returned as serverAuthCode, so the
                    // caller gets back the same string.
                    GoogleSignInData(
                        isNewUser = it.newUser,
                        serverAuthCode = googleIdToken
                    )
                }
        } else {
            // Returned rather than thrown, so callers handle it like any failed sign-in.
            return Result.failure(Exception("Invalid credential type"))
        }
    }

    /**
     * Result comes straight from SignInApi with no mapping.
     */
    suspend fun signIn(email: String, password: String): Result<SignInResponse> {
        return apiService.signIn(
            SignInRequest(
                email = email,
                password = password
            )
        )
    }

    suspend fun signInWithFacebook(
        facebookToken: String,
        userID: String?,
        thirdPartyMarketingConsent: Boolean
    ): Result<FacebookSignInData> {
        // A null userID stays null in the body; consent becomes a one-entry map.
        val request = FacebookSignInRequest(
            facebookToken = facebookToken,
            facebookUserId = userID,
            consent = mapOf("thirdPartyMarketingContentEmail" to thirdPartyMarketingConsent)
        )
        return facebookApi.signIn(request).map {
            // Backend fields are copied and the caller's Facebook token is added, e.g. a reply
            // with isNewUser true gives data with isNewUser true and the original token.
            FacebookSignInData(
                accountId = it.accountId,
                email = it.email,
                isNewUser = it.isNewUser,
                token = facebookToken
            )
        }
    }

    private companion object
}
