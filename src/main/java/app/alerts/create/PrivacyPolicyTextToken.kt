/*
 * Carries styling values for the privacy-policy text: spacing weights, paddings, text styles and
 * link colors. Tokens are compared by value through hand-written equals and hashCode. Only
 * hyperlinkTextToken is public; the other properties are private and are read by equals, hashCode
 * and toString.
 */
package app.alerts.create

import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.mirobex.ButtonColors
import app.mirobex.ColorRole
import app.mirobex.TextStyle
import app.theme.Spacing as Spacing2

/**
 * The defaults build new TextStyle objects for each instance; titleToken's style is centered by
 * setting textAlign in apply right after it is constructed.
 */
class PrivacyPolicyTextToken(
    private val topSpacingWeight: Float = TOP_SPACING_WEIGHT,
    private val bottomSpacingWeight: Float = BOTTOM_SPACING_WEIGHT,
    private val horizontalPadding: Dp = Spacing2.Spacing16.value,
    private val verticalPadding: Dp = Spacing2.Spacing36.value,
    private val defaultSmallPadding: Dp = Spacing2.Spacing4.value,
    private val verticalArrangement: Dp = Spacing2.Spacing8.value,
    private val itemsPadding: Dp = Spacing2.Spacing24.value,
    private val passwordOutlineToken: TextStyle = TextStyle.Callout(ColorRole.SECONDARY),
    private val titleToken: TextStyle = TextStyle.Title3(ColorRole.PRIMARY).apply { textAlign = TextAlign.Center },
    private val passwordRequirementsTitleToken: TextStyle = TextStyle.Subhead(ColorRole.PRIMARY),
    private val passwordRequirementsCharactersToken: TextStyle = TextStyle.Subhead2(ColorRole.SECONDARY),
    val hyperlinkTextToken: ButtonColors = ButtonColors.AccentedColors
) {
    // The two default weights add up to 1.0 (0.2 + 0.8).
    companion object {
        private const val TOP_SPACING_WEIGHT = 0.2f
        private const val BOTTOM_SPACING_WEIGHT = 0.8f
    }

    // Two tokens are equal when all twelve properties match; identity returns true at once, and
    // the first mismatch returns false.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrivacyPolicyTextToken) return false

        // Floats are compared with compareTo rather than ==, so NaN equals NaN and 0.0f differs
        // from -0.0f, which agrees with the Float.hashCode used below.
        if (topSpacingWeight.compareTo(other.topSpacingWeight) != 0) return false
        if (bottomSpacingWeight.compareTo(other.bottomSpacingWeight) != 0) return false
        if (horizontalPadding != other.horizontalPadding) return false
        if (verticalPadding != other.verticalPadding) return false
        if (defaultSmallPadding != other.defaultSmallPadding) return false
        if (verticalArrangement != other.verticalArrangement) return false
        if (itemsPadding != other.itemsPadding) return false
        // Equality of the style and color tokens relies on their own equals implementations.
        if (passwordOutlineToken != other.passwordOutlineToken) return false
        if (titleToken != other.titleToken) return false
        if (passwordRequirementsTitleToken != other.passwordRequirementsTitleToken) return false
        if (passwordRequirementsCharactersToken != other.passwordRequirementsCharactersToken) return false
        if (hyperlinkTextToken != other.hyperlinkTextToken) return false

        return true
    }

    // Combines the same twelve properties in the same order as equals, so equal tokens hash alike;
    // each step multiplies by 31 and adds the next hash, e.g. hashes 2 then 3 give 31*2+3 = 65,
    // and Int overflow wraps silently.
    override fun hashCode(): Int {
        var result = topSpacingWeight.hashCode()
        result = 31 * result + bottomSpacingWeight.hashCode()
        result = 31 * result + horizontalPadding.hashCode()
        result = 31 * result + verticalPadding.hashCode()
        result = 31 * result + defaultSmallPadding.hashCode()
        result = 31 * result + verticalArrangement.hashCode()
        result = 31 * result + itemsPadding.hashCode()
        result = 31 * result + passwordOutlineToken.hashCode()
        result = 31 * result + titleToken.hashCode()
        result = 31 * result + passwordRequirementsTitleToken.hashCode()
        result = 31 * result + passwordRequirementsCharactersToken.hashCode()
        result = 31 * result + hyperlinkTextToken.hashCode()
        return result
    }

    // Lists every property by name, private ones included, in the same form as a data class's
    // toString.
    override fun toString(): String {
        return "PrivacyPolicyTextToken(" +
                "topSpacingWeight=$topSpacingWeight, " +
                "bottomSpacingWeight=$bottomSpacingWeight, " +
                "horizontalPadding=$horizontalPadding, " +
                "verticalPadding=$verticalPadding, " +
                "defaultSmallPadding=$defaultSmallPadding, " +
                "verticalArrangement=$verticalArrangement, " +
                "itemsPadding=$itemsPadding, " +
                "passwordOutlineToken=$passwordOutlineToken, " +
                "titleToken=$titleToken, " +
                "passwordRequirementsTitleToken=$passwordRequirementsTitleToken, " +
                "passwordRequirementsCharactersToken=$passwordRequirementsCharactersToken, " +
                "hyperlinkTextToken=$hyperlinkTextToken" +
                ")"
    }
}
