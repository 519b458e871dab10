/*
 * Sends the social-login network request for a provider and token and turns its outcome into a
 * SocialUserValidation. The block given to x_2.t builds the request through the request factory,
 * submits it through the request manager and waits for the response. The response goes to the
 * mapper's fromLoginResponse. The error lambda reduces its throwable to a status string with
 * mapErrorCode, and fromSocialError wraps that string.
 */
package com.stepstone.base.core.assistedlogin.data.repository

import com.stepstone.base.core.assistedlogin.domain.mapper.SCSocialUserValidationMapper
import com.stepstone.base.network.factory.SCRequestFactory
import com.stepstone.base.network.manager.SCNetworkRequestManager
import iy.x_2
import javax.inject.Inject
import javax.inject.Singleton
import networkerror.BusinessErrorException
import sociallogin.SocialLoginRepository
import socialtype.SocialLoginType
import socialuser.SocialUserValidation

@Singleton
class SCSocialLoginRepositoryImpl @Inject constructor(
        private val requestFactory: SCRequestFactory,
        private val requestManager: SCNetworkRequestManager,
        private val socialUserValidationMapper: SCSocialUserValidationMapper
) : SocialLoginRepository {

    override fun requestSocialLogin(socialLoginType: SocialLoginType, token: String): x_2<SocialUserValidation> {
        return x_2.t {
            val request = requestFactory.createSocialLoginRequest(
                    socialProviderName = socialLoginType.providerName(),
                    socialToken = token
            )
            requestManager.submitRequest(request).awaitResponse()
        }
                .w { socialUserValidationMapper.fromLoginResponse(it, socialLoginType) }
                .C { e -> socialUserValidationMapper.fromSocialError(mapErrorCode(e), socialLoginType) }

    }

    /**
     * Maps the API error code to SocialStatusErrors
     */
    private fun mapErrorCode(throwable: Throwable): String {
        // Only a BusinessErrorException carries an error code. Any other throwable, or a null
        // code, yields an empty string, which then falls to GENERAL_ERROR.
        val error = throwable as? BusinessErrorException
        val businessErrorCode = if (error != null) {
            error.errorCode() ?: ""
        } else {
            ""
        }

        // Example: code "4004" passes through unchanged, while "5000" or "" becomes
        // "GENERAL_ERROR". The passed codes match the business-error statuses in
        // SCSocialUserValidationUseCase.
        return when (isKnownBusinessError(businessErrorCode)) {
            true -> businessErrorCode
            else -> "GENERAL_ERROR"
        }
    }

    private fun isKnownBusinessError(businessErrorCode: String?): Boolean = businessErrorCode != null && businessErrorCode.isNotEmpty() &&
            when (businessErrorCode) {
                "4003", "4004", "4005" -> true
                else -> false
            }
}
