/*
 * Loads the user's work-experience list and routes any failure through two injected handlers.
 * First the source appender replaces the error with a source tagged "Profile - get work
 * experience". Then the authentication-failure interceptor is called with whatever error comes out
 * of that source. The SingleUseCase base class schedules the resulting Single.
 */
package com.stepstone.base.domain.interactor

import com.stepstone.base.domain.model.WorkExperienceModel
import com.stepstone.base.network.error.AuthenticationFailureSourceAppenderSingle
import com.stepstone.base.network.error.SCAuthenticationFailureInterceptor
import com.stepstone.base.util.rx.SCRxFactory
import executor.PostExecutionThread
import executor.ThreadExecutor
import io.reactivex.Single
import io.reactivex.SingleSource
import repository.UserWorkExperienceRepository
import toothpick.InjectConstructor
import usecase.SingleUseCase

@InjectConstructor
class SCGetWorkExperienceUseCase(
  threadExecutor: ThreadExecutor,
  postExecutionThread: PostExecutionThread,
  rxFactory: SCRxFactory,
  private val userWorkExperienceRepository: UserWorkExperienceRepository,
  private val authenticationFailureInterceptor: SCAuthenticationFailureInterceptor,
  private val authenticationFailureSourceAppender: AuthenticationFailureSourceAppenderSingle<List<WorkExperienceModel>>
) : SingleUseCase<List<WorkExperienceModel>, Unit>(threadExecutor, postExecutionThread, rxFactory) {

  /**
   * The order matters: doOnError comes after onErrorResumeNext, so the interceptor sees the error
   * emitted by the appender's source, not the repository's raw error.
   */
  override fun buildUseCaseSingle(params: Unit?): Single<List<WorkExperienceModel>> =
    userWorkExperienceRepository.getWorkExperience()
      .onErrorResumeNext(::appendLogoutSourceToAuthenticationException)
      .doOnError(authenticationFailureInterceptor)

  /**
   * Builds the fallback source for onErrorResumeNext by passing the throwable and a fixed label to
   * the appender. The Single then takes whatever that source emits.
   */
  private fun appendLogoutSourceToAuthenticationException(throwable: Throwable): SingleSource<out List<WorkExperienceModel>> =
    authenticationFailureSourceAppender.apply(throwable, "Profile - get work experience")
}
