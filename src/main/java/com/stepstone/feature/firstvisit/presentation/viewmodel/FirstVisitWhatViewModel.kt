/*
 * Drives a first-visit screen where the user enters a job title and then picks skills to add to
 * their profile. A new title from typing or from a chosen suggestion goes through processJobTitle,
 * which either fetches matching skills or, with the SHOW_SKILLS flag off, just emits NoChange. A
 * fetch disables Next and shows progress until MatchedSkillsCallback puts the result into the
 * shared skill list and emits SkillsFound or NoSkillsFound. Toggling, adding and submitting all
 * work on that same list. Screen changes reach the view through LiveData and one-off ViewEvents,
 * and each user step also calls the tracking repositories.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import dh.LiveEvent

import dk.OnboardingStepTracker
import dk.OnboardingTextProvider
import dk.WhatScreenContent

import app.experiments.FeatureFlag

import gk.AutoSuggestModel
import gk.RemoteSkill
import gk.SelectableSkill
import gk.SkillMatchType

import jn.BaseObserver

import background.FeatureResolver

import pt.OnboardingEventSink
import pt.OnboardingFlowState

import toothpick.InjectConstructor

@InjectConstructor
class FirstVisitWhatViewModel(
    private val matchRelatedSkillsWithProfileUseCase: OnboardingTextProvider,
    private val skillsListAddLocalUseCase: WhatScreenContent,
    private val firstVisitEventTrackingRepository: OnboardingFlowState,
    private val firstVisitPageViewTrackingRepository: OnboardingEventSink,
    checkIfSkillsPresentUseCase: OnboardingStepTracker,
    private val featureResolver: FeatureResolver,
) : ViewModel() {

    /**
     * Carries the ViewEvent values the screen reacts to; a reset emits several of them in a row.
     */
    private val viewEvents = LiveEvent<ViewEvent>()

    /**
     * Only showProgress and hideProgress change this after startup, and they always flip both
     * flags together, so Next is disabled exactly while progress shows.
     */
    private val screenStateData = MutableLiveData<ScreenState>(ScreenState(isNextEnabled = true, inProgress = false))
    private val screenStateLive: LiveData<ScreenState> = screenStateData
    /**
     * Starts with no value, so addSkill drops its skill until a fetch result or a reset has
     * supplied a list.
     */
    private val selectedSkills = MutableLiveData<List<SelectableSkill>>()
    private val selectedSkillsLive: LiveData<List<SelectableSkill>> = selectedSkills
    private val autoSuggestState = MutableLiveData<AutoSuggestModel>(AutoSuggestModel("", null, null))

    /**
     * Runs once per instance; the Boolean it reports only picks a tracking call and never touches
     * screen state.
     */
    init {
        // Tracks whether the profile already contains skills
        checkIfSkillsPresentUseCase.execute(SkillsPresenceCallback())
    }

    fun getScreenState(): LiveData<ScreenState> = screenStateLive

    fun getViewEvents(): LiveEvent<ViewEvent> = viewEvents

    fun getSelectedSkillsLive(): LiveData<List<SelectableSkill>> = selectedSkillsLive

    /**
     * Hands out the mutable holder itself, unlike the read-only getters above.
     */
    fun getAutoSuggestState(): MutableLiveData<AutoSuggestModel> = autoSuggestState

    fun onAutoSuggestSelected(autoSuggestModel: AutoSuggestModel) {
        autoSuggestState.n(autoSuggestModel)
        processJobTitle(autoSuggestModel.text)
    }

    /**
     * If the input equals the current criteria, no refetch happens: checked skills are submitted
     * and NoChange is emitted. Otherwise a model holding only the text is stored, announced and
     * processed, e.g. "nurse" replacing "driver" triggers a fetch for "nurse".
     */
    fun onWhatInputChanged(whatInput: String, whatCriteria: String) {
        if (whatInput == whatCriteria) {
            submitSelectedSkills()
            viewEvents.n(ViewEvent.NoChange)
        } else {
            autoSuggestState.n(AutoSuggestModel(whatInput))
            viewEvents.n(ViewEvent.ChangeCriteria(AutoSuggestModel(whatInput)))
            processJobTitle(whatInput)
        }
    }

    /**
     * The order matters to observers: criteria are emptied and the list is cleared strictly
     * between ResetStarted and ResetCompleted.
     */
    fun resetSkills() {
        trackNextClicked()
        viewEvents.n(ViewEvent.ResetStarted)
        autoSuggestState.n(AutoSuggestModel())
        viewEvents.n(ViewEvent.ChangeCriteria(AutoSuggestModel()))
        clearSelectedSkills()
        viewEvents.n(ViewEvent.ResetCompleted)
    }

    /**
     * The skill is marked unmatched and from suggestions, so if it is checked on submit it is sent
     * to the profile and counts as a suggested-skill add.
     */
    fun addSkill(skillName: String) {
        val skill = SelectableSkill(
            skill = RemoteSkill(name = skillName),
            isMatched = false,
            isFromSuggestions = true,
        )
        val skills = selectedSkills.value?.toMutableList()
        skills?.let {
            it.add(skill)
            selectedSkills.n(it)
        }
    }

    /**
     * Progress is shown before the call, and both callback paths hide it again.
     */
    fun fetchMatchingSkills(jobTitle: String) {
        showProgress()
        matchRelatedSkillsWithProfileUseCase.execute(MatchedSkillsCallback(), jobTitle)
    }

    /**
     * Example: A checked and matched, B checked and unmatched, C unchecked gives only B. An empty
     * or missing list tracks and adds nothing.
     */
    fun submitSelectedSkills() {
        val selectedAndUnmatchedSkills = selectedSkillsLive.value
            ?.filter(SelectableSkill::isChecked)
            ?.filterNot(SelectableSkill::isMatched)
            ?: emptyList()
        if (selectedAndUnmatchedSkills.isNotEmpty()) {
            trackSkillTypes(selectedAndUnmatchedSkills)
            addSkillsToProfile(selectedAndUnmatchedSkills.map { it.skill })
        }
    }

    override fun onCleared() {
        super.onCleared()
        matchRelatedSkillsWithProfileUseCase.dispose()
    }

    /**
     * Matches by identity, so an equal but separate instance is not flipped. The flag changes in
     * place, and the same list instance is handed back.
     */
    fun toggleSkill(selectableSkill: SelectableSkill) {
        val skills = selectedSkills.value ?: emptyList()
        skills
            .firstOrNull { it === selectableSkill }
            ?.apply {
                isChecked = !isChecked
            }
        selectedSkills.n(skills)
    }

    fun trackNextClicked() {
        firstVisitEventTrackingRepository.trackNextClicked()
    }

    fun trackPageView() {
        firstVisitPageViewTrackingRepository.trackPageView()
    }

    /**
     * With the flag off, the current skill list is left as it is.
     */
    private fun processJobTitle(jobTitle: String) {
        if (featureResolver.isFeatureEnabled(FeatureFlag.SHOW_SKILLS)) {
            fetchMatchingSkills(jobTitle)
        } else {
            viewEvents.n(ViewEvent.NoChange)
        }
    }

    private fun showProgress() {
        screenStateData.n(ScreenState(isNextEnabled = false, inProgress = true))
    }

    private fun hideProgress() {
        screenStateData.n(ScreenState(isNextEnabled = true, inProgress = false))
    }

    private fun addSkillsToProfile(skills: List<RemoteSkill>) {
        skillsListAddLocalUseCase.execute(
            params = skills,
        )
    }

    private fun clearSelectedSkills() {
        selectedSkills.n(mutableListOf<SelectableSkill>())
    }

    /**
     * Each check is independent, so one submit can fire up to three events. For example, a
     * suggested skill plus a JD_2_SKILL skill gives two calls.
     */
    private fun trackSkillTypes(selectedSkills: List<SelectableSkill>) {
        if (selectedSkills.any { it.isFromSuggestions }) {
            firstVisitEventTrackingRepository.trackSuggestedSkillsAdded()
        }
        if (selectedSkills.any { it.matchType == SkillMatchType.JD_2_SKILL }) {
            firstVisitEventTrackingRepository.trackJobDescriptionSkillsAdded()
        }
        if (selectedSkills.any { it.matchType == SkillMatchType.SKILL_2_SKILL }) {
            firstVisitEventTrackingRepository.trackRelatedSkillsAdded()
        }
    }

    data class ScreenState(
        val isNextEnabled: Boolean,
        val inProgress: Boolean,
    )

    sealed class ViewEvent {

        object ResetStarted : ViewEvent()

        data class ChangeCriteria(
            val autoSuggestModel: AutoSuggestModel,
        ) : ViewEvent()

        object ResetCompleted : ViewEvent()

        /**
         * Only MatchedSkillsCallback emits this and NoSkillsFound, after each successful fetch.
         */
        object SkillsFound : ViewEvent()

        object NoSkillsFound : ViewEvent()

        object NoChange : ViewEvent()
    }

    /**
     * Both paths call hideProgress, so Next comes back whether the fetch succeeds or fails. On
     * error the list is left alone and no event is emitted.
     */
    private inner class MatchedSkillsCallback : BaseObserver<List<SelectableSkill>>() {
        override fun onSuccess(result: List<SelectableSkill>) {
            super.onSuccess(result)
            hideProgress()
            selectedSkills.n(result)
            if (!selectedSkills.value.isNullOrEmpty()) {
                viewEvents.n(ViewEvent.SkillsFound)
            } else {
                viewEvents.n(ViewEvent.NoSkillsFound)
            }
        }

        override fun onError(throwable: Throwable) {
            super.onError(throwable)
            hideProgress()
        }
    }

    /**
     * Maps true to trackSkillsPresent and false to trackSkillsMissing. With no onError override
     * here, a failure leads to neither tracking call.
     */
    private inner class SkillsPresenceCallback : BaseObserver<Boolean>() {
        override fun onSuccess(result: Boolean) {
            if (result) {
                firstVisitEventTrackingRepository.trackSkillsPresent()
            } else {
                firstVisitEventTrackingRepository.trackSkillsMissing()
            }
        }
    }
}
