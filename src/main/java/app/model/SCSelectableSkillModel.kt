/*
 * Serializable skill wrapper whose match, selection and manually-added flags all start false.
 */
package app.model

import java.io.Serializable

data class SCSelectableSkillModel(
    val skill: SkillModel,
    var isMatched: Boolean = false,
    var isSelected: Boolean = false,
    var addedManually: Boolean = false
) : Serializable
