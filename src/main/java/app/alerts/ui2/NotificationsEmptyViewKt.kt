/*
 * Draws the empty state of the notifications list: a full-screen column with an image above a
 * centred headline and message. Every colour, spacing and text style comes from one
 * NotificationsEmptyViewToken, which the public composable passes unchanged to the private title
 * section.
 */
package app.alerts.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.mirobex.Image
import app.mirobex.Text
import app.labels.StringResources

/**
 * When no token is passed, a new one is built on every call, so its colours follow
 * ThemeManager.theme at that moment.
 */
@Composable
fun NotificationsEmptyView(
    token: NotificationsEmptyViewToken = NotificationsEmptyViewToken()
) {
    // The background is set before the padding, so the colour also fills the side padding;
    // spacedBy with CenterVertically puts verticalSpacing between the image and the title block
    // and centres the pair.
    Column(
        verticalArrangement = Arrangement.spacedBy(token.verticalSpacing, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize().background(token.background).padding(horizontal = token.padding)
    ) {
        Image(imageToken = token.image)
        TitleSection(token)
    }
}

@Composable
private fun TitleSection(token: NotificationsEmptyViewToken) {
    Column(
        modifier = Modifier.padding(vertical = token.headerTextSpacing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(StringResources.headline_empty_state_JA),
            style = token.headerTitle,
            modifier = Modifier.fillMaxWidth()
        )
        // The gap between the headline and the message is groupSpacing, while headerTextSpacing
        // pads the whole block above and below.
        Spacer(modifier = Modifier.height(token.groupSpacing))
        Text(
            text = stringResource(StringResources.alerts_list_empty_state_message),
            style = token.headerSubtitle,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
