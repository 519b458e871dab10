/*
 * Stores visibility flags for the profile section badges (CV, skills, work experience, languages,
 * job title) as booleans in SCSharedPreferencesRepository, with one key per badge taken from the
 * companion object. Each setter writes its flag and each getter reads it back. hideAllBadges
 * clears all five flags by calling the setters in turn. Only the job title getter passes an
 * explicit default; the other getters call the one-argument getBoolean. No value is cached in this
 * class, so every read goes back to the preferences repository.
 */
package com.stepstone.base.data.repository

import com.stepstone.base.core.common.data.SCSharedPreferencesRepository

import javax.inject.Singleton

import profile.ProfileSectionNoticeRepository

import toothpick.InjectConstructor

@Singleton
@InjectConstructor
class ProfileSectionNoticeRepositoryImpl(
    private val sharedPreferencesRepository: SCSharedPreferencesRepository,
) : ProfileSectionNoticeRepository {

    override fun setCvBadgeShown(visible: Boolean) =
        sharedPreferencesRepository.setBoolean(SHOW_CV_BADGE, visible)

    override fun isCvBadgeShown(): Boolean =
        sharedPreferencesRepository.getBoolean(SHOW_CV_BADGE)

    override fun setSkillsBadgeShown(visible: Boolean) =
        sharedPreferencesRepository.setBoolean(SHOW_SKILLS_BADGE, visible)

    override fun isSkillsBadgeShown(): Boolean =
        sharedPreferencesRepository.getBoolean(SHOW_SKILLS_BADGE)

    override fun setWorkExperienceBadgeShown(visible: Boolean) =
        sharedPreferencesRepository.setBoolean(SHOW_WORK_EXPERIENCE_BADGE, visible)

    override fun isWorkExperienceBadgeShown(): Boolean =
        sharedPreferencesRepository.getBoolean(SHOW_WORK_EXPERIENCE_BADGE)

    override fun setLanguagesBadgeShown(visible: Boolean) =
        sharedPreferencesRepository.setBoolean(SHOW_LANGUAGES_BADGE, visible)

    override fun isLanguagesBadgeShown(): Boolean =
        sharedPreferencesRepository.getBoolean(SHOW_LANGUAGES_BADGE)

    override fun setJobTitleBadgeShown(visible: Boolean) =
        sharedPreferencesRepository.setBoolean(SHOW_JOB_TITLE_BADGE, visible)

    // The job title badge is shown until it has been explicitly hidden
    override fun isJobTitleBadgeShown(): Boolean =
        sharedPreferencesRepository.getBoolean(SHOW_JOB_TITLE_BADGE, true)

    /**
     * The job title badge is hidden explicitly here. Its flag defaults to shown, so it would
     * otherwise stay visible after all other badges are hidden.
     */
    override fun hideAllBadges() {
        setCvBadgeShown(false)
        setWorkExperienceBadgeShown(false)
        setLanguagesBadgeShown(false)
        setSkillsBadgeShown(false)
        setJobTitleBadgeShown(false)
    }

    companion object {
        /**
         * These strings are the stored preference keys, so renaming one makes flags saved under
         * the old key unreadable, and those users fall back to the getter's default.
         */
        private const val SHOW_CV_BADGE = "showCvBadge"
        private const val SHOW_SKILLS_BADGE = "showSkillsBadge"
        private const val SHOW_WORK_EXPERIENCE_BADGE = "showWorkExperienceBadge"
        private const val SHOW_LANGUAGES_BADGE = "showLanguagesBadge"
        private const val SHOW_JOB_TITLE_BADGE = "showJobTitleBadge"
    }
}
