/*
 * Renders a job-alert listing screen with email and push tabs, a create button and two modal
 * bottom sheets for creating and editing alerts. NotificationsListingView owns all screen state:
 * the selected tab index, one saveable scroll state per tab, the nullable edit and create drafts
 * whose presence decides whether each sheet is shown, and an update counter passed to both tabs.
 * Picking an alert in a tab reports its id and stores it as the edit draft, while the create
 * button seeds a new AlertDraft. Closing either sheet clears its draft and calls
 * onCloseEditCreateAlert, and a finished create or edit also bumps the counter.
 */
package alerts.listing

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.alerts.R
import app.createalert.AlertDraft
import app.mirobex.Button
import app.mirobex.Text
import app.mirobex.Alignment
import app.mirobex.TopAppBar
import app.jobalert.AlertFrequency
import app.jobalert.JobAlert
import com.stepstone.search.alerts.create.presentation.CreateJobAlertView
import com.stepstone.search.alerts.edit.presentation.EditJobAlertView
import com.stepstone.search.alerts.listing.email.presentation.EmailNotificationsTabView
import com.stepstone.search.alerts.listing.push.presentation.PushNotificationsTabView
import kotlinx.coroutines.launch

/**
 * The parameter named modifier is a ListingStyle that supplies colors, paddings and text styles,
 * not a Compose Modifier; the root Box builds its own Modifier.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsListingView(
    modifier: ListingStyle = ListingStyle(),
    what: String,
    where: String,
    radius: Int,
    selectedFilters: List<String>,
    onFiltersClick: () -> Unit,
    onPushCreate: (Int, AlertFrequency) -> Unit,
    onPushEdit: (Int, AlertFrequency) -> Unit,
    onSetJobAlertId: (String) -> Unit,
    onCloseEditCreateAlert: () -> Unit,
    onWhatClick: () -> Unit,
    onWhereClick: () -> Unit,
) {
    // Held with remember rather than rememberSaveable, so unlike the scroll states it is not
    // restored when the saved state is used, and it starts again at 0, the Email tab.
    var selectedTab by remember { mutableIntStateOf(0) }
    // The order here fixes the indices: 0 is Email and 1 is Push, which both the tab row and the
    // lookup tabs[selectedTab] rely on.
    val tabs = listOf(TabItem.Email, TabItem.Push)

    // Each tab gets its own state because only the selected tab is composed; keeping both here
    // preserves each list's scroll position across tab switches and, through LazyListState.Saver,
    // across saved state.
    val emailListState = rememberSaveable(saver = LazyListState.Saver) { LazyListState() }
    val pushListState = rememberSaveable(saver = LazyListState.Saver) { LazyListState() }

    // skipPartiallyExpanded = true makes the sheet open straight to full height.
    val editSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // A non-null value is both the alert being edited and the signal that the edit sheet is shown.
    val editDraft = remember { mutableStateOf<JobAlert?>(null) }

    // A non-null value is the create form's content and the signal that the create sheet is shown.
    val createDraft = remember { mutableStateOf<AlertDraft?>(null) }

    val createSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Increased after an alert was created or edited so that the tabs reload
    val updateChannel = remember { mutableIntStateOf(0) }
    val snackbarHostState = remember { SnackbarHostState() }
    // showSnackbar suspends, so messages from the tabs are shown in coroutines launched on this
    // scope.
    val coroutineScope = rememberCoroutineScope()

    // Keep an open create form in sync with the search inputs
    LaunchedEffect(what) {
        // The ?.copy leaves a null draft alone, so these effects never open the sheet; they also
        // run on first composition, when the draft is still null.
        createDraft.value = createDraft.value?.copy(what = what)
    }

    LaunchedEffect(where) {
        createDraft.value = createDraft.value?.copy(where = where)
    }

    LaunchedEffect(radius) {
        createDraft.value = createDraft.value?.copy(radius = radius)
    }

    // LaunchedEffect compares keys with equals, so a new list with the same filters does not
    // overwrite the draft again.
    LaunchedEffect(selectedFilters) {
        createDraft.value = createDraft.value?.copy(filters = selectedFilters)
    }

    // The root Box lets the bottom sheets sit above the column.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(modifier.listingBackgroundColor),
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            TopAppBar(
                title = stringResource(R.string.job_alerts_title),
                alignment = Alignment.START,
            )

            NotificationsTabRow(
                selectedTab = selectedTab,
                tabs = tabs,
                listingStyle = modifier,
                onTabClick = { selectedTab = it },
            )

            // weight(1f) gives the tab content all height left between the tab row and the create
            // button, keeping the button at the bottom.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            ) {
                when (tabs[selectedTab]) {
                    is TabItem.Email -> {
                        // Each bump of updateChannel hands the tab a new value, and the trailing
                        // lambda receives the alert the user picked.
                        EmailNotificationsTabView(
                            emailListState,
                            updateChannel.intValue,
                            { message ->
                                coroutineScope.launch { snackbarHostState.showSnackbar(message) }
                            },
                        ) { jobAlert ->
                            onSetJobAlertId(jobAlert.id)
                            // Setting the draft after reporting the id makes the edit sheet below
                            // appear on the next recomposition.
                            editDraft.value = jobAlert
                        }
                    }

                    is TabItem.Push -> {
                        PushNotificationsTabView(
                            pushListState,
                            updateChannel.intValue,
                            { message ->
                                coroutineScope.launch { snackbarHostState.showSnackbar(message) }
                            },
                        ) { jobAlert ->
                            onSetJobAlertId(jobAlert.id)
                            editDraft.value = jobAlert
                        }
                    }
                }
            }

            // Tapping replaces any current create draft with a new AlertDraft, which makes
            // CreateJobAlertSheet show its sheet.
            CreateJobAlertButton(
                listingStyle = modifier,
                onClick = { createDraft.value = AlertDraft() },
            )
        }

        // The edit sheet is composed only while a draft exists; removing it from composition when
        // the draft is cleared closes it.
        if (editDraft.value != null) {
            EditJobAlertSheet(
                sheetState = editSheetState,
                jobAlert = editDraft.value,
                what = what,
                where = where,
                selectedFilters = selectedFilters,
                listingStyle = modifier,
                onFiltersClick = onFiltersClick,
                onPushEdit = onPushEdit,
                onDismiss = {
                    editDraft.value = null
                    onCloseEditCreateAlert()
                },
                onAlertEdited = {
                    updateChannel.intValue++
                    editDraft.value = null
                    onCloseEditCreateAlert()
                },
                onWhatClick = onWhatClick,
                onWhereClick = onWhereClick,
            )
        }

        // Unlike the edit sheet, this is always called and checks the draft itself. Its what,
        // where and filters callbacks receive the radius from the form and store it in the draft
        // before forwarding, so if the form reports 30 the draft's radius becomes 30 before
        // onWhatClick runs. On success the counter is bumped so both tabs get a new value.
        CreateJobAlertSheet(
            sheetState = createSheetState,
            listingStyle = modifier,
            draft = createDraft.value,
            selectedFilters = selectedFilters,
            source = "alerts-page_android",
            onAlertCreated = {
                updateChannel.intValue++
                createDraft.value = null
                onCloseEditCreateAlert()
            },
            onDismiss = {
                createDraft.value = null
                onCloseEditCreateAlert()
            },
            onWhatClick = {
                createDraft.value = createDraft.value?.copy(radius = it)
                onWhatClick()
            },
            onWhereClick = {
                createDraft.value = createDraft.value?.copy(radius = it)
                onWhereClick()
            },
            onFiltersClick = {
                createDraft.value = createDraft.value?.copy(radius = it)
                onFiltersClick()
            },
            onPushCreate = onPushCreate,
        )
    }
}

/**
 * Shows EditJobAlertView in a full-height sheet without a drag handle only when jobAlert is
 * non-null. A swipe-away dismiss and the view's own close both go to onDismiss, while the view's
 * reload goes to onAlertEdited, so the caller can tell a cancel from a saved edit.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun EditJobAlertSheet(
    sheetState: SheetState,
    jobAlert: JobAlert?,
    what: String,
    where: String,
    selectedFilters: List<String>,
    listingStyle: ListingStyle,
    onFiltersClick: () -> Unit,
    onPushEdit: (Int, AlertFrequency) -> Unit,
    onDismiss: () -> Unit,
    onAlertEdited: () -> Unit,
    onWhatClick: () -> Unit,
    onWhereClick: () -> Unit,
) {
    if (jobAlert != null) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = listingStyle.sheetContainerColor,
            contentColor = listingStyle.surfaceColor,
            dragHandle = null,
        ) {
            EditJobAlertView(
                jobAlert = jobAlert,
                what = what,
                where = where,
                selectedFilters = selectedFilters,
                onFiltersClick = onFiltersClick,
                onPushEdit = onPushEdit,
                onClose = onDismiss,
                onReload = onAlertEdited,
                onWhatClick = onWhatClick,
                onWhereClick = onWhereClick,
            )
        }
    }
}

/**
 * Shows CreateJobAlertView in a full-height sheet only when draft is non-null, filling what, where
 * and radius from the draft. The filters shown come from selectedFilters rather than the draft's
 * filters, and source is passed as the view's search hint. Close and swipe-away both go to
 * onDismiss, and the view's reload goes to onAlertCreated.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun CreateJobAlertSheet(
    sheetState: SheetState,
    listingStyle: ListingStyle,
    draft: AlertDraft?,
    selectedFilters: List<String>,
    source: String,
    onAlertCreated: () -> Unit,
    onDismiss: () -> Unit,
    onWhatClick: (Int) -> Unit,
    onWhereClick: (Int) -> Unit,
    onFiltersClick: (Int) -> Unit,
    onPushCreate: (Int, AlertFrequency) -> Unit,
) {
    if (draft != null) {
        ModalBottomSheet(
            onDismissRequest = onDismiss,
            sheetState = sheetState,
            containerColor = listingStyle.sheetContainerColor,
            contentColor = listingStyle.surfaceColor,
            dragHandle = null,
        ) {
            CreateJobAlertView(
                searchWhat = draft.what,
                searchWhere = draft.where,
                searchRadius = draft.radius,
                selectedFilters = selectedFilters,
                searchHint = source,
                onFiltersClick = onFiltersClick,
                onPushCreate = onPushCreate,
                onClose = onDismiss,
                onWhatClick = onWhatClick,
                onWhereClick = onWhereClick,
                onReload = onAlertCreated,
            )
        }
    }
}

/**
 * Draws a full-width button, padded by the style's horizontal and vertical paddings, whose label
 * reuses the create alert dialog title string.
 */
