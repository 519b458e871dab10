/*
 * Renders one job alert as a full-width item showing the search term, then the location, then, for
 * push alerts with filters, a comma-joined filter line. A menu icon is pinned to the top-right
 * corner, and a divider runs underneath. Every size, color, padding and text style comes from the
 * passed token. The menu entries come from the MenuAction list, such as the one createMenuActions
 * builds.
 */
package app.alerts.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.mirobex.Divider
import app.mirobex.DropdownMenu
import app.mirobex.DropdownMenuItemToken
import app.mirobex.Text
import app.mirobex.Icon
import app.jobalert.AlertChannel
import app.jobalert.JobAlert
import app.menu.MenuAction
import zenbevex.JobAlertsTabViewToken
import app.labels.StringResources

@Composable
fun JobAlertListItem(
    token: JobAlertsTabViewToken,
    jobAlert: JobAlert,
    menuActions: List<MenuAction>
) {
    Row {
        Column(
            modifier = Modifier.fillMaxWidth().background(token.itemBackgroundColor)
        ) {
            // The Box stacks the text column and the icon button. The button is aligned to TopEnd,
            // and the titlePadding end padding on the texts keeps room beside it.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = token.horizontalPadding, vertical = token.verticalPadding)
            ) {
                Column {
                    Text(
                        text = jobAlert.what.ifEmpty { stringResource(StringResources.search_all_jobs) },
                        style = token.titleToken,
                        modifier = Modifier.fillMaxWidth().padding(end = token.titlePadding)
                    )
                    Spacer(Modifier.height(token.spacerHeight))
                    Text(
                        text = jobAlert.where.ifEmpty { stringResource(StringResources.search_all_locations) },
                        style = token.locationToken,
                        modifier = Modifier.fillMaxWidth().padding(end = token.titlePadding)
                    )
                    // Only PUSH alerts show filters. Alerts on other channels never show a filter
                    // line, even when they have filters.
                    if (jobAlert.type == AlertChannel.PUSH && jobAlert.filters.isNotEmpty()) {
                        Spacer(Modifier.height(token.spacerHeight))
                        Text(
                            text = jobAlert.filters.joinToString(", ") { it },
                            style = token.filtersToken
                        )
                    }
                }
                IconButton(
                    onClick = {},
                    modifier = Modifier.size(token.menuIconSize).align(Alignment.TopEnd)
                ) {
                    Icon(iconToken = token.menuIcon, contentDescription = null)
                    // Both lists are mapped from menuActions in the same order, so the item at
                    // index i matches action i.
                    DropdownMenu(
                        token = token.dropdownMenuToken,
                        itemTokens = menuActions.map { DropdownMenuItemToken(it.title, it.iconToken, true) },
                        actions = menuActions.map { it.action },
                        onItemClicked = {}
                    )
                }
            }
            // The divider sits outside the padded Box, so it spans the whole item width.
            Divider(modifier = Modifier.fillMaxWidth())
        }
    }
}
