package repository

/**
 * Events of the user's skills: whether any are present, and each one added or deleted.
 */
interface SkillsEventTrackingRepository {

    fun trackSkillsPresent()

    fun trackSkillDeleted()

    fun trackSkillAdded()

    fun trackNoSkillsPresent()
}
