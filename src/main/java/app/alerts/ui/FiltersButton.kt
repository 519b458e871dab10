/*
 * Renders a full-width filters button whose subtitle shows a pluralised count of selected filters.
 * Its top padding and button styling come from FiltersButtonToken, and clicks go straight to the
 * caller.
 */
package app.alerts.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import app.labels.DateLabelStrings
import app.labels.StringResources
import app.mirobex.Button

@Composable
fun FiltersButton(
    token: FiltersButtonToken = FiltersButtonToken(),
    noOfSelectedFilters: Int,
    onFiltersClick: () -> Unit,
) {
    // A count of zero or less gives a null subtitle, so only the label shows. The count is passed
    // twice: once to pick the plural form and once as the format argument.
    val valueLabelText: String? = if (noOfSelectedFilters > 0) {
        pluralStringResource(
            DateLabelStrings.search_form_filters_selected_count_label,
            noOfSelectedFilters,
            noOfSelectedFilters
        )
    } else {
        null
    }

    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = token.spacerHeight),
        text = stringResource(StringResources.search_form_filters_label),
        subtitle = valueLabelText,
        token = token.buttonToken,
        onClick = onFiltersClick
    )
}
