/*
 * Shows the push-notification job alerts tab: a pull-to-refresh list of alerts with edit and
 * delete menus, or an empty view when there are none. PushNotificationsTabView reads state from
 * the view model, triggers loads, and forwards error messages to showSnackbar.
 * PushNotificationsContent holds no state of its own and only reports refresh, edit and delete
 * actions through callbacks. The tab view turns those callbacks into view model events.
 */
package com.stepstone.search.alerts.listing.push.presentation

import app.jobalert.JobAlert
import app.alerts.ui2.JobAlertListItem
import app.alerts.ui2.NotificationsEmptyView
import app.alerts.ui2.PullToRefreshBox
import app.alerts.ui2.createMenuActions
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import zenbevex.JobAlertsTabViewToken
import zenbevex.NotificationsUiState
import app.labels.StringResources
import app.mellevan.Snackbar

@Composable
private fun EmptyView(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NotificationsEmptyView()
    }
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun PushNotificationsContent(
    tokens: JobAlertsTabViewToken = JobAlertsTabViewToken(),
    snackbarHostState: SnackbarHostState,
    state: NotificationsUiState,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onEditJobAlert: (JobAlert) -> Unit,
    onDeleteAlert: (String) -> Unit
) {
    PullToRefreshBox(
        isLoading = state.isLoading,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // The empty view is placed as a single item inside the same list, so it sits within
            // the refresh container just as alerts do.
            if (state.alerts.isEmpty()) {
                item {
                    EmptyView()
                }
            } else {
                // LazyColumn keys must be unique. Two alerts with equal id, what, where and
                // frequency would clash. If an alert's frequency changes, its key changes too, and
                // the row is treated as a new item rather than kept.
                items(
                    items = state.alerts,
                    // Item key combines several alert fields
                    key = { "${it.id}_${it.what}_${it.where}_${it.frequency}" }
                ) { alert ->
                    JobAlertListItem(
                        token = tokens,
                        jobAlert = alert,
                        menuActions = createMenuActions(
                            editTitle = stringResource(id = StringResources.alert_item_popup_edit),
                            deleteTitle = stringResource(id = StringResources.generic_delete),
                            token = tokens,
                            onEditItemCallback = { onEditJobAlert(alert) },
                            onDeleteItemCallback = { onDeleteAlert(alert.id) }
                        )
                    )
                }
            }
        }
        // It is declared after the list, so it draws above the list, pinned to the bottom centre
        // of the box.
        Snackbar(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
fun PushNotificationsTabView(
    listState: LazyListState,
    key: Int,
    showSnackbar: (String) -> Unit,
    model: PushNotificationsViewModel = hiltViewModel(),
    onEditJobAlert: (JobAlert) -> Unit
) {
    val state by model.state.collectAsStateWithLifecycle()
    // remember keeps one host state across recompositions instead of creating a new one each time.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Initial data load
    LaunchedEffect(key) {
        model.handleEvent(PushNotificationsEvent.Refresh(isUserInitiated = false))
    }

    // Handle errors
    LaunchedEffect(Unit) {
        model.errors.collect { messageId ->
            showSnackbar(context.getString(messageId))
        }
    }

    // The tokens parameter is left at its default here.
    PushNotificationsContent(
        snackbarHostState = snackbarHostState,
        state = state,
        listState = listState,
        onRefresh = { model.handleEvent(PushNotificationsEvent.Refresh(isUserInitiated = true)) },
        onEditJobAlert = onEditJobAlert,
        onDeleteAlert = { id -> model.handleEvent(PushNotificationsEvent.DeleteAlert(id)) }
    )
}
