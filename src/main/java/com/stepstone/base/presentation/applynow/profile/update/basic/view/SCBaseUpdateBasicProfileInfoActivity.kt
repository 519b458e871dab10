/*
 * Hosts the form for editing a user's first and last name, with the email shown but not editable,
 * and hands submissions to an injected presenter. The presenter is attached in onCreate and
 * detached in onDestroy. While attached, it drives the screen through the view callbacks, which
 * fill the fields, switch the button label, lock the form or store the resulting profile. A
 * submission comes from either the continue button or the keyboard's Done action on the last-name
 * field. Both paths go through a single validate-then-submit step.
 */
package com.stepstone.base.presentation.applynow.profile.update.basic.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.ViewStub
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import coreapp.R
import javax.inject.Inject
import updatebasicprofile.UpdateBasicProfileContract
import updatebasicprofile.UpdateBasicProfileView
import app.model.SCUserInfoModel
import viewutils.bindActivityView
import viewutils.setOnClickAction

/**
 * Subclasses must supply the dependency injection that fills presenter and softKeyboardUtil before
 * onCreate uses them.
 */
abstract class SCBaseUpdateBasicProfileInfoActivity : SCActivity(), UpdateBasicProfileView, TextView.OnEditorActionListener {

    lateinit var toolbar: Toolbar

    @Inject
    lateinit var presenter: UpdateBasicProfileContract

    @Inject
    lateinit var softKeyboardUtil: SCSoftKeyboardUtil

    private val continueButton: Button by bindActivityView(this, R.id.sc_activity_native_profile_update_basic_profile_info_continue_button)
    private val basicDetailsComponent: SCProfileBasicDetailsComponent by bindActivityView(this, R.id.sc_activity_native_profile_update_card)
    private val toolbarStub: ViewStub by bindActivityView(this, R.id.sc_activity_native_profile_update_basic_profile_info_toolbar)

    private val toolbarLayoutResId: Int
        get() = R.layout.sc_toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set before the toolbar and listeners are set up, because those
        // steps look up views inside this layout.
        setContentView(R.layout.sc_activity_apply_now_profile_update_basic_info)
        setupToolbar()
        // The view is attached only after the toolbar and form views exist, so presenter callbacks
        // can reach them.
        presenter.attachView(this)
        basicDetailsComponent.lastNameInput.setOnEditorActionListener(this)
        continueButton.setOnClickAction(::onFormSubmit)
    }

    /**
     * Shared by the button click and the Done key, so both paths hide the keyboard and validate in
     * the same way.
     */
    private fun onFormSubmit() {
        softKeyboardUtil.hideKeyboard(this)

        // Invalid input never reaches the presenter, and the component shows the errors for both
        // name fields instead.
        if (basicDetailsComponent.isFormValid()) submitProfile()
        else basicDetailsComponent.showValidationErrors()
    }

    private fun submitProfile() {
        presenter.updateBasicProfile(basicDetailsComponent.firstName, basicDetailsComponent.lastName)
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        // The keyboard is hidden before closing so it does not stay on screen over the previous
        // activity.
        softKeyboardUtil.hideKeyboard(this)
        finish()
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only Done submits and returning true consumes it. Other actions return false so the
        // editor's default handling still runs.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            onFormSubmit()
            return true
        }
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    override fun showNextLabel() = continueButton.setText(commonres.R.string.generic_option_next)

    override fun showSaveLabel() = continueButton.setText(commonres.R.string.generic_save)

    override fun setFormLocked(lock: Boolean) {
        // A lock of true disables the whole component, and false re-enables it and focuses the
        // first name.
        basicDetailsComponent.isEnabled = !lock
    }

    override fun fillEmail(email: String) = basicDetailsComponent.setEmail(email)

    override fun fillFirstName(firstName: String) {
        basicDetailsComponent.firstName = firstName
    }

    override fun fillLastName(lastName: String) {
        basicDetailsComponent.lastName = lastName
    }

    override fun saveUserProfile(userInfoModel: SCUserInfoModel) {
        // The model is stored on this activity's own intent under the key "userProfile".
        intent.putExtra("userProfile", userInfoModel)
    }

    private fun setupToolbar() {
        toolbarStub.layoutResource = toolbarLayoutResId
        // The stub is inflated with the toolbar layout, and the toolbar is found inside it by its
        // "toolbar" tag rather than by id.
        toolbar = toolbarStub.inflate().findViewWithTag<View>("toolbar") as Toolbar

        // The progress bar is looked up only after the stub is inflated, and it is passed along
        // with the toolbar to setSupportActionBar.
        val progressBar = findViewById<SCDelayedProgressBar>(R.id.toolbar_progress_bar)
        setSupportActionBar(toolbar, progressBar)
    }
}