@Composable
private fun CreateJobAlertButton(
    listingStyle: ListingStyle,
    onClick: () -> Unit,
) {
    Button(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = listingStyle.buttonHorizontalPadding,
                vertical = listingStyle.buttonVerticalPadding,
            ),
        text = stringResource(R.string.create_alert_dialog_title),
        token = listingStyle.buttonStyle,
        onClick = onClick,
    )
}

/**
 * Draws one tab per TabItem and reports taps by index. selectedTab must be a valid index into
 * tabs, because the indicator reads tabPositions[selectedTab]; the empty divider lambda removes
 * the default divider line.
 */
@Composable
private fun NotificationsTabRow(
    selectedTab: Int,
    tabs: List<TabItem>,
    listingStyle: ListingStyle,
    onTabClick: (Int) -> Unit
) {
    TabRow(
        selectedTabIndex = selectedTab,
        containerColor = listingStyle.surfaceColor,
        indicator = { tabPositions ->
            with(TabRowDefaults) {
                // tabIndicatorOffset moves and sizes the indicator to the selected tab's position,
                // so it follows taps.
                Indicator(
                    modifier = Modifier.tabIndicatorOffset(tabPositions[selectedTab]),
                    height = listingStyle.tabIndicatorHeight,
                    color = listingStyle.tabIndicatorColor,
                )
            }
        },
        divider = {}
    ) {
        // forEachIndexed supplies the same index that onTabClick reports and that selectedTab is
        // compared with.
        tabs.forEachIndexed { index, tabItem ->
            Tab(
                selected = selectedTab == index,
                onClick = { onTabClick(index) },
                text = {
                    Text(
                        text = stringResource(tabItem.title),
                        style = listingStyle.tabTextStyle,
                    )
                },
            )
        }
    }
}
