/*
 * Renders the create-job-alert bottom sheet in Compose and connects it to a
 * CreateJobAlertViewModel, the caller's navigation callbacks and the platform notification
 * permission. The public entry composable pushes its search parameters into the model through
 * keyed effects and collects the model's state. It passes that state down to a private content and
 * view pair, which draws the form. User actions go back up as CreateAlertAction events through
 * model.onEvent. One-shot results arrive on model.effects and drive snackbars and the caller's
 * onPushCreate and onReload callbacks. Turning push on is gated by notification permission, which
 * is re-checked on resume and by a permission observer.
 */
package com.stepstone.search.alerts.create.presentation

import app.alerts.ui.FiltersButton
import app.alerts.ui.PushFrequencySelector
import app.alerts.ui.WhatTextField
import app.alerts.ui.LocationField
import app.jobalert2.CreateJobAlertUiState
import app.jobalert2.CreateJobAlertViewToken
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.loading.BottomSheet
import app.mirobex.Button
import app.mirobex.ButtonToken
import app.alerts.create.PrivacyPolicyText
import app.alerts.create.JobAlertSwitch
import app.alerts.create.JobAlertSwitchData
import app.jobalert.AlertFrequency
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.jobalert3.NotificationPermission
import permission.NotificationPermissionDialog
import ui.notification.permission.ObserveNotificationPermission
import ui.notification.permission.rememberNotificationPermissionState
import legal.LegalPages
import app.labels.StringResources
import search.SearchParams

/**
 * Wraps the form in a BottomSheet whose title comes from a string resource; dismissing the sheet
 * calls onClose, the one callback that is not forwarded to the inner view.
 */
@Composable
private fun CreateJobAlertContent(
    token: CreateJobAlertViewToken,
    privacyPolicyInfo: LegalPages,
    snackbarHostState: SnackbarHostState,
    uiState: CreateJobAlertUiState,
    onClose: () -> Unit,
    onWhatClick: () -> Unit,
    onWhereClick: () -> Unit,
    onRadiusChange: (Int) -> Unit,
    onFiltersClick: () -> Unit,
    onPushToggled: (Boolean) -> Unit,
    onFrequencySelected: (AlertFrequency) -> Unit,
    onEmailToggled: (Boolean) -> Unit,
    onCreateClick: () -> Unit,
) = BottomSheet(
    title = stringResource(StringResources.jobalert_create_alert_screen_title),
    onDismiss = onClose,
) {
    CreateJobAlertView(
        token = token,
        privacyPolicyInfo = privacyPolicyInfo,
        snackbarHostState = snackbarHostState,
        uiState = uiState,
        onWhatClick = onWhatClick,
        onWhereClick = onWhereClick,
        onRadiusChange = onRadiusChange,
        onFiltersClick = onFiltersClick,
        onPushToggled = onPushToggled,
        onFrequencySelected = onFrequencySelected,
        onEmailToggled = onEmailToggled,
        onCreateClick = onCreateClick,
    )
}

/**
 * Lays out the form in a Scaffold with a fixed create button as the bottom bar and a SnackbarHost
 * bound to the caller's SnackbarHostState, so snackbars shown by the effect collector appear here;
 * the column applies horizontal padding before the Scaffold's inner padding and makes everything
 * vertically scrollable, so the form scrolls inside the insets.
 */
