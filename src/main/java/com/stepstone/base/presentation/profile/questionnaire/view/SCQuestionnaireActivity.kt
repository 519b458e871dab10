/*
 * Shows a questionnaire as a view driven by QuestionnairePresenter. onCreate attaches this
 * activity and asks the presenter to load. The presenter then calls the add*Field methods, each of
 * which builds a field view through the factory, appends it to container and fieldViews, and
 * switches to the questionnaire state. Tapping save checks every field for a missing answer before
 * presenter.saveQuestionnaire runs. collectAnswers builds a QuestionnaireAnswers from fieldViews,
 * and a save success finishes with RESULT_OK. onNavigateBack swaps in the error container, and
 * reload clears the fields and loads again.
 */
package com.stepstone.base.presentation.profile.questionnaire.view

import android.app.Activity
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.app.ActionBar
import androidx.core.widget.NestedScrollView

import butterknife.BindView

import com.stepstone.base.LayoutRes
import com.stepstone.base.core.ui.LayoutResources
import com.stepstone.base.ResourceIds
import app.labels.StringResources
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.common.component.questionnaire.QuestionnaireField
import com.stepstone.base.common.component.questionnaire.SCDropDownFieldView
import com.stepstone.base.common.component.questionnaire.SCProfileAutoSuggestFieldView
import com.stepstone.base.common.component.questionnaire.SCRadioButtonFieldView
import com.stepstone.base.common.component.questionnaire.SCRadioButtonWithDropdownFieldView
import com.stepstone.base.domain.model.questionnaire.answer.QuestionnaireAnswers
import com.stepstone.base.domain.model.questionnaire.answer.SCAnswerIdValueModel
import com.stepstone.base.domain.model.questionnaire.answer.SCAnswerTextModel
import com.stepstone.base.domain.model.questionnaire.field.AutoSuggestFieldModel
import com.stepstone.base.domain.model.questionnaire.field.DropDownFieldModel
import com.stepstone.base.domain.model.questionnaire.field.RadioButtonFieldModel
import com.stepstone.base.domain.model.questionnaire.field.RadioButtonWithDropdownFieldModel
import com.stepstone.base.presentation.common.view.SCCommonErrorScreenFragment
import com.stepstone.base.presentation.questionnaire.contract.QuestionnairePresenter
import com.stepstone.base.presentation.questionnaire.contract.QuestionnaireView
import com.stepstone.base.presentation.profile.questionnaire.factory.SCQuestionnaireFieldViewFactory
import com.stepstone.base.presentation.profile.questionnaire.navigator.SCQuestionnaireNavigator
import com.stepstone.base.util.message.UiMessage

import javax.inject.Inject

class SCQuestionnaireActivity : SCActivity(), QuestionnaireView, SCCommonErrorScreenFragment.ErrorScreenListener {

    @BindView(ResourceIds.sc_main_container)
    lateinit var container: LinearLayout
    @BindView(ResourceIds.sc_error_view_fragment_container)
    lateinit var fragmentContainer: FrameLayout
    @BindView(ResourceIds.nsv_main)
    lateinit var scrollView: NestedScrollView

    @Inject
    lateinit var presenter: QuestionnairePresenter
    @Inject
    lateinit var questionnaireNavigator: SCQuestionnaireNavigator
    @Inject
    lateinit var questionnaireFieldViewFactory: SCQuestionnaireFieldViewFactory

