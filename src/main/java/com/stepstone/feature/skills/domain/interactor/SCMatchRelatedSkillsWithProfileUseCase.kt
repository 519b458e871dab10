/*
 * Builds the list of selectable skills for a job description, marking those already in the
 * profile. When the related-skills feature is on and the description is non-empty, two
 * related-skill sources are combined with zip and de-duplicated, and a failure falls back to an
 * empty list. An empty related list makes the result the profile's own local skills instead. A
 * non-empty related list is matched against those local skills by id.
 */
package com.stepstone.feature.skills.domain.interactor

import com.stepstone.base.util.rx.SCRxFactory
import contract.OnboardingTextProvider
import executor.PostExecutionThread
import executor.ThreadExecutor
import background.FeatureResolver
import io.reactivex.Single
import model.RemoteSkill
import model.SelectableSkillModel
import repository.RelatedSkillsRepository
import repository.SkillsLocalRepository
import toothpick.InjectConstructor
import usecase.UseCase

@InjectConstructor
class SCMatchRelatedSkillsWithProfileUseCase(
    threadExecutor: ThreadExecutor,
    postExecutionThread: PostExecutionThread,
    rxFactory: SCRxFactory,
    private val featureResolver: FeatureResolver,
    private val skillsLocalRepository: SkillsLocalRepository,
    private val relatedSkillsRepository: RelatedSkillsRepository
) : UseCase<List<SelectableSkillModel>, String?>(threadExecutor, postExecutionThread, rxFactory), OnboardingTextProvider {

    /**
     * A null description fails the Single with IllegalArgumentException instead of throwing; an
     * empty string is allowed and leads to the local-skills fallback.
     */
    override fun buildUseCaseObservable(params: String?): Single<List<SelectableSkillModel>> = when (params) {
        null -> missingParamsError()
        else -> getRelatedSkillsWithProfile(params)
    }

    private fun getRelatedSkillsWithProfile(description: String): Single<List<SelectableSkillModel>> {
        return selectRelatedSkills(description)
            .flatMap { relatedSkills -> selectSkillsForRelated(relatedSkills) }
    }

    private fun selectRelatedSkills(description: String): Single<List<SelectableSkillModel>> {
        // The feature flag is read when the Single is built, not when it is subscribed.
        return if (isFeatureEnabled() && description.isNotEmpty()) {
            fetchMatchedSkills(description)
        } else {
            emptySkillsList()
        }
    }

    private fun fetchMatchedSkills(description: String): Single<List<SelectableSkillModel>> {
        // Errors from zip itself also resume as an empty list, so at this stage the related-skills
        // path never fails; later errors can still come from the local repository.
        return getRelatedSkills(description).onErrorResumeNext(emptySkillsList())
    }

    private fun getRelatedSkills(description: String): Single<List<SelectableSkillModel>> {
        return Single.zip(
            fetchRelatedSkills(description),
            fetchRelatedSkillsFromRepository(description),
            { jd2Skills, s2skills -> mergeSkillLists(jd2Skills, s2skills) }
        )
    }

    private fun mergeSkillLists(
        jd2Skills: List<SelectableSkillModel>,
        s2skills: List<SelectableSkillModel>
    ): List<SelectableSkillModel> {
        // distinct relies on SelectableSkillModel equality and keeps the first occurrence, so a
        // skill from both sources keeps its jd2 position; for example [A, B] + [B, C] gives [A, B,
        // C].
        return (jd2Skills + s2skills).distinct()
    }

    private fun fetchRelatedSkills(description: String): Single<List<SelectableSkillModel>> {
        // Each source recovers on its own, so one failing source still lets the other source's
        // skills through zip.
        return relatedSkillsRepository.getJd2Skills(description).onErrorResumeNext(emptySkillsList())
    }

    private fun fetchRelatedSkillsFromRepository(description: String): Single<List<SelectableSkillModel>> {
        return relatedSkillsRepository.getS2Skills(description).onErrorResumeNext(emptySkillsList())
    }

    private fun selectSkillsForRelated(relatedSkills: List<SelectableSkillModel>): Single<List<SelectableSkillModel>> {
        return when {
            relatedSkills.isEmpty() -> getLocalSelectableSkills()
            else -> matchRelatedSkillsWithProfile(relatedSkills)
        }
    }

    private fun getLocalSelectableSkills(): Single<List<SelectableSkillModel>> {
        return getLocalSkills()
            .map { skills -> skills.map { skill -> SelectableSkillModel(skill) } }
    }

    private fun getLocalSkills(): Single<List<RemoteSkill>> {
        return skillsLocalRepository.getAll()
    }

    private fun isFeatureEnabled() = featureResolver.isRelatedSkillsEnabled()

    private fun emptySkillsList() = Single.just(emptyList<SelectableSkillModel>())

    // Marks each related skill that is already in the profile as selected and matched.
    private fun matchRelatedSkillsWithProfile(relatedSkills: List<SelectableSkillModel>): Single<List<SelectableSkillModel>> {
        return getLocalSkills().map { profileSkills ->
            relatedSkills.map { relatedSkill ->
                val containsSkill = profileSkills.containsSkill(relatedSkill.skill)
                // apply changes the incoming models in place and returns them, so the same
                // instances come back with both flags set to whether a profile skill has the same
                // id.
                relatedSkill.apply { isSelected = containsSkill; isMatched = containsSkill }
            }
        }
    }

    private fun List<RemoteSkill>.containsSkill(relatedSkill: RemoteSkill): Boolean {
        return any { profileSkill -> profileSkill.id == relatedSkill.id }
    }

    private fun missingParamsError(): Single<List<SelectableSkillModel>> {
        return Single.error(IllegalArgumentException("Job title params shouldn't be null"))
    }
}
