/*
 * Lets code outside the fragment read answers and show validation errors through a provider
 * function that returns the current form fragment. setFragmentProvider must be called before
 * answers or showInvalidQuestions are used.
 */
package com.stepstone.questionnaire.presentation.form

import androidx.fragment.app.Fragment
import com.stepstone.base.util.dependencies.ActivityScope
import formdata.QuestionnaireForm
import javax.inject.Singleton

@ActivityScope
@Singleton
class QuestionnaireFormProxy {

    private var fragmentProvider: (() -> Fragment)? = null

    /**
     * The provider is called again on every access. The getter throws if no provider is set, or if
     * the provider returns a fragment that is not a QuestionnaireFormFragment.
     */
    private val fragment: QuestionnaireFormFragment
        get() = fragmentProvider!!() as QuestionnaireFormFragment

    /**
     * Each read gathers a new QuestionnaireForm from the fragment's views.
     */
    val answers: QuestionnaireForm
        get() = fragment.collectAnswers()

    /**
     * Passing null clears the provider, after which any access to the fragment throws.
     */
    fun setFragmentProvider(provider: (() -> Fragment)?) {
        fragmentProvider = provider
    }

    fun showInvalidQuestions(invalidQuestionIds: List<String>) {
        fragment.showInvalidQuestions(invalidQuestionIds)
    }
}
