/*
 * Presents the profile section by telling its view to show either the profile content or the
 * not-authorized screen. The choice arrives by two paths: login events pushed to the observer
 * subscribed in attachView, and refreshLoginState, which reads the session on demand. destroy
 * releases the subscription and cancels the coroutine scope.
 */
package com.stepstone.feature.profile.presentation.section.presenter

import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.util.SCSessionUtil
import mvp.BasePresenter
import profilesection.ProfileSectionView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import observer.EventObserver
import services.LoginEvents
import toothpick.InjectConstructor

@InjectConstructor
class ProfileSectionPresenter(
    private val sessionUtil: SCSessionUtil,
    private val listenForLoginEventUseCase: SCListenForLoginEventUseCase
) : BasePresenter<ProfileSectionView>() {

    /**
     * SupervisorJob stops one failed child coroutine from cancelling the others. The scope is
     * cancelled in destroy.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun destroy() {
        super.destroy()
        listenForLoginEventUseCase.dispose()
        scope.coroutineContext.cancel()
    }

    fun attachView(mvpView: ProfileSectionView) {
        super.bindView(mvpView)
        // The view is bound first because the observer drops events while getView() returns null.
        listenForLoginEventUseCase.subscribe(LoginEventObserver())
    }

    inner class LoginEventObserver : EventObserver<LoginEvents.Event>() {
        override fun onEvent(data: LoginEvents.Event) {
            getView()?.apply {
                // For example, isLoggedIn false after a logout switches the view to the
                // not-authorized screen.
                when (data.isLoggedIn) {
                    true -> showProfileSection()
                    false -> showNotAuthorized()
                }
            }
        }
    }

    /**
     * Reads the session directly, so the view is right even if the login state changed while no
     * event reached the observer.
     */
    fun refreshLoginState() {
        getView()?.also { view ->
            if (sessionUtil.isUserLoggedIn()) {
                view.showProfileSection()
            } else {
                view.showNotAuthorized()
            }
        }
    }
}
