/*
 * Stores five badge flags, one per profile section (CV, skills, work experience, languages, job
 * title), each with a setter and a getter. hideAllBadges hides them all in one call.
 */
package profile

/**
 * Remembers which profile sections still show their "new" badge.
 */
interface ProfileSectionNoticeRepository {

    fun setCvBadgeShown(visible: Boolean)

    fun isCvBadgeShown(): Boolean

    fun setSkillsBadgeShown(visible: Boolean)

    fun isSkillsBadgeShown(): Boolean

    fun setWorkExperienceBadgeShown(visible: Boolean)

    fun isWorkExperienceBadgeShown(): Boolean

    fun setLanguagesBadgeShown(visible: Boolean)

    fun isLanguagesBadgeShown(): Boolean

    fun setJobTitleBadgeShown(visible: Boolean)

    fun isJobTitleBadgeShown(): Boolean

    fun hideAllBadges()
}
