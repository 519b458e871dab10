/*
 * Hosts the home screen: a bottom navigation bar whose enabled tabs each own a fragment container
 * inside a CannyViewAnimator. onCreate resolves the entrance source, enters InitialState and
 * restores the selected tab. initialize then builds tab fragments, navigation items and
 * transitions, and starts listening to the event bus and login events; onDestroy releases both.
 * Tab switches flow through onTabSelected, which moves the animator, records tracking for the tab
 * left and the tab entered, updates fragment visibility hints, the alert FAB and the badges. The
 * nested IntentFactory builds the launch intents whose action and entrance-source extra these
 * methods read back.
 */
package com.stepstone.base.screen.search.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.transition.Fade;
import androidx.transition.Transition;
import androidx.transition.TransitionSet;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.livetyping.library.CannyViewAnimator;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.app.model.EntranceSource;
import com.stepstone.base.app.repository.RecommendationsLocalRepository;
import background.FeatureResolver;
import com.stepstone.base.app.service.LoginEvents;
import com.stepstone.base.common.activity.SCStateableActivity;
import com.stepstone.base.common.component.bottomnavigation.BottomNavigationCallbacks;
import com.stepstone.base.common.component.bottomnavigation.SCBottomNavigation;
import com.stepstone.base.common.component.bottomnavigation.SCBottomNavigationTab;
import com.stepstone.base.common.event.JobsSumChangedEvent;
import com.stepstone.base.core.common.AutoSuggestTypeProvider;
import com.stepstone.base.core.common.ViewFilter;
import com.stepstone.base.core.common.extras.ExtraDelegates;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.core.tracking.appindexing.SCAppIndexUtil;
import com.stepstone.base.core.tracking.command.BasePageView;
import com.stepstone.base.domain.interactor.SCListenForLoginEventUseCase;
import com.stepstone.base.screen.search.activity.state.InitialState;
import com.stepstone.base.screen.search.activity.state.SCCheckIfUserHavePendingJobsState;
import com.stepstone.base.screen.search.activity.state.SearchActivityState;
import com.stepstone.base.screen.search.activity.util.SelectedHomeTabDelegate;
import com.stepstone.base.screen.search.component.SearchComponentCallback;
import com.stepstone.base.util.SCViewUtil;
import com.stepstone.base.util.analytics.command.event.EntranceOpenedEvent;
import com.stepstone.base.util.analytics.command.event.SCJobSearchPageDisappeared;
import com.stepstone.base.util.analytics.command.pageview.SCJobSearchPageView;
import com.stepstone.base.util.animation.transition.TabSwitchInTransition;
import com.stepstone.base.util.animation.transition.TabSwitchOutTransition;
import com.stepstone.base.util.badge.SCBadgeCounterProvider;
import com.stepstone.base.util.googleplay.SCCredentialsApiWrapper;
import com.stepstone.base.util.googleplay.SCGoogleApiAvailability;
import com.stepstone.base.util.googleplay.SCGoogleApiFactory;
import com.stepstone.base.util.googleplay.SignInCallbacks;
import com.stepstone.base.util.hints.SCContextualHintsUtil;
import com.stepstone.base.util.hints.listener.ContextualHintListener;
import com.stepstone.base.util.message.UiMessage;
import com.stepstone.base.util.rx.RxObserver;

