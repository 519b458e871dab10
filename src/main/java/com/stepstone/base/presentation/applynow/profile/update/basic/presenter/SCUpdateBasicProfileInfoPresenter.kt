/*
 * Drives the edit-name screen. It caches the user info, renders it, locks the form while a fetch
 * or save is running, and finishes the screen after a successful save. User info either arrives
 * ready through loadUserInfo or onUserInfoLoaded, or is fetched by getUserInfoUseCase and
 * delivered to SuccessObserver. Saving needs a cached model because onSaveName builds the update
 * from it, and the save result reaches CompletionObserver.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.presenter

import al.UpdateBasicProfileContract
import al.UpdateBasicProfileView
import com.stepstone.base.domain.interactor.SCGetUserInfoUseCase
import com.stepstone.base.domain.interactor.SCUpdateUserProfileUseCase
import app.model.SCUserInfoModel
import javax.inject.Inject
import wf.BasePresenter
import ym.a_2
import yz.d_2

class SCUpdateBasicProfileInfoPresenter @Inject constructor(
    private val getUserInfoUseCase: SCGetUserInfoUseCase,
    private val updateUserProfileUseCase: SCUpdateUserProfileUseCase
) : BasePresenter<UpdateBasicProfileView>(), UpdateBasicProfileContract {

    /**
     * Cached user info; while it is null, onSaveName does nothing.
     */
    private var userInfoModel: SCUserInfoModel? = null

    override fun onSaveName(firstName: String, lastName: String) {
        userInfoModel?.let { currentUser ->
            showLoading()
            // Names are trimmed before submitting, so "  Jo " and " Smith" become "Jo" and
            // "Smith", and all other fields stay as cached.
            submitUserProfile(currentUser.copyWithName(firstName, lastName))
        }
    }

    override fun onDestroy() {
        getUserInfoUseCase.dispose()
        super.onDestroy()
    }

    override fun onUserInfoLoaded(userInfoModel: SCUserInfoModel) {
        this.userInfoModel = userInfoModel
        renderUserInfo(userInfoModel)
        getView()?.showContent()
    }

    /**
     * A non-null model is only cached, not rendered. A null one starts a fetch with the form
     * locked and content hidden until SuccessObserver shows it.
     */
    override fun loadUserInfo(userInfoModel: SCUserInfoModel?) {
        userInfoModel?.let {
            this.userInfoModel = it
        } ?: run {
            showLoading()
            getUserInfoUseCase.execute(SuccessObserver())
            getView()?.hideContent()
        }
    }

    private fun submitUserProfile(userInfoModel: SCUserInfoModel) {
        updateUserProfileUseCase.execute(CompletionObserver(), userInfoModel)
    }

    private fun showEditingState() = getView()?.apply {
        hideProgress()
        setFormLocked(false)
        showError()
    }

    private fun showLoading() = getView()?.apply {
        setFormLocked(true)
        showProgress()
    }

    private fun renderUserInfo(userInfoModel: SCUserInfoModel) {
        getView()?.apply {
            showFirstName(userInfoModel.firstName)
            showLastName(userInfoModel.lastName)
            showEmail(userInfoModel.email)
        }
        getView()?.bindUserInfo(userInfoModel)
    }

    private fun SCUserInfoModel.copyWithName(firstName: String, lastName: String): SCUserInfoModel {
        return copy(firstName = firstName.trim(), lastName = lastName.trim())
    }

    inner class CompletionObserver : a_2() {

        override fun onComplete() {
            getView()?.apply {
                hideProgress()
                finish()
            }
        }

        /**
         * A failed save shows the error and unlocks the form so the user can retry.
         */
        override fun onError(e: Throwable) {
            showEditingState()
        }
    }

    inner class SuccessObserver : d_2<SCUserInfoModel>() {

        override fun onSuccess(userInfoModel: SCUserInfoModel) {
            renderUserInfo(userInfoModel)
            this@SCUpdateBasicProfileInfoPresenter.userInfoModel = userInfoModel
            getView()?.apply {
                hideProgress()
                setFormLocked(false)
                showContent()
            }
        }

        /**
         * A failed fetch leaves nothing to edit, so the screen is closed after the error is shown.
         */
        override fun onError(e: Throwable) {
            showEditingState()
            getView()?.finish()
        }
    }
}
