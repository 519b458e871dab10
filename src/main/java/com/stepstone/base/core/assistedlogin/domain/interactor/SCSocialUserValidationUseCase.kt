/*
 * Checks a social provider token against the backend and classifies the result as a
 * SocialValidationStatus. buildSingle first fails when there is no connection, then when params
 * are null. Otherwise it asks SocialLoginRepository for a SocialUserValidation and converts it
 * with ValidationStatusMapper, which switches on the status string.
 */
package com.stepstone.base.core.assistedlogin.domain.interactor

import com.android.volley.NoConnectionError
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import iy.x_2
import javax.inject.Inject
import networkerror.SCRequestResponseError
import sociallogin.SocialLoginRepository
import socialuser.SocialLoginParams
import socialuser.SocialUserValidation
import socialuser.SocialValidationStatus
import usecase.PersistedInfoForOffersUseCase

class SCSocialUserValidationUseCase @Inject constructor(
        private val connectionChecker: SCConnectionChecker,
        private val loginRepository: SocialLoginRepository,
        threadExecutor: ThreadExecutor,
        postExecutionThread: PostExecutionThread,
        rxFactory: SCRxFactory
) : PersistedInfoForOffersUseCase<SocialValidationStatus, SocialLoginParams>(threadExecutor, postExecutionThread, rxFactory) {

	override fun buildSingle(params: SocialLoginParams?): x_2<SocialValidationStatus> {
		return when {
			// Connectivity is checked before params, so null params while offline still report the
			// no-connection error, wrapped in SCRequestResponseError.
			!connectionChecker.isConnected() -> x_2.l(SCRequestResponseError(NoConnectionError()))
			params == null -> x_2.l(IllegalArgumentException("Social Login Provider or Token shouldn't be null"))
			else -> loginRepository.requestSocialLogin(params.socialLoginType(), params.token())
					.w { ValidationStatusMapper(it) }
		}

	}

	private object ValidationStatusMapper : Function1<SocialUserValidation, SocialValidationStatus> {
		override fun invoke(p1: SocialUserValidation): SocialValidationStatus {
			// Example: status "4004" becomes BusinessError4004 carrying the validation.
			// "GENERAL_ERROR", which SCSocialLoginRepositoryImpl returns for unrecognized errors,
			// and any other unlisted value fall to GeneralError, which carries no data.
			return when (p1.status()) {
				"NEED_ACTIVATE" -> SocialValidationStatus.NeedActivate(p1)
				"NEED_REGISTER" -> SocialValidationStatus.NeedRegister(p1)
				"OK" -> SocialValidationStatus.Success(p1)
				"4003" -> SocialValidationStatus.BusinessError4003(p1)
				"4004" -> SocialValidationStatus.BusinessError4004(p1)
				"4005" -> SocialValidationStatus.BusinessError4005(p1)
				"NEED_LOGIN" -> SocialValidationStatus.NeedLogin(p1)
				else -> SocialValidationStatus.GeneralError
			}
		}
	}
}
