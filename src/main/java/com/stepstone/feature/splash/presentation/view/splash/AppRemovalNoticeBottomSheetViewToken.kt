package com.stepstone.feature.splash.presentation.view.splash

import androidx.compose.ui.unit.Dp
import app.mirobex.ColorRole
import app.mirobex.TextStyle
import app.theme.Spacing as Spacing2
import app.theme.TextStyle as Typography

/**
 * Default layout and text styles for the app removal notice sheet; the description is never
 * truncated, because maxLines is Int.MAX_VALUE, and the link is drawn in the action colour.
 */
internal data class AppRemovalNoticeBottomSheetViewToken(
    val mainSpacingWeight: Float = 1F,
    val horizontalPadding: Dp = Spacing2.Spacing16.value,
    val verticalPadding: Dp = Spacing2.Spacing24.value,
    val textPadding: Dp = Spacing2.Spacing24.value,
    val descriptionStyle: TextStyle = TextStyle(Typography.BodyRegular, ColorRole.PRIMARY.color, maxLines = Int.MAX_VALUE),
    val linkStyle: TextStyle = TextStyle.BodyCenterMultipleLines(ColorRole.ACTION),
)
