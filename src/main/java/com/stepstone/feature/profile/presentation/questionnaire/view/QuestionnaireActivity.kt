/*
 * Runs the profile questionnaire screen as the view of an injected presenter. On creation it
 * attaches itself and asks the presenter to load questions, and the presenter answers through
 * showStart, showQuestions, showEnd, closeWithSuccess or showGenericError. Screen changes go
 * through the navigator. Answers are read, and invalid questions flagged, through a form proxy
 * that looks up whichever fragment currently sits in the container. The save menu item is shown
 * together with the question form and hidden on the start and end screens.
 */
package com.stepstone.feature.profile.presentation.questionnaire.view

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.FrameLayout
import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.message.TextMessage
import com.stepstone.feature.profile.presentation.questionnaire.navigator.QuestionnaireNavigator
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormProxy
import javax.inject.Inject
import menuresources.MenuIds
import menuresources.MenuLayouts
import questionnaireform.QuestionnaireForm
import questionnairemvp.QuestionnairePresenter
import questionnairemvp.QuestionnaireView
import questionnaireresources.IdResources
import com.stepstone.base.core.ui.LayoutResources
import questionnairescreen.QuestionnaireScreen.QuestionnaireFormListener
import app.labels.StringResources

internal class QuestionnaireActivity : SCActivity(), QuestionnaireView, QuestionnaireFormListener {

    lateinit var fragmentContainer: FrameLayout

    @Inject
    lateinit var presenter: QuestionnairePresenter

    @Inject
    lateinit var questionnaireNavigator: QuestionnaireNavigator

    @Inject
    lateinit var questionnaireFormProxy: QuestionnaireFormProxy

    /**
     * Stays null until onCreateOptionsMenu runs. Until then the safe calls in showSaveMenuItem and
     * hideSaveMenuItem do nothing.
     */
    private var saveMenuItem: MenuItem? = null

    /**
     * Restarts loading through the presenter. The outcome comes back later through the show
     * callbacks, not through a return value.
     */
    override fun reload() {
        presenter.loadQuestions()
    }

    override fun getFormAnswers(): QuestionnaireForm {
        return questionnaireFormProxy.getAnswers()
    }

    override fun showQuestions(questions: List<QuestionModel>) {
        questionnaireNavigator.navigateToForm(questions)
        // Save becomes visible only once the form has been navigated to, so it is never offered on
        // the start or end screen.
        showSaveMenuItem()
    }

    override fun showEnd() {
        hideSaveMenuItem()
        questionnaireNavigator.navigateToEnd()
    }

    override fun closeWithSuccess() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun showStart() {
        hideSaveMenuItem()
        questionnaireNavigator.navigateToStart()
    }

    override fun showGenericError() {
        showMessage(TextMessage(StringResources.generic_alert_something_wrong_try_again, 0))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(LayoutResources.sc_activity_questionnaire)

        initialize()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(MenuLayouts.sc_activity_questionnaire, menu)
        // The reference is kept so that later presenter callbacks can toggle visibility. Hiding it
        // right away means that if questions were shown before the menu existed, save stays hidden
        // until the next showQuestions.
        saveMenuItem = menu?.findItem(MenuIds.sc_menu_questionnaire_save)
        hideSaveMenuItem()
        return super.onCreateOptionsMenu(menu)
    }

    override fun setUpActionBar(actionBar: ActionBar) {
        super.setUpActionBar(actionBar)
        actionBar.setTitle(StringResources.generic_profile_details)
    }

    /**
     * For save, the answers are read from the proxy and validated. Valid answers are saved by the
     * presenter. Otherwise the answers are read again to get the invalid ids, and the proxy marks
     * those questions. Save is consumed; any other item returns false without reaching super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == MenuIds.sc_menu_questionnaire_save) {
            if (presenter.isFormValid(getFormAnswers())) {
                presenter.saveAnswers()
            } else {
                showInvalidQuestions(presenter.getInvalidQuestionIds(getFormAnswers()))
            }
            return true
        } else {
            return false
        }
    }

    /**
     * Detaching lets the presenter stop calling back into an activity that is being destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    private fun showSaveMenuItem() {
        saveMenuItem?.isVisible = true
    }

    private fun hideSaveMenuItem() {
        saveMenuItem?.isVisible = false
    }

    private fun showInvalidQuestions(invalidQuestions: List<String>) {
        questionnaireFormProxy.showInvalidQuestions(invalidQuestions)
    }

    private fun initialize() {
        // The view is attached before loading starts, so the presenter has somewhere to deliver
        // its results.
        presenter.attachView(this)
        presenter.loadQuestions()

        fragmentContainer = findViewById(IdResources.sc_activity_questionnaire_fragment_container)
        // The lambda is evaluated on each use, so the proxy always sees the fragment in the
        // container at that moment, or null if none is attached yet.
        questionnaireFormProxy.setFragmentProvider { findFragmentInContainer() }
    }

    private fun findFragmentInContainer(): Fragment? =
        supportFragmentManager.findFragmentById(IdResources.sc_activity_questionnaire_fragment_container)

}
