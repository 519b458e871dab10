/*
 * Drives the options screen: it shows the option list and keeps the activity score item up to date
 * from two sources, a one-shot score fetch and a stream of cached score events. Score state lives
 * in the extra data object of OptionType.ACTIVITY_SCORE, which each helper changes in place before
 * asking the view to refresh. attachView starts the login and cache subscriptions, loadOptions
 * starts the fetch, and detachView disposes all three before detaching. A login event re-shows the
 * options list.
 */
package com.stepstone.base.presentation.options.presenter

import com.stepstone.base.domain.interactor.SCActivityScoreCacheUseCase
import com.stepstone.base.domain.interactor.SCActivityScoreGetScoreUseCase
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase
import com.stepstone.base.domain.model.ActivityScoreEventModel
import com.stepstone.base.domain.service.LoginEvents
import com.stepstone.base.mvp.BasePresenter
import com.stepstone.base.presentation.options.OptionsView
import com.stepstone.base.presentation.options.Presenter
import com.stepstone.base.presentation.options.presenter.provider.OptionType
import com.stepstone.base.presentation.options.presenter.provider.SCOptionsProvider
import com.stepstone.base.presentation.options.presenter.provider.model.SCActivityScoreItemExtraData
import com.stepstone.base.util.rx.RxObserver
import h.b.k0.e_2
import h.b.k0.f_2
import javax.inject.Inject

class SCOptionsPresenter @Inject constructor(private val optionsProvider: SCOptionsProvider,
                                             private val listenForLoginEventUseCase: SCListenForLoginEventUseCase,
                                             private val activityScoreGetScoreUseCase: SCActivityScoreGetScoreUseCase,
                                             private val activityScoreCacheUseCase: SCActivityScoreCacheUseCase)
    : BasePresenter<OptionsView>(), Presenter {

    /**
     * The score item is marked loading before the fetch starts, so the view shows a loading state
     * until a result or error arrives.
     */
    override fun loadOptions() {
        mvpView?.showOptions(optionsProvider.getOptions())
        markScoreLoading()
        activityScoreGetScoreUseCase.execute(ActivityScoreObserver())
    }

    /**
     * The view is attached first, so results from these subscriptions can reach mvpView.
     */
    override fun attachView(mvpView: OptionsView) {
        super.attachView(mvpView)
        listenForLoginEventUseCase.execute(LoginEventObserver())
        activityScoreCacheUseCase.execute(ActivityScoreCacheObserver())
    }

    /**
     * Disposing before super.detachView stops the observers from updating the score item after the
     * view is gone.
     */
    override fun detachView() {
        listenForLoginEventUseCase.dispose()
        activityScoreGetScoreUseCase.dispose()
        activityScoreCacheUseCase.dispose()
        super.detachView()
    }

    /**
     * A null score resets the item to unavailable; any other value, including 0, is shown as
     * available.
     */
    private fun against(score: Int?) {
        when (score) {
            null -> resetActivityScore()
            else -> showActivityScore(score)
        }
    }

    private fun showActivityScore(score: Int) {
        getActivityScoreItem().apply {
            this.score = score
            isLoading = false
            isScoreAvailable = true
        }
        mvpView?.refreshOptions()
    }

    /**
     * The item comes from an enum constant, so its state is shared by every user of it and
     * outlives this presenter.
     */
    private fun getActivityScoreItem(): SCActivityScoreItemExtraData {
        return OptionType.ACTIVITY_SCORE.extraData as SCActivityScoreItemExtraData
    }

    private fun markScoreLoading() {
        getActivityScoreItem().apply {
            isLoading = true
            isScoreAvailable = false
        }
        mvpView?.refreshOptions()
    }

    /**
     * Sets the score to 0 and clears both flags, so the item shows neither loading nor a score.
     */
    private fun resetActivityScore() {
        getActivityScoreItem().apply {
            score = 0
            isLoading = false
            isScoreAvailable = false
        }
        mvpView?.refreshOptions()
    }

    /**
     * Handles the single fetch result; an error resets the score rather than leaving it loading.
     */
    inner class ActivityScoreObserver : f_2<ActivityScoreEventModel>() {
        override fun onSuccess(activityScore: ActivityScoreEventModel) {
            against(activityScore.score)
        }

        override fun onError(e: Throwable) {
            k.a.a.b("Error fetching Activity Score")
            resetActivityScore()
        }
    }

    /**
     * May receive several cached scores; each one replaces the shown value, and an error resets
     * it.
     */
    inner class ActivityScoreCacheObserver : e_2<ActivityScoreEventModel>() {
        override fun onNext(activityScore: ActivityScoreEventModel) {
            against(activityScore.score)
        }

        override fun onError(e: Throwable) {
            k.a.a.b("Error fetching Activity Score from cache")
            resetActivityScore()
        }

        override fun onComplete() {
        }
    }

    /**
     * Re-shows the options list on each login event but does not fetch the score again.
     */
    inner class LoginEventObserver : RxObserver<LoginEvents.LoginEvent>() {
        override fun onNext(event: LoginEvents.LoginEvent) {
            mvpView?.showOptions(optionsProvider.getOptions())
        }
    }


}