@Composable
private fun CreateJobAlertView(
    token: CreateJobAlertViewToken,
    privacyPolicyInfo: LegalPages,
    snackbarHostState: SnackbarHostState,
    uiState: CreateJobAlertUiState,
    onWhatClick: () -> Unit,
    onWhereClick: () -> Unit,
    onRadiusChange: (Int) -> Unit,
    onFiltersClick: () -> Unit,
    onPushToggled: (Boolean) -> Unit,
    onFrequencySelected: (AlertFrequency) -> Unit,
    onEmailToggled: (Boolean) -> Unit,
    onCreateClick: () -> Unit,
) {
    // The button token is rebuilt from uiState.isLoading and uiState.canSubmit() on every
    // recomposition, so the create button follows each state change.
    Scaffold(
        bottomBar = {
            Button(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(token.buttonPadding),
                text = stringResource(StringResources.alerts_list_alert_create),
                token = ButtonToken.SurfaceButtonToken(uiState.isLoading, uiState.canSubmit()),
                onClick = onCreateClick,
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        content =
        { innerPadding ->
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(token.background)
                    .padding(
                        horizontal = token.horizontalPadding,
                    )
                    .padding(innerPadding)
                    .verticalScroll(rememberScrollState()),
            ) {
                Spacer(Modifier.height(token.spacerHeight))
                // The what field does not edit text here: a click only calls onWhatClick, and the
                // shown title comes back through uiState after the public view passes searchWhat
                // to the model.
                WhatTextField(
                    value = uiState.title,
                    placeholder = stringResource(id = StringResources.search_form_what_placeholder),
                    onClick = { onWhatClick() },
                )
                Spacer(Modifier.height(token.spacerHeight))
                // Radius changes go straight out through onRadiusChange, which the public view
                // turns into a SelectRadius event; location and radius are displayed from uiState.
                LocationField(
                    location = uiState.location,
                    radius = uiState.radius,
                    placeholder = stringResource(id = StringResources.search_form_where_label),
                    onClick = { onWhereClick() },
                    onRadiusChanged = onRadiusChange,
                )
                Spacer(Modifier.height(token.spacerHeight))
                JobAlertSwitch(
                    modifier = Modifier.fillMaxWidth(),
                    data = JobAlertSwitchData(
                        stringResource(id = StringResources.notifications_push_notification),
                        uiState.pushChecked,
                    ),
                    onCheckedChanged = onPushToggled,
                )
                // The frequency selector is always shown but takes pushChecked as its enabled
                // flag, so the chosen frequency stays visible while push is off.
                PushFrequencySelector(
                    enabled = uiState.pushChecked,
                    currentFrequency = uiState.pushFrequency,
                    onPushFrequencyChanged = onFrequencySelected,
                )
                // The filters button is only composed while push is checked, and its badge count
                // is selectedFilters.size, e.g. three selected filters give 3.
                if (uiState.pushChecked) {
                    FiltersButton(
                        noOfSelectedFilters = uiState.selectedFilters.size,
                        onFiltersClick = onFiltersClick,
                    )
                }
                // The email switch is independent of push and of notification permission; its
                // toggle is sent to the model as a SelectEmailCheck event.
                JobAlertSwitch(
                    modifier = Modifier.fillMaxWidth(),
                    data = JobAlertSwitchData(
                        stringResource(id = StringResources.generic_email_address),
                        uiState.emailChecked,
                    ),
                    onCheckedChanged = onEmailToggled,
                )
                // Both policy links come from the model's privacyPolicyInfo, passed down through
                // the content composable.
                PrivacyPolicyText(
                    termsOfUseUrl = privacyPolicyInfo.termsOfUse,
                    dataProtectionPolicyUrl = privacyPolicyInfo.privacyPolicy,
                )
            }
        },
    )
}


/**
 * Public entry point: every navigation callback that takes a radius receives the current
 * state.radius at click time, and the search inputs flow into the model instead of being shown
 * directly.
 */
@Composable
fun CreateJobAlertView(
    searchWhat: String? = null,
    searchWhere: String? = null,
    searchRadius: Int? = null,
    tracker: SearchParams? = null,
    selectedFilters: List<String>,
    searchHint: String = "",
    onFiltersClick: (radius: Int) -> Unit,
    onPushCreate: (radius: Int, frequency: AlertFrequency) -> Unit,
    onClose: () -> Unit,
    onWhatClick: (radius: Int) -> Unit,
    onWhereClick: (radius: Int) -> Unit,
    onReload: () -> Unit,
    token: CreateJobAlertViewToken = CreateJobAlertViewToken(),
    model: CreateJobAlertViewModel = viewModel(),
) {
    val ctx = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED, so state
    // may lag while the screen is in the background.
    val state by model.state.collectAsStateWithLifecycle()
    // The dialog flag lives in remember rather than in the model, so it survives recomposition but
    // not recreation of the composable.
    var showPermissionDialog by remember { mutableStateOf(false) }

    val snackbarHostState = remember { SnackbarHostState() }

    // Of the three lambdas, the first copies the grant result into the push switch, the second
    // only raises the settings dialog and the third turns push on unconditionally.
    val permissionLauncher = rememberNotificationPermissionState(
        { granted ->
            model.onEvent(
                event = CreateAlertAction.SelectPushCheck(
                    isChecked = granted,
                ),
            )
        },
        { showPermissionDialog = true },
        {
            model.onEvent(
                event = CreateAlertAction.SelectPushCheck(
                    isChecked = true,
                ),
            )
        },
    )

    /*Check for push notification permission enabled*/
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once per entry into composition: push starts checked if
        // permission is already granted, and the created-view tracking receives searchHint as the
        // entry source.
        if (NotificationPermission.isGranted(ctx)) {
            model.onEvent(
                event = CreateAlertAction.SelectPushCheck(
                    isChecked = true,
                ),
            )
        }
        model.trackAlertCreatedView(
            entrySource = searchHint,
        )
    }

    // Each keyed effect reruns whenever its key changes, and also on first composition even when
    // the value is still the null default.
    LaunchedEffect(key1 = tracker) {
        model.applySearchParams(tracker)
    }

    LaunchedEffect(key1 = searchWhat) {
        // Each call passes a single named argument, so a change in what does not resend where,
        // radius or filters.
        model.updateSearch(
            what = searchWhat,
        )
    }

    LaunchedEffect(key1 = searchWhere) {
        model.updateSearch(
            where = searchWhere,
        )
    }

    LaunchedEffect(key1 = searchRadius) {
        model.updateSearch(
            radius = searchRadius,
        )
    }

    // LaunchedEffect compares keys with equals, so a new list with the same contents does not
    // rerun updateSearch.
    LaunchedEffect(key1 = selectedFilters) {
        model.updateSearch(
            selectedFilters = selectedFilters,
        )
    }

    // Re-checks permission on every ON_RESUME, so granting it in system settings and coming back
    // turns push on; keying on lifecycleOwner re-registers the observer if the owner changes.
    DisposableEffect(key1 = lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME && NotificationPermission.isGranted(ctx)) {
                model.onEvent(
                    event = CreateAlertAction.SelectPushCheck(
                        isChecked = true,
                    ),
                )
            }
        }

        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose keeps it from calling into the model after the view
            // has left composition.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    ObserveNotificationPermission {
        // The guard sends SelectPushCheck(true) only when push is not already checked, which
        // avoids repeating the event.
        if (!state.pushChecked) {
            model.onEvent(
                event = CreateAlertAction.SelectPushCheck(
                    isChecked = true,
                ),
            )
        }
    }

    // Cancelling or dismissing the dialog unchecks push if it is checked; confirming leaves the
    // switch as it is and opens settings, and the resume observer checks push later if permission
    // was granted there.
    if (showPermissionDialog) {
        NotificationPermissionDialog(
            onDismissRequest = {
                showPermissionDialog = false
                if (state.pushChecked) {
                    model.onEvent(
                        event = CreateAlertAction.SelectPushCheck(
                            isChecked = false,
                        ),
                    )
                }
            },
            onConfirm = {
                showPermissionDialog = false
                NotificationPermission.openSettings(ctx)
            },
            onDismiss = {
                showPermissionDialog = false
                if (state.pushChecked) {
                    model.onEvent(
                        event = CreateAlertAction.SelectPushCheck(
                            isChecked = false,
                        ),
                    )
                }
            },
        )
    }

    // A single collector runs for the whole time the view is in composition and is cancelled with
    // it.
    LaunchedEffect(Unit) {
        model.effects.collect { effect ->
            when (effect) {
                is CreateState.CreatePushNotification -> {
                    // The collector is suspended for the 2000 ms wait, so any later effect is
                    // handled only after onReload has run.
                    onPushCreate(
                        effect.radius,
                        effect.pushFrequency,
                    )
                    // The reload runs even if the effect gets cancelled meanwhile
                    withContext(NonCancellable) {
                        delay(
                            timeMillis = 2000,
                        )
                        onReload()
                    }
                }
                is CreateState.CreateSuccess -> {
                    // Both children are launched so collection continues at once; the snackbar and
                    // the 2000 ms reload run concurrently, and unlike the push branch both are
                    // cancelled if the collector is cancelled.
                    launch {
                        snackbarHostState.showSnackbar(
                            message = ctx.getString(
                                StringResources.jobalert_created_success_info,
                            ),
                        )
                    }
                    launch {
                        delay(
                            timeMillis = 2000,
                        )
                        onReload()
                    }
                }
                is CreateState.CreateFailure -> {
                    // showSnackbar is awaited directly here, so collection pauses until the
                    // snackbar goes away; the message is a string resource id taken from the error
                    // type.
                    snackbarHostState.showSnackbar(
                        message = ctx.getString(
                            effect.errorType.message,
                        ),
                    )
                }
            }
        }
    }

    // The create button sends CreateAlertAction.Dismiss, and its outcome comes back only through
    // model.effects; lambdas read state.radius when invoked, e.g. after SelectRadius(25) has been
    // applied, onFiltersClick receives 25.
    CreateJobAlertContent(
        token = token,
        privacyPolicyInfo = model.privacyPolicyInfo,
        snackbarHostState = snackbarHostState,
        uiState = state,
        onClose = onClose,
        onWhatClick = { onWhatClick(state.radius) },
        onWhereClick = { onWhereClick(state.radius) },
        onRadiusChange = { radius ->
            model.onEvent(
                CreateAlertAction.SelectRadius(
                    radius = radius,
                ),
            )
        },
        onFiltersClick = { onFiltersClick(state.radius) },
        onPushToggled = { checked ->
            if (checked) {
                // Checking push does not set the state directly; the permission callbacks decide
                // it, while unchecking sends SelectPushCheck(false) straight away without any
                // permission step.
                permissionLauncher.requestNotificationPermission()
            } else {
                model.onEvent(
                    CreateAlertAction.SelectPushCheck(
                        isChecked = false,
                    ),
                )
            }
        },
        onFrequencySelected = { frequency ->
            model.onEvent(
                CreateAlertAction.SelectPushFrequency(
                    frequency = frequency,
                ),
            )
        },
        onEmailToggled = { checked ->
            model.onEvent(
                CreateAlertAction.SelectEmailCheck(
                    isChecked = checked,
                ),
            )
        },
        onCreateClick = {
            model.onEvent(CreateAlertAction.Dismiss)
        },
    )
}
