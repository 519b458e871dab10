/*
 * Runs CV parsing for the profile section and reports its outcome. parseCv sets the screen state
 * to Loading, records a start event and starts GetUserParsedCvUseCase. Each callback sets the
 * state back to Idle, records success or failure and then emits a ParsedCv effect. screenState
 * exposes mutableScreenState to observers, while effects carries the one-off parsing result.
 * onCleared disposes the use case.
 */
package com.stepstone.feature.profile.presentation.section.viewmodel

import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.t_2
import com.stepstone.base.domain.model.CvParsingModel
import com.stepstone.base.domain.model.SCUserRegisterModel
import com.stepstone.feature.profile.domain.interactor.GetUserParsedCvUseCase
import event.SingleLiveEvent
import toothpick.InjectConstructor
import app.repository.EventTrackingRepository
import tracking.ProfileEventTrackingRepository

@InjectConstructor
class ProfileSectionAddCvViewModel(
    private val eventTrackingRepository: EventTrackingRepository,
    private val profileEventTrackingRepository: ProfileEventTrackingRepository,
    private val getUserParsedCvUseCase: GetUserParsedCvUseCase,
) : ViewModel() {

    val effects = SingleLiveEvent<ProfileSectionEffect>()

    sealed class ProfileSectionEffect {

        object UnparsedCv : ProfileSectionEffect()

        class ParsedCv(val userRegisterModel: SCUserRegisterModel) : ProfileSectionEffect()
    }

    sealed class ScreenState {

        object Idle : ScreenState()
        object Loading : ScreenState()
    }

    @VisibleForTesting
    internal val mutableScreenState = t_2<ScreenState>()
    /**
     * The same object is exposed typed as LiveData, so observers cannot write to it; lazy means
     * the cast is evaluated once, on first access.
     */
    val screenState by lazy { mutableScreenState as LiveData<ScreenState> }

    fun parseCv(cvUri: Uri) {
        // These local helpers keep the state changes identical in the start path and in both
        // callbacks.
        fun showLoadingState() = mutableScreenState.o(ScreenState.Loading)
        fun showIdleState() = mutableScreenState.o(ScreenState.Idle)

        // Loading is set before the use case starts, and each callback sets Idle before it emits
        // its effect, so the state is back to Idle by the time ParsedCv is emitted.
        showLoadingState()

        profileEventTrackingRepository.trackCvParsingStarted()

        getUserParsedCvUseCase.execute(
            uri = cvUri,
            onSuccess = { cvParsingModel: CvParsingModel ->
                showIdleState()
                profileEventTrackingRepository.trackCvParsingSucceeded(cvParsingModel)
                effects.o(ProfileSectionEffect.ParsedCv(cvParsingModel.toUserRegisterModel()))
            },
            onError = { throwable: Throwable ->
                showIdleState()
                profileEventTrackingRepository.trackCvParsingFailed()
                // On failure an empty parsing result is passed on instead
                effects.o(ProfileSectionEffect.ParsedCv(CvParsingModel.empty().toUserRegisterModel()))
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // This ties the use case's lifetime to the ViewModel; it is disposed after the superclass
        // cleanup.
        getUserParsedCvUseCase.dispose()
    }

    /**
     * Section-open events go to the profile tracking repository, while page views go to the
     * general one.
     */
    fun trackSectionOpened() = profileEventTrackingRepository.trackSectionOpened()
    fun trackPageView() = eventTrackingRepository.trackPageView()
}
