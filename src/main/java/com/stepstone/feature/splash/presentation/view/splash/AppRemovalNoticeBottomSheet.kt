/*
 * Renders the app removal notice as a bottom sheet holding a title, a description, a tappable link
 * line and a close button in a full-size column. The internal entry point forwards both callbacks
 * to the private content with a default view token, which supplies the paddings, text styles and
 * spacer weight. Dismissing the sheet and pressing the close button both invoke onCloseClick, and
 * the default callbacks do nothing.
 */
package com.stepstone.feature.splash.presentation.view.splash

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.loading.BottomSheet
import app.mirobex.Button
import app.mirobex.ButtonToken
import app.mirobex.Text
import app.labels.StringResources

@Composable
internal fun AppRemovalNoticeBottomSheet(
    onLinkClick: () -> Unit = { },
    onCloseClick: () -> Unit = { },
) {
    Content(
        onLinkClick = onLinkClick,
        onCloseClick = onCloseClick
    )
}

@Composable
private fun Content(
    token: AppRemovalNoticeBottomSheetViewToken = AppRemovalNoticeBottomSheetViewToken(),
    onLinkClick: () -> Unit = { },
    onCloseClick: () -> Unit = { },
) {
    BottomSheet(
        title = stringResource(StringResources.app_removal_notice_title),
        false,
        onDismiss = onCloseClick,
        content = {
            Column(modifier = Modifier.fillMaxSize()) {
                Text(
                    modifier = Modifier.padding(token.textPadding),
                    text = stringResource(StringResources.app_removal_notice_description),
                    style = token.descriptionStyle,
                )
                // The tap target spans the full width, but because padding comes before clickable
                // in the chain, the padded margin around the text is not part of it.
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(token.textPadding)
                        .clickable { onLinkClick() },
                    text = stringResource(StringResources.app_removal_notice_link_text),
                    style = token.linkStyle,
                )
                // pushes the close button to the bottom of the sheet
                Spacer(modifier = Modifier.weight(token.mainSpacingWeight))
                // Calls the same onCloseClick as dismissing the sheet, so both ways out behave
                // alike.
                Button(
                    modifier = Modifier.padding(
                        vertical = token.verticalPadding,
                        horizontal = token.horizontalPadding,
                    ),
                    text = stringResource(StringResources.app_removal_notice_close),
                    token = ButtonToken.SurfaceButtonToken(),
                    onClick = { onCloseClick() },
                )
            }
        }
    )
}
