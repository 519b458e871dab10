/*
 * Spacing for the delete button; the bottom value is added on top of verticalPadding.
 */
package app.accountdeletion

import androidx.compose.ui.unit.Dp
import app.theme.Spacing as Spacing2

data class AccountDeletionViewToken(
    val horizontalPadding: Dp = Spacing2.Spacing12.value,
    val verticalPadding: Dp = Spacing2.Spacing16.value,
    val deleteButtonBottomPadding :Dp = Spacing2.Spacing8.value
)
