/*
 * Shows a notification opt-in prompt as a modal bottom sheet holding an image, a title, a body
 * text and two stacked buttons. The public composable only wraps the private content in the sheet.
 * All colors, paddings and styles come from one SheetToken, and the three callbacks pass straight
 * through, so the caller decides what allow, later and dismiss do.
 */
package ui.notification.permission

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import app.mirobex.Button
import app.mirobex.Image
import app.mirobex.Text

import app.labels.StringResources

/**
 * The default sheet state sets skipPartiallyExpanded, so the sheet opens straight to full height
 * instead of stopping half way.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationPermissionBottomSheet(
    token: SheetToken = SheetToken(),
    sheetState: SheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true
    ),
    onClose: () -> Unit,
    onAllowClick: () -> Unit,
    onLaterClick: () -> Unit
) {
    // onClose runs for dismissals by swipe, scrim tap or back press, not for the buttons; the drag
    // handle is removed and the container uses the same background as the column inside it.
    ModalBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
        containerColor = token.background,
        dragHandle = null,
    ) {
        NotificationPermissionContent(
            token = token,
            onAllowClick = onAllowClick,
            onLaterClick = onLaterClick
        )
    }
}

@Composable
private fun NotificationPermissionContent(
    token: SheetToken,
    onAllowClick: () -> Unit,
    onLaterClick: () -> Unit
) {
    // Modifier order matters here: the horizontal and bottom paddings apply first, then
    // navigationBarsPadding adds the navigation bar inset inside them, so the buttons stay clear
    // of the system bar.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = token.background)
            .padding(
                start = token.horizontalPadding,
                end = token.horizontalPadding,
                bottom = token.bottomPadding
            )
            .navigationBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(token.itemSpacing)
    ) {
        // The image is decorative, so contentDescription is null and screen readers skip it.
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = token.topImageMargin),
            resource = token.image,
            contentDescription = null,

            )

        Text(
            modifier = Modifier.fillMaxWidth(),
            style = token.titleToken,
            text = stringResource(id = StringResources.bottom_sheet_notifications_opt_in_label),
        )

        Text(
            modifier = Modifier.fillMaxWidth(),
            style = token.bodyToken,
            text = stringResource(id = StringResources.bottom_sheet_notifications_opt_in_body),
        )

        // This top padding adds to the column's spacedBy gap, so the space above this button is
        // twice itemSpacing, which sets the buttons apart from the text.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = token.itemSpacing),
            text = stringResource(id = StringResources.bottom_sheet_notifications_opt_in_accept),
            token = token.notifyMeButtonToken,
            onClick = onAllowClick
        )

        // Only this button gets a fixed height from the token; the accept button sizes itself to
        // its content.
        Button(
            modifier = Modifier
                .fillMaxWidth()
                .height(token.laterButtonHeight),
            token = token.laterButtonToken,
            text = stringResource(id = StringResources.bottom_sheet_notifications_opt_in_later),
            onClick = onLaterClick
        )
    }
}
