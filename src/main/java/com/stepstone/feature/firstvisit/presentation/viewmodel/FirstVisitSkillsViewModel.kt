/*
 * Holds the first-visit skills screen's state: skills the user picks from suggestions are kept in
 * a list and posted as a ScreenState, and when no skill is held a list of job categories is shown
 * instead. Continuing saves the skills through a local use case and emits a one-shot event with a
 * search built from them; picking a category emits the same event type directly.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livedata.SingleEventLiveData
import com.stepstone.feature.skills.domain.interactor.SCSkillsListAddLocalUseCase
import app.model.AutoSuggestModel
import app.model.SkillModel
import app.model.SCSelectableSkillModel
import app.repository.PreferencesRepository
import app.listing2.JobType
import toothpick.InjectConstructor
import java.util.Locale

@InjectConstructor
class FirstVisitSkillsViewModel(
    private val preferencesRepository: PreferencesRepository,
    private val skillsListAddLocalUseCase: SCSkillsListAddLocalUseCase,
) :
    ViewModel() {

  companion object

  /**
   * Flags derive from the skill count: with two skills auto-suggest stays on, with three it turns
   * off; categories selection needs zero skills and continuation at least one.
   */
  data class ScreenState(
      val skills: List<SCSelectableSkillModel> = emptyList(),
      val categories: List<JobType> = emptyList(),
      val autoSuggestEnabled: Boolean = skills.size < 3,
      val categoriesSelectionEnabled: Boolean = skills.isEmpty(),
      val continuationEnabled: Boolean = skills.isNotEmpty()
  )

  private val screenStateLiveData = MutableLiveData<ScreenState>()
  val screenState: LiveData<ScreenState> = screenStateLiveData

  val events = SingleEventLiveData<ViewEvent>()

  private var skills = mutableListOf<SCSelectableSkillModel>()
  private val categories = mutableListOf(
      JobType.MINI_JOB,
      JobType.GRADUATE,
      JobType.TRAINNE,
      JobType.MARKETING
  )

  private fun addSkillIfAbsent(name: String) {
    if (name.isNotEmpty() && skills.none { it.skill.name == name }) {
      skills.add(SCSelectableSkillModel(SkillModel(name = name), isSelected = true))
      screenStateLiveData.value = ScreenState(skills = skills)
    }
  }

  private fun saveSkills() {
    skillsListAddLocalUseCase.execute(params = skills.map { it.skill })
  }

  fun onSkillSelected(selectedSkill: AutoSuggestModel) {
    addSkillIfAbsent(selectedSkill.description)
  }

  /** Marks the skill just added as selected (a suggestion with a type) or not. */
  fun setSkillSelected(isSelected: Boolean) {
    val skill = skills.lastOrNull() ?: return
    skill.isSelected = isSelected
    screenStateLiveData.value = ScreenState(skills = skills)
  }

  fun onContinue() {
    // For skills Java and Kotlin the query is "Java OR Kotlin"; skills marked unselected through
    // setSkillSelected are still joined, since only toggleSkill removes them.
    val autoSuggestModel = AutoSuggestModel(skills.toList().joinToString(" OR ") { it.skill.name })
    saveSkills()
    events.value = ViewEvent.AutoSuggestEvent(autoSuggestModel)
  }

  fun loadCategories() {
    // Runs only while no state has been posted, so the extra categories are added at most once per
    // view model.
    if (screenStateLiveData.value == null) {
      if (preferencesRepository.getLanguage() == Locale.GERMANY.language) {
        categories += JobType.QUEREINSTEIGER
      }
      if (preferencesRepository.getLanguage() != Locale.ENGLISH.language) {
        // Index 1 puts the temporary job right after the mini job; for German this runs after the
        // append, so the list grows to six entries.
        categories.add(1, JobType.TEMPORARY_JOB)
      }
      screenStateLiveData.value = ScreenState(categories = categories)
    }
  }

  fun onAutoSuggestSelected(selectableCategory: String) {
    val autoSuggestModel = AutoSuggestModel(selectableCategory)
    events.value = ViewEvent.AutoSuggestEvent(autoSuggestModel)
  }

  fun toggleSkill(selectableSkill: SCSelectableSkillModel) {
    // Flips only the identical instance, then drops every unselected skill; when none remain the
    // categories are shown again.
    skills.firstOrNull { it === selectableSkill }?.isSelected = !selectableSkill.isSelected
    skills = skills.filter { it.isSelected }.toMutableList()
    screenStateLiveData.value = if (skills.isEmpty()) {
      ScreenState(categories = categories)
    } else {
      ScreenState(skills = skills)
    }
  }

  sealed class ViewEvent {
    class AutoSuggestEvent(val autoSuggestModel: AutoSuggestModel) : ViewEvent()
  }
}
