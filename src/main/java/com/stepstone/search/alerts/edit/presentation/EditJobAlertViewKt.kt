/*
 * Renders the job alert edit sheet by linking a view model (from Hilt unless one is passed in) to
 * stateless layout code. The public composable sends the caller's what, where and filter values
 * into the view model and asks it to load the given alert. It also collects one-off effects and
 * turns them into caller callbacks: a push edit followed by a delayed close, a snackbar on a save
 * error, and a reload on close. The layout is a BottomSheet holding a Scaffold with a Done button
 * and the search form, plus a section that only push alerts show.
 */
package com.stepstone.search.alerts.edit.presentation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.alerts.edit.EditJobAlertState
import app.alerts.edit.EditJobAlertStyle
import app.alerts.ui.FiltersButton
import app.alerts.ui.LocationField
import app.alerts.ui.PushFrequencySelector
import app.alerts.ui.WhatTextField
import app.mirobex.Button
import app.mirobex.ButtonToken
import app.mirobex.Text
import app.jobalert.JobAlert
import app.jobalert.AlertChannel
import app.jobalert.AlertFrequency
import app.labels.StringResources
import app.ui.loading.BottomSheet
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * The caller owns what, where and selectedFilters and passes them in again after its pickers
 * finish. Every field the form shows comes from the view model's state, not from these parameters.
 */
@Composable
fun EditJobAlertView(
    viewModel: EditJobAlertViewModel = hiltViewModel(),
    style: EditJobAlertStyle = EditJobAlertStyle(),
    jobAlert: JobAlert,
    what: String,
    where: String,
    selectedFilters: List<String>,
    onFiltersClick: () -> Unit,
    onPushEdit: (radius: Int, frequency: AlertFrequency) -> Unit,
    onClose: () -> Unit,
    onReload: () -> Unit,
    onWhatClick: () -> Unit,
    onWhereClick: () -> Unit,
) {
    // This remembered host keeps the same instance across recompositions. The effect collector
    // below and the Scaffold's SnackbarHost share it, so a snackbar shown from an effect appears
    // in this layout.
    val snackbarHostState = remember { SnackbarHostState() }
    val context = LocalContext.current
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Updates
    // sent while the screen is in the background are not collected until it returns.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Each effect runs on first composition and again whenever its key changes by equality. A new
    // what value therefore re-sends only what, not where or the filters.
    LaunchedEffect(selectedFilters) {
        viewModel.updateSearch(filters = selectedFilters)
    }

    LaunchedEffect(what) {
        viewModel.updateSearch(what = what)
    }

    LaunchedEffect(where) {
        viewModel.updateSearch(where = where)
    }

    // The alert is reloaded only when a non-equal JobAlert is passed in. Recomposing with an equal
    // alert does not reload it.
    LaunchedEffect(jobAlert) {
        viewModel.loadJobAlert(jobAlert)
    }

    // The Unit key starts this collector once for as long as the composable stays in composition.
    // Effects are handled one after another, so the push-edit delay or a visible snackbar holds
    // back the next effect until it finishes.
    LaunchedEffect(Unit) {
        viewModel.effects.collect { effect ->
            when (effect) {
                is EditJobAlertEffect.EditPushNotification -> {
                    // onPushEdit receives the effect's radius and frequency at once, before the
                    // pause, so the caller can act while the sheet is still open.
                    onPushEdit(
                        effect.radius,
                        effect.pushFrequency
                    )
                    // Close the sheet after a short pause, even if this effect gets cancelled meanwhile
                    withContext(NonCancellable) {
                        // The delay is in milliseconds, so the sheet closes about two seconds
                        // after the push edit.
                        delay(2000L)
                        // This is the same onClose that the sheet uses on dismiss, so the caller
                        // sees both paths the same way.
                        onClose()
                    }
                }
                is EditJobAlertEffect.SaveError ->
                    snackbarHostState.showSnackbar(
                        context.getString(StringResources.generic_error_retry_something_went_wrong)
                    )
                is EditJobAlertEffect.Close -> onReload()
            }
        }
    }

    // Radius, frequency and Done actions become EditJobAlertEvent values for the view model. What,
    // where and filter clicks go to the caller, and their results come back through the effects
    // keyed on those parameters.
    EditJobAlertContent(
        style = style,
        state = state,
        snackbarHostState = snackbarHostState,
        onWhatClick = onWhatClick,
        onWhereClick = onWhereClick,
        onRadiusChange = { radius -> viewModel.onEvent(EditJobAlertEvent.SelectRadius(radius)) },
        onFiltersClick = onFiltersClick,
        onFrequencyChange = { viewModel.onEvent(EditJobAlertEvent.SelectPushFrequency(it)) },
        onDoneClick = { viewModel.onEvent(EditJobAlertEvent.SaveClick) },
        onClose = onClose
    )
}

