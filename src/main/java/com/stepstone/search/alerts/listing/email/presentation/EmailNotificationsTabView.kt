/*
 * Renders the email job-alert tab. EmailNotificationsTabView reads state and one-off errors from
 * EmailNotificationsViewModel and passes plain state and callbacks to EmailNotificationsContent.
 * That content draws a pull-to-refresh list of alerts, or an empty view when there are none. Edit
 * requests go to the caller's onEditJobAlert, while refresh and delete go back to the model as
 * EmailAlertsAction events through onEvent.
 */
package com.stepstone.search.alerts.listing.email.presentation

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
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.jobalert.JobAlert
import zenbevex.JobAlertsTabViewToken
import zenbevex.NotificationsUiState
import app.labels.StringResources
import app.mellevan.Snackbar

@Composable
internal fun EmailNotificationsTabView(
    listState: LazyListState,
    selectedIndex: Int,
    showSnackbar: (String) -> Unit,
    token: JobAlertsTabViewToken = JobAlertsTabViewToken(),
    model: EmailNotificationsViewModel = viewModel(),
    onEditJobAlert: (JobAlert) -> Unit,
) {
    // Collection follows the lifecycle, so state updates are only gathered while the screen is at
    // least started.
    val uiState by model.state.collectAsStateWithLifecycle()
    // Remembered so one host lives across recompositions; it backs the Snackbar drawn at the
    // bottom of the content.
    val errorSnackHostState = remember { SnackbarHostState() }
    val context = LocalContext.current

    // Keyed on selectedIndex, so this runs on first composition and again each time the selected
    // index changes, marking the refresh as not user-initiated.
    LaunchedEffect(key1 = selectedIndex) {
        model.onEvent(EmailAlertsAction.Refresh(isUserInitiated = false))
    }

    // The Unit key launches this collector once for as long as the composable stays in
    // composition. Each emitted value is used as a string resource id, resolved through the
    // context and handed to showSnackbar.
    LaunchedEffect(key1 = Unit) {
        model.errors.collect {
            showSnackbar(context.getString(it))
        }
    }

    EmailNotificationsContent(
        token = token,
        snackbarHostState = errorSnackHostState,
        uiState = uiState,
        listState = listState,
        onRefresh = { model.onEvent(EmailAlertsAction.Refresh(isUserInitiated = true)) },
        onEditJobAlert = onEditJobAlert,
        onDeleteJobAlert = { model.onEvent(EmailAlertsAction.DeleteAlert(it)) },
    )
}

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
private fun EmailNotificationsContent(
    token: JobAlertsTabViewToken,
    snackbarHostState: SnackbarHostState,
    uiState: NotificationsUiState,
    listState: LazyListState,
    onRefresh: () -> Unit,
    onEditJobAlert: (JobAlert) -> Unit,
    onDeleteJobAlert: (String) -> Unit,
) {
    PullToRefreshBox(
        isLoading = uiState.isLoading,
        onRefresh = onRefresh,
        modifier = Modifier.fillMaxSize()
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState
        ) {
            // With no alerts, the list holds a single EmptyView item in place of rows.
            if (uiState.alerts.isEmpty()) {
                item {
                    EmptyView()
                }
            } else {
                // Because what, where and type are part of the key, editing an alert's search
                // fields changes its key. Compose then treats it as a new item, for example
                // "7_Nurse_Berlin_X" becoming "7_Nurse_Hamburg_X".
                items(
                    items = uiState.alerts,
                    // Key combines the alert's id with its search fields
                    key = { "${it.id}_${it.what}_${it.where}_${it.type}" }
                ) { alert ->
                    val menuActions = createMenuActions(
                        editTitle = stringResource(StringResources.alert_item_popup_edit),
                        deleteTitle = stringResource(StringResources.generic_delete),
                        token = token,
                        onEditItemCallback = { onEditJobAlert(alert) },
                        onDeleteItemCallback = { onDeleteJobAlert(alert.id) }
                    )
                    JobAlertListItem(
                        token = token,
                        jobAlert = alert,
                        menuActions = menuActions
                    )
                }
            }
        }
        // Aligned within the refresh box's scope, so it overlays the list at the bottom centre.
        Snackbar(snackbarHostState, Modifier.align(Alignment.BottomCenter))
    }
}

@Composable
private fun EmptyView(modifier: Modifier = Modifier) {
    // The default modifier adds no size, so the centring applies only within the space the content
    // itself takes.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        NotificationsEmptyView()
    }
}
