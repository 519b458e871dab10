/*
 * Models the first-visit flow as singleton steps tied to fragment ids, and answers position
 * questions against one lazily built ordered list. SkillsStep is absent from that list, so it
 * names WhereStep as its next step, and listIndex places it just before WhereStep so the position
 * helpers still work for it.
 */
package com.stepstone.feature.firstvisit.presentation.view

import app.firstvisit.resources.FirstVisitViewIds

sealed class FirstVisitStep {

    abstract val fragmentId: Int

    object IntroductionStep : FirstVisitStep() {
        override val fragmentId: Int = FirstVisitViewIds.introductionFragment

    }

    object ObligatoryWhatStep : FirstVisitStep() {
        override val fragmentId: Int = FirstVisitViewIds.obligatoryWhatFragment
    }

    object SkillsStep : FirstVisitStep() {
        override val fragmentId: Int = FirstVisitViewIds.skillsFragment

        private val whereFragmentId = FirstVisitViewIds.whereFragment

        override fun getNextStepId(): Int? {
            return whereFragmentId
        }
    }

    object WhereStep : FirstVisitStep() {
        override val fragmentId: Int = FirstVisitViewIds.whereFragment
    }

    object WhereSummaryStep : FirstVisitStep() {
        override val fragmentId: Int = FirstVisitViewIds.whereSummaryFragment
    }

    object JobAlertStep : FirstVisitStep() {
        override val fragmentId: Int = FirstVisitViewIds.jobAlertFragment
    }

    /**
     * JobAlertStep, last in the list, gets null.
     */
    open fun getNextStepId(): Int? =
        stepList.getOrNull(stepList.indexOf(this) + 1)?.fragmentId

    fun getStepIdAfterNext(): Int? =
        stepList.getOrNull(listIndex() + 2)?.fragmentId

    /**
     * For SkillsStep, indexOf gives -1, so the fallback finds WhereStep at 2 and returns 1;
     * getStepIdAfterNext then yields WhereSummaryStep.
     */
    private fun listIndex(): Int =
        stepList.indexOf(this).takeIf { it >= 0 }
            ?: (stepList.indexOfFirst { it.fragmentId == getNextStepId() } - 1)

    /**
     * Includes the current step: IntroductionStep gives 5 - 0 = 5, and JobAlertStep gives 5 - 4 =
     * 1.
     */
    fun getRemainingStepCount() =
        stepList.size - listIndex()

    fun isLastStep(): Boolean =
        this == stepList.last()

    /**
     * Only WhereSummaryStep returns true; the bounds check keeps JobAlertStep from indexing past
     * the end.
     */
    fun isFollowedByJobAlert(): Boolean =
        stepList.contains(this)
            && stepList.indexOf(this) < stepList.lastIndex
            && stepList[stepList.indexOf(this) + 1] == JobAlertStep

    /**
     * Same check for the where summary. For example, WhereStep gives true.
     */
    fun isFollowedByWhereSummary(): Boolean =
        stepList.contains(this)
            && stepList.indexOf(this) < stepList.lastIndex
            && stepList[stepList.indexOf(this) + 1] == WhereSummaryStep

    companion object {
        /**
         * Built on first use, and its order drives every index-based answer above.
         */
        private val stepList by lazy {
            mutableListOf<FirstVisitStep>().apply {
                add(IntroductionStep)
                add(ObligatoryWhatStep)
                add(WhereStep)
                add(WhereSummaryStep)
                add(JobAlertStep)
            }
        }

        fun getFirstStep() = stepList.firstOrNull()
    }
}