    private var saveMenuItem: MenuItem? = null
    /**
     * Kept in the same order the views were added to container; validateAnswers, collectAnswers
     * and reload all walk it. The casts to View hold because each entry was passed to
     * container.addView.
     */
    private var fieldViews: MutableList<QuestionnaireField<*, *>> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutResources.sc_activity_questionnaire)
        loadQuestionnaire()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the view that loadQuestionnaire attached.
        presenter.detachView()
    }

    fun loadQuestionnaire() {
        // The attach comes before the load so the presenter has this view to call back into with
        // fields or errors.
        presenter.attachView(this)
        presenter.loadQuestionnaire()
    }

    override fun showError() {
        showMessage(UiMessage(StringResources.sc_profile_questionnaire_error_try_again, 0))
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(LayoutRes.sc_activity_questionnaire, menu)
        // The item starts hidden; showQuestionnaireState shows it once a field is added, and
        // showErrorState hides it again. If the menu or item is missing, saveMenuItem stays null
        // and the later visibility calls do nothing.
        saveMenuItem = menu?.findItem(ResourceIds.sc_menu_questionnaire_save)?.apply { isVisible = false }
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        return when (item?.itemId) {
            ResourceIds.sc_menu_questionnaire_save -> {
                // Returns true whether or not validation passes, so the tap is consumed even when
                // saving is skipped and field errors are shown instead.
                if (validateAnswers()){
                    presenter.saveQuestionnaire()
                }
                true
            }
            else -> false
        }
    }

    override fun collectAnswers(): QuestionnaireAnswers {
        val answer = QuestionnaireAnswers()

        // The checks are separate ifs, and fields of any other type add nothing. Radio, dropdown
        // and radio-with-dropdown answers go to idValueAnswers, auto-suggest answers to
        // textAnswers. The casts are non-nullable, so each matched field must hold a non-null
        // answer at this point.
        fieldViews.forEach {
            if (it is SCRadioButtonFieldView) {
                answer.idValueAnswers.add(it.getAnswer() as SCAnswerIdValueModel)
            }
            if (it is SCDropDownFieldView) {
                answer.idValueAnswers.add(it.getAnswer() as SCAnswerIdValueModel)
            }
            if (it is SCProfileAutoSuggestFieldView) {
                answer.textAnswers.add(it.getAnswer() as SCAnswerTextModel)
            }
            if (it is SCRadioButtonWithDropdownFieldView) {
                answer.idValueAnswers.add(it.getAnswer() as SCAnswerIdValueModel)
            }
        }

        return answer
    }

    override fun addDropDownField(model: DropDownFieldModel, position: Int, showSeparator: Boolean) {
        questionnaireFieldViewFactory.createDropDownField(this, model, position, showSeparator).also {
            container.addView(it)
            fieldViews.add(it)
            // Runs for every added field, not only the first, so the screen leaves the error state
            // as soon as any field arrives, for example after reload.
            showQuestionnaireState()
        }
    }

    override fun addAutoSuggestField(model: AutoSuggestFieldModel, position: Int, showSeparator: Boolean) {
        questionnaireFieldViewFactory.createProfileAutoSuggestField(this, model, position, showSeparator).also  {
            container.addView(it)
            fieldViews.add(it)
            showQuestionnaireState()
        }
    }

    override fun addRadioButtonField(model: RadioButtonFieldModel, position: Int, showSeparator: Boolean) {
        questionnaireFieldViewFactory.createRadioButtonField(this, model, position, showSeparator).also {
            container.addView(it)
            fieldViews.add(it)
            showQuestionnaireState()
        }
    }

    override fun addRadioButtonWithDropdownField(model: RadioButtonWithDropdownFieldModel, position: Int, showSeparator: Boolean) {
        questionnaireFieldViewFactory.createRadioButtonWithDropdownField(this, model, position, showSeparator).also {
            container.addView(it)
            fieldViews.add(it)
            showQuestionnaireState()
        }
    }

    // Flags every unanswered field and scrolls to the last one found
    private fun validateAnswers(): Boolean {
        var answersValid = true
        var scrollViewChild : View? = null
        // Walks every field without stopping, so each empty one shows its error. scrollViewChild
        // ends as the last empty field in list order: with empty fields at indices 1 and 3, it
        // holds the one at index 3.
        fieldViews.forEach {
            if (it.getAnswer() == null) {
                scrollViewChild = it as View
                it.setErrorVisible()
                answersValid = false
            }
        }
        // Skipped when every field has an answer, so nothing is passed to scrollToView.
        scrollViewChild?.let { view -> scrollToView(view) }

        return answersValid
    }

    override fun setupActionBar(actionBar: ActionBar?) {
        super.setupActionBar(actionBar)

        actionBar?.b(StringResources.sc_profile_questionnaire_toolbar_title)
    }

    override fun onNavigateBack() {
        // Hides the save item and the scroll view and shows the error container before the
        // navigator is asked for the error screen.
        showErrorState()
        questionnaireNavigator.showErrorScreen()
    }

    override fun reload() {
        // Only the field views are removed, so other children of container stay. Clearing
        // fieldViews stops validation and collection from seeing stale fields before the presenter
        // adds new ones.
        fieldViews.forEach { container.removeView(it as View) }
        fieldViews.clear();
        presenter.loadQuestionnaire()
    }

    override fun onSaveSuccess() {
        // RESULT_OK is set before finish so the calling screen receives it.
        setResult(Activity.RESULT_OK)
        finish()
    }

    private fun showErrorState() {
        saveMenuItem?.isVisible = false
        fragmentContainer.visibility = View.VISIBLE
        scrollView.visibility = View.GONE
    }

    private fun showQuestionnaireState() {
        saveMenuItem?.isVisible = true
        fragmentContainer.visibility = View.GONE
        scrollView.visibility = View.VISIBLE
    }

    private fun scrollToView(childView : View) {
        // childView.top is the child's offset within its own parent, not within scrollView.
        scrollView.b(0, childView.top)
    }
}