@Composable
private fun EditJobAlertContent(
    style: EditJobAlertStyle,
    state: EditJobAlertState,
    snackbarHostState: SnackbarHostState,
    onWhatClick: () -> Unit,
    onWhereClick: () -> Unit,
    onRadiusChange: (Int) -> Unit,
    onFiltersClick: () -> Unit,
    onFrequencyChange: (AlertFrequency) -> Unit,
    onDoneClick: () -> Unit,
    onClose: () -> Unit,
) {

    // Dismissing the sheet calls onClose directly and sends no event to the view model.
    BottomSheet(
        title = stringResource(StringResources.jobalert_edit_alert_screen_title),
        onDismiss = onClose
    ) {
        // This call resolves to the private overload because only that one takes state and
        // snackbarHostState.
        EditJobAlertView(
            style = style,
            state = state,
            snackbarHostState = snackbarHostState,
            onWhatClick = onWhatClick,
            onWhereClick = onWhereClick,
            onRadiusChange = onRadiusChange,
            onFiltersClick = onFiltersClick,
            onFrequencyChange = onFrequencyChange,
            onDoneClick = onDoneClick
        )
    }
}

@Composable
private fun EditJobAlertView(
    style: EditJobAlertStyle,
    state: EditJobAlertState,
    snackbarHostState: SnackbarHostState,
    onWhatClick: () -> Unit,
    onWhereClick: () -> Unit,
    onRadiusChange: (Int) -> Unit,
    onFiltersClick: () -> Unit,
    onFrequencyChange: (AlertFrequency) -> Unit,
    onDoneClick: () -> Unit,
) {
    // While state.isSaving is true, the Done button shows its loading look. In the Column below,
    // innerPadding is applied before verticalScroll, so the scrollable form stays clear of the
    // bottom bar.
    Scaffold(
        bottomBar = {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(style.buttonPadding),
                text = stringResource(StringResources.generic_done),
                token = ButtonToken.SurfaceButtonToken(isLoading = state.isSaving),
                onClick = onDoneClick
            )
        },
        snackbarHost = { SnackbarHost(hostState = snackbarHostState) }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(style.backgroundColor)
                .padding(horizontal = style.horizontalPadding)
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
        ) {
            Spacer(Modifier.height(style.spacing))

            WhatTextField(
                value = state.what,
                placeholder = stringResource(StringResources.search_form_what_placeholder),
                onClick = { onWhatClick() }
            )

            Spacer(Modifier.height(style.spacing))

            LocationField(
                location = state.where,
                radius = state.radius,
                placeholder = stringResource(StringResources.search_form_where_label),
                onClick = { onWhereClick() },
                onRadiusChanged = onRadiusChange
            )

            // Only alerts whose channel is PUSH show the title, the frequency selector and the
            // filters button. For any other channel, the filters cannot be opened from this
            // screen.
            if (state.channel == AlertChannel.PUSH) {

                Spacer(Modifier.height(style.spacing))

                Text(
                    modifier = Modifier.padding(vertical = style.spacing),
                    text = stringResource(StringResources.notifications_push_notification),
                    style = style.titleStyle
                )

                PushFrequencySelector(
                    enabled = true,
                    currentFrequency = state.frequency,
                    onPushFrequencyChanged = onFrequencyChange,
                )

                // The count shown is state.filters.size, so it matches the caller's
                // selectedFilters only after updateSearch has passed them to the view model.
                FiltersButton(
                    noOfSelectedFilters = state.filters.size,
                    onFiltersClick = onFiltersClick,
                )

            }
        }
    }
}