import i.f_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@SuppressLint("SetJavaScriptEnabled")
public class SCJobSearchActivity extends SCStateableActivity<SearchActivityState> implements
        SearchComponentCallback,
        SignInCallbacks,
        AHBottomNavigation.OnTabSelectedListener,
        SelectedHomeTabDelegate,
        ContextualHintListener,
        BottomNavigationCallbacks {

    private static final String PENDING_ERROR_MESSAGE = "errorMessage";
    private static final String SELECTED_TAB = "selectedTab";
    private static final String ENTRANCE_SOURCE = "appEntranceSource";
    private static final String ACTION_MY_JOBS = "com.stepstone.base.MY_JOBS";
    private static final String ACTION_ALERTS = "com.stepstone.base.ALERTS";
    private static final String ACTION_DISCOVER = "com.stepstone.base.DISCOVER";
    private static final String GOOGLE_NOW_SOURCE = "google_now_search";

    @Inject
    SCViewUtil viewUtil;
    @Inject
    SCSoftKeyboardUtil softKeyboardUtil;
    @Inject
    SCJobSearchPageView jobSearchPageView;
    @Inject
    SCJobSearchPageDisappeared jobSearchPageDisappeared;
    @Inject
    SCAppIndexUtil appIndexUtil;
    @Inject
    SCGoogleApiAvailability googleApiAvailability;
    @Inject
    SCGoogleApiFactory googleApiClientFactory;
    @Inject
    SCCredentialsApiWrapper credentialsApiWrapper;
    @Inject
    SCBadgeCounterProvider badgeCounterProvider;
    @Inject
    SCListenForLoginEventUseCase listenForLoginEventUseCase;
    @Inject
    FeatureResolver featureResolver;
    @Inject
    RecommendationsLocalRepository recommendationsLocalRepository;
    @Inject
    SCContextualHintsUtil contextualHintsUtil;

    /**
     * Set by SCJobSearchActivity_ViewBinding; onStateReady treats a null value as views not yet
     * bound.
     */
    CannyViewAnimator viewAnimator;

    SCBottomNavigation bottomNavigation;

    FloatingActionButton addAlertFab;

    /**
     * Slide factor passed to both tab-switch transitions; it is filled from a dimension resource
     * by the view binding.
     */
    float tabSwitchViewTranslationYFactor;
    protected int tabSwitchAnimationDuration;
    /**
     * Position of the selected tab. It is saved in onSaveInstanceState and restored in
     * restoreSelectedTab, and it stays at the int default 0 when neither saved state nor a known
     * action sets it.
     */
    private int currentTab;
    /**
     * Becomes true only in initialize and is never reset here, so once initialization has run,
     * every onResume enters SCCheckIfUserHavePendingJobsState.
     */
    private boolean pendingJobsCheckRequested = false;
    /**
     * Pending error string resource bound to the "errorMessage" key; a value of 0 means there is
     * nothing to show.
     */
    private f_2<Integer> errorMessage = ExtraDelegates.property(this, PENDING_ERROR_MESSAGE);
    private String entranceSource;

    /**
     * Reads currentTab when it runs, not when it is posted, so a tab change made in between is
     * still applied.
     */
    private Runnable updateTabsRunnable = new Runnable() {
        @Override
        public void run() {
            updateTabVisibility(currentTab);
        }
    };

    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, so
     * posted tab updates run on that thread.
     */
    private Handler handler = new Handler();

    /**
     * Used by getTransitionTargets to detect a TabLayout among a toolbar's direct children.
     */
    private ViewFilter<View> isTabLayout = view -> view instanceof TabLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(LayoutResources.sc_activity_search);
        // Runs before the state change and the tracking below, because trackEntranceOpened reads
        // entranceSource and addTabFragment passes it to new fragments.
        resolveEntranceSource();

        changeState(new InitialState(savedInstanceState));

        connectGoogleApiIfAvailable();
        showPendingErrorMessage(savedInstanceState);
        restoreSelectedTab(savedInstanceState);
        trackEntranceOpened(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Undoes the event-bus registration and the login subscription made in initialize, before
        // the base class tears down.
        eventBusProvider.getEventBus().unregister(this);
        listenForLoginEventUseCase.dispose();
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        trackJobSearchPageDisappeared();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Tab visibility is re-applied on each resume; the post runs after the current lifecycle
        // callback returns.
        scheduleTabUpdate();
        softKeyboardUtil.hideKeyboard(this);

        if (pendingJobsCheckRequested) {
            changeState(new SCCheckIfUserHavePendingJobsState());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before super so the tab index is part of the saved bundle; restoreSelectedTab
        // reads it back under the same key.
        outState.putInt(SELECTED_TAB, currentTab);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onStateReady() {
        // Without a bound animator only the generic search page view is tracked; otherwise the
        // current tab is tracked together with the entrance source that opened the screen.
        if (viewAnimator == null) {
            getTracker().track(jobSearchPageView);
        } else {
            selectCurrentTab();
        }
    }

    @Override
    public void onBottomNavigationInit() {
        showDiscoverHints();
    }

    @Override
    public boolean isTabSelected(int position) {
        return currentTab == position;
    }

    @Override
    public void ensureDiscoverSelected() {
        // Acts only when Discover is enabled and is not already shown. Calling onTabSelected with
        // wasSelected false runs the full switch (animator, tracking, fragment visibility), not
        // just the bar highlight.
        if (SCBottomNavigationTab.DISCOVER.getTabItemConfig().isEnabled()
                && SCBottomNavigationTab.DISCOVER.getPosition() != bottomNavigation.getCurrentItem()) {
            bottomNavigation.setCurrentItem(SCBottomNavigationTab.DISCOVER.getPosition());
            onTabSelected(SCBottomNavigationTab.DISCOVER.getPosition(), false);
        }
    }

    private void showDiscoverHints() {
        if (featureResolver.isContextualHintsEnabled()) {
            // The item view may not exist yet, for example before the bar has laid out its items,
            // so the hint is shown only when it is found.
            final View view = bottomNavigation.findItemView(SCBottomNavigationTab.DISCOVER.getPosition());
            if (view != null) {
                contextualHintsUtil.show((Activity) this, view, (ContextualHintListener) this);
            }
        }
    }

    private void setUpTabsAndTransitions() {
        // Only enabled tabs get a fragment; an existing fragment in a container is reused rather
        // than duplicated.
        for (SCBottomNavigationTab tab : SCBottomNavigationTab.values()) {
            if (tab.getTabItemConfig().isEnabled()) {
                addTabFragment(tab);
            }
        }

        // the outgoing tab fades out first, then the incoming tab fades in
        com.livetyping.library.c.a cannyTransition = (inView, outView) -> {
            Transition outViewTransition = createOutgoingTransition(outView);
            Transition inViewTransition = createIncomingTransition(inView);
            // If either view has no toolbar, no combined set is built and the lambda returns null
            // instead of a partial transition.
            if (outViewTransition == null || inViewTransition == null) {
                return null;
            }

            return new TransitionSet()
                    .setOrdering(TransitionSet.ORDERING_SEQUENTIAL)
                    .addTransition(outViewTransition)
                    .addTransition(inViewTransition)
                    .setInterpolator(new d.l.a.a.b());
        };
        viewAnimator.setCannyTransition(cannyTransition);
    }

    private void connectGoogleApiIfAvailable() {
        // The Google API client is connected only when the availability check reports
        // ConnectionResult.SUCCESS.
        if (googleApiAvailability.checkAvailability() == ConnectionResult.SUCCESS) {
            googleApiClientFactory.connect(this, null, null);
        }
    }

    private void scheduleTabUpdate() {
        // Removing first keeps at most one pending update queued, however often this is called.
        handler.removeCallbacks(updateTabsRunnable);
        handler.post(updateTabsRunnable);
    }

    public void setUpBottomNavigation() {
        List<AHBottomNavigationItem> navigationItems = new ArrayList<>();
        // Items follow enum order and skip disabled tabs, matching the fragments added in
        // setUpTabsAndTransitions.
        for (SCBottomNavigationTab tab : SCBottomNavigationTab.values()) {
            if (tab.getTabItemConfig().isEnabled()) {
                navigationItems.add(tab.toNavigationItem(this));
            }
        }
        bottomNavigation.setItems(navigationItems);
        // The activity receives tab taps through onTabSelected and the bar's init callback through
        // onBottomNavigationInit, which shows the Discover hints.
        bottomNavigation.setOnTabSelectedListener(this);
        bottomNavigation.setInitInterface(this);
    }

    @SuppressLint("RestrictedApi")
    private void updateAddAlertFab() {
        if (currentTab == SCBottomNavigationTab.ALERTS.getPosition()) {
            // Making the button INVISIBLE first means show() starts from a hidden state and runs
            // its appearance animation, rather than treating the button as already shown.
            addAlertFab.setVisibility(View.INVISIBLE);
            addAlertFab.show();
        } else {
            addAlertFab.hide();
        }
    }

    private void trackJobSearchPageDisappeared() {
        // Records the disappearance only when the tab being left is Search. Both callers (onPause
        // and onTabSelected) run it while currentTab still holds that tab.
        if (SCBottomNavigationTab.fromPosition(currentTab).equals(SCBottomNavigationTab.SEARCH)) {
            trackerManager.track(jobSearchPageDisappeared);
        }
    }

    private void trackEntranceOpened(Bundle savedInstanceState) {
        // Tracked only on a fresh launch (no saved state) whose source is one of the three
        // mobile-notification values; recreation after a rotation does not count again.
        if (savedInstanceState == null && entranceSource != null && isMobileNotificationSource()) {
            final EntranceOpenedEvent event = new EntranceOpenedEvent(getApplication(), entranceSource, "opened");
            trackerManager.track(event);
        }
    }

    private boolean isMobileNotificationSource() {
        return "mobile_notification_discover".equals(entranceSource)
                || "mobile_notification_login".equals(entranceSource)
                || "mobile_notification_login_emoji".equals(entranceSource);
    }

    private void selectCurrentTab() {
        // Passes the stored entrance source, whereas tab switches made by the user pass null.
        trackTabEntrance(currentTab, entranceSource);
    }

    private void updateRecommendationsTab() {
        // When recommendations are disabled, neither the Discover badge nor the repository flag is
        // touched.
        if (!featureResolver.isRecommendationsEnabled()) {
            return;
        }

        final boolean recommendationsVisible = featureResolver.isRecommendationsVisible();

        // The Discover badge mirrors visibility: visible gives a badge value of 1, hidden gives 0.
        updateBadge(recommendationsVisible, SCBottomNavigationTab.DISCOVER);

        recommendationsLocalRepository.setRecommendationsVisible(recommendationsVisible);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressWarnings("unused")
    public void handleAlertNewOffersCountEvent(JobsSumChangedEvent event) {
        // Any positive count shows a badge of 1 rather than the count itself; for example 7 new
        // offers gives 1, and 0 clears it.
        updateBadge(event.getCount() > 0, SCBottomNavigationTab.ALERTS);
    }

    public void resolveEntranceSource() {
        // Priority order: the search action gives the Google Now source, then an app-indexing
        // referrer, and otherwise the intent's extra, which may be null.
        final String action = intent.getAction();
        if (action != null && action.equals("com.google.android.gms.actions.SEARCH_ACTION")) {
            entranceSource = GOOGLE_NOW_SOURCE;
        } else if (appIndexUtil.isFromAppIndexing(ActivityCompat.getReferrer(this))) {
            entranceSource = "google_app_indexing";
        } else {
            entranceSource = intent.getStringExtra(ENTRANCE_SOURCE);
        }
    }

    /**
     * Clears the My Jobs badge on logout and refreshes the recommendations tab on every login
     * event, whether the user logged in or out.
     */
    private class LoginStateObserver extends RxObserver<LoginEvents.LoginEvent> {
        @Override
        public void onNext(LoginEvents.LoginEvent loginEvent) {
            if (!loginEvent.isLoggedIn()) {
                updateBadge(false, SCBottomNavigationTab.MY_JOBS);
            }
            updateRecommendationsTab();
        }
    }

    @Override
    public boolean onTabSelected(int position, boolean wasSelected) {
        // Re-tapping the selected tab returns early, so no tracking or visibility change happens.
        if (wasSelected) {
            return true;
        }

        viewAnimator.setDisplayedChildIndex(position);
        bottomNavigation.selectItem(position);

        // These two calls run before currentTab is updated. On a switch from Search to Alerts,
        // disappearance is recorded for Search and entrance for Alerts.
        trackJobSearchPageDisappeared();
        selectTabIfChanged(position);

        currentTab = position;
        softKeyboardUtil.hideKeyboardFrom(getActivityToken());
        updateAddAlertFab();
        // Visibility is applied immediately here, and again after each resume through
        // scheduleTabUpdate.
        updateTabVisibility(position);
        updateRecommendationsTab();
        return true;
    }

    private void selectTabIfChanged(int position) {
        if (currentTab != position) {
            // The entrance source is null here, so only the first tab shown through onStateReady
            // carries the launch source.
            trackTabEntrance(position, null);
        }
    }

    private void updateTabVisibility(int selectedTab) {
        for (SCBottomNavigationTab tab : SCBottomNavigationTab.values()) {
            if (tab.getTabItemConfig().isEnabled()) {
                // Exactly one enabled tab, the selected one, gets a true user-visible hint; all
                // other enabled tabs get false.
                setFragmentVisibility(tab.getPosition(), tab.getPosition() == selectedTab);
            }
        }
    }

    private void setFragmentVisibility(int tabId, boolean visible) {
        SCBottomNavigationTab tab = SCBottomNavigationTab.fromPosition(tabId);
        Fragment fragment = fragmentUtil.findFragment(tab.getContainerResId());
        // The container may have no fragment yet, in which case no hint is set.
        if (fragment != null) {
            fragment.setUserVisibleHint(visible);
        }
    }

    private void refreshCurrentTab() {
        updateAddAlertFab();
        bottomNavigation.setCurrentItem(currentTab);
    }

    private void restoreSelectedTab(Bundle savedInstanceState) {
        String action = getIntent().getAction();
        // Saved state takes precedence over the intent action, so a recreated activity keeps the
        // tab the user was on even if the original intent pointed elsewhere.
        if (savedInstanceState != null) {
            currentTab = savedInstanceState.getInt(SELECTED_TAB);
        } else if (action != null) {
            switch (action) {
                case ACTION_MY_JOBS:
                    currentTab = SCBottomNavigationTab.MY_JOBS.getPosition();
                    break;
                case ACTION_ALERTS:
                    currentTab = SCBottomNavigationTab.ALERTS.getPosition();
                    break;
                case ACTION_DISCOVER:
                    currentTab = SCBottomNavigationTab.DISCOVER.getPosition();
                    break;
                default:
                    // other actions leave the current tab unchanged
                    SCBottomNavigationTab.SEARCH.getPosition();
            }
        }
    }

    public void initialize(Bundle savedInstanceState) {
        // Order matters: the tab is restored before the fragments and bar are built, and the items
        // are set before refreshCurrentTab selects currentTab on the bar.
        restoreSelectedTab(savedInstanceState);
        setUpTabsAndTransitions();
        setUpBottomNavigation();
        refreshCurrentTab();
        bottomNavigation.setBehaviorTranslationEnabled(false);
        eventBusProvider.getEventBus().register(this);
        listenForLoginEventUseCase.execute(new LoginStateObserver(), null);
        scheduleTabUpdate();
        pendingJobsCheckRequested = true;
        updateRecommendationsTab();
    }

    private void addTabFragment(SCBottomNavigationTab tab) {
        final int containerId = tab.getContainerResId();
        Fragment existingFragment = fragmentUtil.findFragment(containerId);
        // Skips creation when the container already holds a fragment, such as one restored by the
        // fragment manager after recreation.
        if (existingFragment == null) {
            addFragment(tab.createFragment(entranceSource), containerId);
        }
    }

    private Transition createOutgoingTransition(View view) {
        Fade fade = new Fade(Fade.OUT);
        TabSwitchOutTransition transition = new TabSwitchOutTransition(tabSwitchViewTranslationYFactor);
        // The translation is reset to 0 so the slide starts from rest even if an earlier
        // transition was interrupted mid-way.
        view.setTranslationY(0f);
        fade.addTarget(view);
        View toolbar = view.findViewById(ResourceIds.toolbar);
        if (toolbar == null) {
            return null;
        }

        // The fade targets the whole tab view, while the slide targets only the toolbar's
        // contents.
        addTransitionTargets(transition, getTransitionTargets(toolbar));
        return new TransitionSet()
                .addTransition(fade)
                .addTransition(transition)
                .setDuration(tabSwitchAnimationDuration);
    }

    private Transition createIncomingTransition(View view) {
        final Fade fadeTransition = new Fade(Fade.IN);
        final TabSwitchInTransition slideTransition = new TabSwitchInTransition(tabSwitchViewTranslationYFactor);
        view.setTranslationY(0f);
        fadeTransition.addTarget(view);
        View toolbar = view.findViewById(ResourceIds.toolbar);
        if (toolbar == null) {
            return null;
        }

        addTransitionTargets(slideTransition, getTransitionTargets(toolbar));
        // Mirrors createOutgoingTransition with an in-slide and a fade-in; both transitions in the
        // set use tabSwitchAnimationDuration.
        return new TransitionSet()
                .addTransition(fadeTransition)
                .addTransition(slideTransition)
                .setDuration(tabSwitchAnimationDuration);
    }

    private List<View> getTransitionTargets(View toolbar) {
        List<View> children = viewUtil.getChildren(toolbar);
        List<View> targets;
        // When the toolbar holds a TabLayout directly, all descendants are animated so the tabs'
        // inner views move too; otherwise only the direct children are.
        if (AutoSuggestTypeProvider.findFirst(children, isTabLayout) != null) {
            targets = viewUtil.getDescendants(toolbar);
        } else {
            targets = children;
        }
        return targets;
    }

    private void addTransitionTargets(Transition transition, List<View> children) {
        for (View childView : children) {
            // Each target starts from translation 0 so the slide distance is always measured from
            // the resting position.
            childView.setTranslationY(0f);
            transition.addTarget(childView);
        }
    }

    public static class IntentFactory {

        public static Intent createBaseIntent(Context context) {
            Intent intent = new Intent(context, SCJobSearchActivity.class);
            // NEW_TASK with CLEAR_TOP brings an existing instance of this activity forward and
            // removes activities above it, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return intent;
        }

        public static Intent createDiscoverIntent(Context context, String entranceSource) {
            Intent intent = createBaseIntent(context);

            if (entranceSource != null) {
                intent.putExtra(ENTRANCE_SOURCE, entranceSource);
            }

            intent.setAction(ACTION_DISCOVER);
            return intent;
        }

        public static Intent createAlertsBaseIntent(Context context) {
            // Same intent as createAlertsIntent, plus the task flags; restoreSelectedTab maps the
            // ALERTS action to the Alerts tab.
            Intent intent = createAlertsIntent(context);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            return intent;
        }

        public static Intent createAlertsIntent(Context context) {
            Intent intent = new Intent(context, SCJobSearchActivity.class);
            intent.setAction(ACTION_ALERTS);
            return intent;
        }

        public static Intent createBundledJobAlertsIntent(Context context) {
            Intent intent = createAlertsBaseIntent(context);
            intent.putExtra(ENTRANCE_SOURCE, "bundled_notifications_job_alerts");
            return intent;
        }

        private static Intent createMyJobsBaseIntent(Context context) {
            Intent intent = new Intent(context, SCJobSearchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setAction(ACTION_MY_JOBS);
            return intent;
        }

        public static Intent createBundledExpiringIntent(Context context) {
            final Intent intent = createMyJobsBaseIntent(context);
            intent.putExtra(ENTRANCE_SOURCE, "bundled_notifications_job_expiring");
            return intent;
        }

        public static Intent createMyJobsIntent(Context context) {
            Intent intent = new Intent(context, SCJobSearchActivity.class);
            intent.setAction(ACTION_MY_JOBS);
            return intent;
        }

        public static Intent create3dTouchIntent(Context context) {
            Intent intent = createMyJobsBaseIntent(context);
            intent.putExtra(ENTRANCE_SOURCE, "3dtouch_menu");
            return intent;
        }

        public static Intent createOcaDeeplinkIntent(Context context) {
            Intent intent = createBaseIntent(context);
            intent.putExtra(ENTRANCE_SOURCE, "oca_deeplink_apply");
            return intent;
        }

        public static Intent createReferrerIntent(Context context, Uri referrer, EntranceSource entranceSource, String searchQuery) {
            Intent intent = createBaseIntent(context);
            // The entrance source takes precedence; the search query is stored under the same
            // entrance-source extra only when no source is given.
            intent.putExtra(Intent.EXTRA_REFERRER, referrer);
            if (entranceSource != null) {
                intent.putExtra(ENTRANCE_SOURCE, entranceSource.getSource());
            } else if (searchQuery != null) {
                intent.putExtra(ENTRANCE_SOURCE, searchQuery);
            }
            return intent;
        }

        public static Intent createMyJobsIntentWithSource(Context context, String source) {
            Intent intent = createBaseIntent(context);
            intent.putExtra(ENTRANCE_SOURCE, source);
            intent.setAction(ACTION_MY_JOBS);
            return intent;
        }
    }

    public void updateBadge(boolean withBadge, SCBottomNavigationTab position) {
        // The boolean becomes a count of 1 or 0 for badgeCounterProvider, placed at the given
        // tab's position.
        bottomNavigation.setBadge(badgeCounterProvider.getBadge((long) (withBadge ? 1 : 0)), position.getPosition());
    }

    private void trackTabEntrance(int tabId, String entranceSource) {
        BasePageView[] trackers = SCBottomNavigationTab.fromPosition(tabId).createTrackers(getApplication(), entranceSource);
        // Tabs that provide no trackers are skipped without tracking anything.
        if (trackers == null) {
            return;
        }

        for (BasePageView pageView : trackers) {
            trackerManager.track(pageView);
        }
    }

    @Override
    public void showUiMessage(UiMessage uiMessage) {
        notificationUtil.showMessage(ResourceIds.sc_activity_search_child_coordinator_layout,
                uiMessage);
    }

    private void showPendingErrorMessage(Bundle savedInstanceState) {
        // Shown only on a fresh start with a non-zero resource id, so recreating the activity does
        // not repeat the message.
        if (errorMessage.getValue() != 0 && savedInstanceState == null) {
            showUiMessage(new UiMessage(errorMessage.getValue(), 0));
        }
    }

    @Override
    public String getScreenName() {
        return "home";
    }
}
