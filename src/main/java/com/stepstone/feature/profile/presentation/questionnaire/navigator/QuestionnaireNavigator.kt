/*
 * Switches the questionnaire activity's fragment container between three screens: the info
 * fragment in its Start configuration, the info fragment in its End configuration, and a form
 * fragment that QuestionnaireFormFactory builds from a question list. Each method reads the
 * activity's support fragment manager when it is called. It then passes the new fragment to
 * SCFragmentUtil.replaceFragment with the same container id and the same false flag, so every
 * screen occupies one shared container. Toothpick builds the class through its constructor within
 * the activity scope.
 */
package com.stepstone.feature.profile.presentation.questionnaire.navigator

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.util.dependencies.ActivityScope
import com.stepstone.base.util.fragment.SCFragmentUtil
import com.stepstone.questionnaire.domain.model.form.QuestionModel
import com.stepstone.questionnaire.presentation.form.QuestionnaireFormFactory
import questionnaireinfo.QuestionnaireInfoConfig
import questionnaireinfo.QuestionnaireInfoFragment
import resources.IdResources
import toothpick.InjectConstructor
import javax.inject.Singleton

@ActivityScope
@Singleton
@InjectConstructor
class QuestionnaireNavigator(
        private val activity: SCActivity,
        private val fragmentUtil: SCFragmentUtil,
        private val questionnaireFormFactory: QuestionnaireFormFactory
) {

    fun navigateToStart() {
        val supportFragmentManager = activity.supportFragmentManager
        val questionnaireStartFragment = QuestionnaireInfoFragment.newInstance(QuestionnaireInfoConfig.Start())

        fragmentUtil.replaceFragment(supportFragmentManager, questionnaireStartFragment,
                IdResources.sc_activity_questionnaire_fragment_container, false)
    }

    fun navigateToEnd() {
        val supportFragmentManager = activity.supportFragmentManager
        val questionnaireEndFragment = QuestionnaireInfoFragment.newInstance(QuestionnaireInfoConfig.End())

        fragmentUtil.replaceFragment(supportFragmentManager, questionnaireEndFragment,
                IdResources.sc_activity_questionnaire_fragment_container, false)
    }

    fun navigateToForm(questions: List<QuestionModel>) {
        val supportFragmentManager = activity.supportFragmentManager
        val questionnaireFormFragment = questionnaireFormFactory.create(questions)

        fragmentUtil.replaceFragment(supportFragmentManager, questionnaireFormFragment,
                IdResources.sc_activity_questionnaire_fragment_container, false)
    }
}
