package com.stepstone.feature.firstvisit.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import af.EventLiveData
import ch.SkillsListAddLocalUseCase
import fh.AutoSuggestModel
import fh.Skill
import fh.SelectableSkill
import app.repository.PreferencesRepository
import ko.SkillCategory
import toothpick.InjectConstructor
import java.util.Locale

@InjectConstructor
class FirstVisitSkillsViewModel(
    private val preferencesRepository: PreferencesRepository,
    private val skillsListAddLocalUseCase: SkillsListAddLocalUseCase,
) :
    ViewModel() {

  companion object

  data class ScreenState(
      val skills: List<SelectableSkill> = emptyList(),
      val categories: List<SkillCategory> = emptyList(),
      val autoSuggestEnabled: Boolean = skills.size < 3,
      val categoriesSelectionEnabled: Boolean = skills.isEmpty(),
      val continuationEnabled: Boolean = skills.isNotEmpty()
  )

  private val screenStateLiveData = MutableLiveData<ScreenState>()
  val screenState: LiveData<ScreenState> = screenStateLiveData

  val events = EventLiveData<ViewEvent>()

  private var skills = mutableListOf<SelectableSkill>()
  private val categories = mutableListOf(
      SkillCategory.MINI_JOB,
      SkillCategory.GRADUATE,
      SkillCategory.TRAINNE,
      SkillCategory.MARKETING
  )

  private fun addSkillIfAbsent(name: String) {
    // Empty names and exact-name duplicates are ignored, so state only changes on a real addition.
    if (name.isNotEmpty() && skills.none { it.skill.name == name }) {
      skills.add(SelectableSkill(Skill(name = name), selected = true, enabled = true))
      screenStateLiveData.value = ScreenState(skills = skills)
    }
  }

  private fun saveSkills() {
    skillsListAddLocalUseCase.addLocal(params = skills.map { it.skill })
  }

  fun onSkillSelected(selectedSkill: AutoSuggestModel) {
    addSkillIfAbsent(selectedSkill.text)
  }

  fun onContinue() {
    // With skills "Java" and "Kotlin" the query text is "Java OR Kotlin".
    val autoSuggestModel = AutoSuggestModel(skills.toList().joinToString(" OR ") { it.skill.name })
    saveSkills()
    events.value = ViewEvent.AutoSuggestEvent(autoSuggestModel)
  }

  fun loadCategories() {
    // Runs only while no state exists, so the locale-based categories are appended once.
    if (screenStateLiveData.value == null) {
      if (preferencesRepository.language == Locale.GERMANY.language) {
        categories += SkillCategory.QUEREINSTEIGER
      }
      if (preferencesRepository.language != Locale.ENGLISH.language) {
        // Inserted at index 1, just after MINI_JOB.
        categories.add(1, SkillCategory.TEMPORARY_JOB)
      }
      screenStateLiveData.value = ScreenState(categories = categories)
    }
  }

  fun onAutoSuggestSelected(selectableCategory: String) {
    val autoSuggestModel = AutoSuggestModel(selectableCategory)
    events.value = ViewEvent.AutoSuggestEvent(autoSuggestModel)
  }

  fun toggleSkill(selectableSkill: SelectableSkill) {
    // Matched by identity; deselected skills are then dropped from the list, and an empty list
    // brings the categories back.
    skills.firstOrNull { it === selectableSkill }?.selected = !selectableSkill.selected
    skills = skills.filter { it.selected }.toMutableList()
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
