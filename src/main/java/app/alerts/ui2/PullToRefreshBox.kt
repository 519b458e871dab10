/*
 * Wraps caller content in a Box with the Material 3 pullToRefresh modifier and draws an indicator
 * over it. The same state and loading flag reach both the modifier and the indicator. With no
 * indicator given, a default one sits at the top centre and uses the current theme's surface
 * colour as its container.
 */
package app.alerts.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.pullToRefresh
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import app.resources.ThemeManager

import app.theme.packColor

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PullToRefreshBox(
    isLoading: Boolean,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    state: PullToRefreshState = rememberPullToRefreshState(),
    indicator: @Composable BoxScope.() -> Unit = { DefaultPullToRefreshIndicator(isLoading, state) },
    content: @Composable BoxScope.() -> Unit
) {
    // The modifier reads the caller's isLoading flag rather than keeping its own, and it calls
    // onRefresh once a pull passes the threshold.
    Box(
        modifier
            .pullToRefresh(isRefreshing = isLoading, state = state, onRefresh = onRefresh)
    ) {
        content()
        // The Box draws its children in order, so calling the indicator after content keeps it on
        // top.
        indicator()
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun BoxScope.DefaultPullToRefreshIndicator(
    isRefreshing: Boolean,
    state: PullToRefreshState
) {
    PullToRefreshDefaults.Indicator(
        state = state,
        isRefreshing = isRefreshing,
        modifier = Modifier.align(Alignment.TopCenter),
        containerColor = ThemeManager.getTheme().colors.surface.packColor()
    )
}
