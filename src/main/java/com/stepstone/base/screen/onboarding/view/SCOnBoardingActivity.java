/*
 * Runs the onboarding flow as a sequence of fragments in one container. The strategy supplies the
 * ordered steps, the presenter decides when to move on and calls back through the host and
 * contract methods, and each step's provider creates the fragment with the presenter as its
 * ListingCountSource. Every fragment transaction uses the same fade animations and is added to the
 * back stack. After result code 1004, advancing is deferred: onActivityResult sets pendingRefresh
 * and the advance runs 250 ms after fragments resume. Saved credentials arrive through a
 * resolution started with request code 27 and are mapped before they reach the presenter.
 */
package com.stepstone.base.screen.onboarding.view;

import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.ResolvableApiException;
import com.stepstone.base.AnimResources;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.ResourceIds;
import app.labels.StringResources;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.core.common.intent.IntentErrorUtil;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.data.mapper.SCSmartLockCredentialMapper;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.domain.model.EntranceSource;
import com.stepstone.base.domain.model.SearchCriteriaModel;
import com.stepstone.base.domain.model.SmartLockCredential;
import com.stepstone.base.screen.onboarding.component.OnBoardingStep;
import com.stepstone.base.screen.onboarding.component.SCOnBoardingStrategy;
import com.stepstone.base.screen.onboarding.presenter.SCOnBoardingPresenterFactory;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.ui.onboarding.LifecycleCallbacks;
import com.stepstone.base.ui.onboarding.ListingCountSource;
import com.stepstone.base.ui.onboarding.OnBoardingActivityContract;
import com.stepstone.base.ui.onboarding.OnBoardingFragmentActions;
import com.stepstone.base.ui.onboarding.OnBoardingHost;
import com.stepstone.base.ui.onboarding.OnBoardingPresenter;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.analytics.command.event.SCSkipOnBoardingScreenEvent;
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil;
import com.stepstone.base.util.message.SCToastUtil;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.annotation.Nullable;
import javax.inject.Inject;

import logging.util.Logger;

public class SCOnBoardingActivity extends SCActivity
        implements OnBoardingActivityContract, OnBoardingHost {

    @Inject SCOnBoardingPresenterFactory presenterFactory;
    @Inject SCOnBoardingStrategy onBoardingStrategy;
    @Inject SCSkipOnBoardingScreenEvent skipOnBoardingScreenEvent;
    @Inject SCActivityScopedFragmentUtil activityScopedFragmentUtil;
    @Inject SCSoftKeyboardUtil keyboardUtil;
    @Inject SCAndroidObjectsFactory androidObjectsFactory;
    @Inject SCSearchResultScreenIntentFactory searchResultScreenIntentFactory;
    @Inject LoginScreenIntentFactory loginScreenIntentFactory;
    @Inject SCSmartLockCredentialMapper smartLockCredentialMapper;
    @Inject SCToastUtil toastUtil;

    /**
     * Set in onCreate; every callback that uses it assumes onCreate has already run.
     */
    private OnBoardingPresenter presenter;
    /**
     * Cleared only inside refreshAdvance, so a pause between the login result and the delayed
     * advance keeps the advance pending.
     */
    private boolean pendingRefresh = false;
    /**
     * Created while the activity object is constructed, so it posts to that thread's looper, which
     * is the main thread for an activity.
     */
    private final Handler refreshHandler = new Handler();
    /**
     * Clears the flag before advancing, so each result code 1004 leads to one advance.
     */
    private final Runnable refreshAdvance = () -> {
        pendingRefresh = false;
        advanceScreen();
    };

    public static class IntentFactory {
        /**
         * The extra is left out entirely when source is null, so whatever reads appEntranceSource
         * must handle its absence.
         */
        public static Intent createIntent(Context context, @Nullable EntranceSource source) {
            Intent i = new Intent(context, SCOnBoardingActivity.class);
            if (source != null) {
                i.putExtra("appEntranceSource", source.getSource());
            }
            return i;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutResources.sc_activity_on_boarding);

        // The presenter must exist before the steps are loaded, because the first fragment is
        // built with getPresenterView, which casts this presenter.
        presenter = presenterFactory.createPresenter(this);
        presenter.attachView();
        presenter.prepareViews();

        onBoardingStrategy.loadSteps();
        // Only a fresh start shows the first step, passing null because no fragment is shown yet;
        // on recreation, the fragment manager restores the shown fragments and the presenter
        // reloads its own state from the bundle.
        if (savedInstanceState == null) {
            OnBoardingStep step = onBoardingStrategy.nextStep(null);
            if (step != null) {
                showFragment(step.createFragment(getPresenterView()));
            }
            presenter.start();
        } else {
            presenter.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.detachView();
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();
        // The flag is set in onActivityResult, which runs before the activity resumes. Advancing
        // here waits until fragments are resumed, and the flag is cleared when the advance runs;
        // any earlier posting is removed so it happens only once.
        if (pendingRefresh) {
            refreshHandler.removeCallbacks(refreshAdvance);
            refreshHandler.postDelayed(refreshAdvance, 250);
        }
    }

    @Override
    public void onPause() {
        // An advance still waiting is dropped; the flag stays set, so the next resume posts it again.
        refreshHandler.removeCallbacks(refreshAdvance);
        super.onPause();
    }

    @Override
    public void onDismiss() {
        presenter.onDismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked before the request code, so 1004 is acted on for any request,
        // including 27.
        if (resultCode == 1004) {
            presenter.onLoginSuccess();
            pendingRefresh = true;
        } else if (requestCode == 27) {
            handleCredentialResult(resultCode, data);
        }
    }

    private void handleCredentialResult(int resultCode, Intent data) {
        // Only RESULT_OK reads the credential from the data intent under Credential.EXTRA_KEY; any
        // other code is logged and the intent goes to IntentErrorUtil without the presenter being
        // told.
        if (resultCode == RESULT_OK) {
            Credential credential = data.getParcelableExtra(Credential.EXTRA_KEY);
            SmartLockCredential model = smartLockCredentialMapper.toCredentialModel(credential);
            presenter.onCredentialReceived(model);
        } else {
            Logger.log("Credential Read: NOT OK! resultCode: %s", resultCode);
            IntentErrorUtil.handleIntentError(data);
        }
    }

    @Override
    public void onBackPressed() {
        if (getSupportFragmentManager().c() == 1) {
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onRetry() {
        presenter.onRetry();
    }

    @Override
    protected void registerBroadcastActions() {
        commonBroadcastDispatcher.dispatch(Collections.singletonList("com.stepstone.base.ACTIVITY_SCORE_CHANGED"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written after super, into the same bundle that restoreState reads in onCreate on
        // recreation.
        presenter.saveState(outState);
    }

    @Override
    public boolean isLoading() {
        return presenter.isLoading();
    }

    @Override
    public void showNextScreen() {
        // Unlike advanceScreen, this swaps the current fragment for the next one in a single
        // transaction and skips the check for an already-matching fragment; when there is no next
        // step, nothing happens.
        OnBoardingStep nextStep = onBoardingStrategy.nextStep(getCurrentFragment());
        if (nextStep != null) {
            replaceFragment(getCurrentFragment(), nextStep.createFragment(getPresenterView()));
        }
    }

    @Override
    public void advanceScreen() {
        OnBoardingStep nextStep = onBoardingStrategy.nextStep(getCurrentFragment());
        if (nextStep != null) {
            OnBoardingStep currentStep = onBoardingStrategy.findStep(getCurrentFragment());

            // Runs before the next fragment is added, and only when the current fragment maps to a
            // known step that requires the back stack.
            if (currentStep != null && currentStep.isBackStackRequired()) {
                getSupportFragmentManager().f();
            }
            // No new fragment is created when an existing one already matches the next step's
            // provider, so a step is not shown twice.
            if (!isHandledByFragment(nextStep)) {
                showFragment(nextStep.createFragment(getPresenterView()));
            }
        } else {
            // Having no next step ends the flow through the presenter instead of leaving the
            // current screen in place.
            presenter.finishFlow();
        }
    }

    @Override
    public void showRemainingScreens() {
        // The skip is tracked first, so it is logged even when no steps remain and the flow
        // finishes at once.
        trackSkipEvent();
        presenter.prepareRemaining();

        // Every following step is shown in one pass, each through its own transaction; for
        // example, three following steps give three commits in list order, each with its own back
        // stack entry.
        List<OnBoardingStep> steps = onBoardingStrategy.followingSteps(getCurrentFragment());
        if (steps.isEmpty()) {
            presenter.finishFlow();
        } else {
            OnBoardingStep currentStep = onBoardingStrategy.findStep(getCurrentFragment());

            if (currentStep != null && currentStep.isBackStackRequired()) {
                getSupportFragmentManager().f();
            }
            Iterator<OnBoardingStep> iterator = steps.iterator();
            while (iterator.hasNext()) {
                OnBoardingStep next = iterator.next();

                if (next == null) {
                    continue;
                }
                // For the last step, run the keyboard helper on the main thread
                if (!iterator.hasNext() && next.isBackStackRequired()) {
                    // Only the final list element qualifies; if that element is null, it is
                    // skipped before this check, so no hide is posted.
                    androidObjectsFactory.createHandler(Looper.getMainLooper())
                            .post(() -> keyboardUtil.hideKeyboard());
                }

                if (!isHandledByFragment(next)) {
                    showFragment(next.createFragment(getPresenterView()));
                }
            }
        }
    }

    @Override
    public void handleFragmentAction(int action) {
        // A null or non-matching current fragment fails the instanceof test, so the action is
        // dropped silently; onFragmentDisplayed, showLoginFailed, refreshCurrentFragment and
        // showErrorMessage use the same guard.
        Object fragment = getCurrentFragment();
        if (!(fragment instanceof OnBoardingFragmentActions)) {
            return;
        }
        ((OnBoardingFragmentActions) fragment).onListingCountChanged(action);
    }

    @Override
    public void onSkip() {
        // Unlike showRemainingScreens, skipping marks the flow as skipped and finishes at once,
        // without showing any remaining step.
        trackSkipEvent();
        presenter.markSkipped();
        presenter.finishFlow();
    }

    @Override
    public void onSearchCriteriaChanged(SearchCriteriaModel criteria) {
        presenter.onSearchCriteriaChanged(criteria);
    }

    @Override
    public void onFragmentDisplayed() {
        Object fragment = getCurrentFragment();
        if (!(fragment instanceof OnBoardingFragmentActions)) {
            return;
        }
        ((OnBoardingFragmentActions) fragment).onBecomeVisible();
    }

    @Override
    public void showLoginFailed() {
        // The toast appears even when no onboarding fragment is in the container; only the
        // onBecomeHidden call depends on the guard below.
        toastUtil.showToast(StringResources.sc_magic_links_form_login_failed_message, Toast.LENGTH_LONG);
        Object fragment = getCurrentFragment();
        if (!(fragment instanceof OnBoardingFragmentActions)) {
            return;
        }
        ((OnBoardingFragmentActions) fragment).onBecomeHidden();
    }

    @Override
    public void onResolutionRequired(ResolvableApiException resolvableApiException) {
        // When the activity is not resumed, the request is dropped rather than queued, so the
        // picker is never started later for it.
        if (!isResumed) {
            return;
        }
        try {
            // Request code 27 sends the picker's result through onActivityResult to
            // handleCredentialResult.
            resolvableApiException.startResolutionForResult(this, 27);
        } catch (IntentSender.SendIntentException e) {
            // A failed launch is only logged; the presenter is not told.
            Logger.logError(e, "Could not start credential picker Intent");
        }
    }

    @Override
    public void openSearchResults(RecentSearch search) {
        // The job search screen goes in as the parent intent, alongside the onboarding results
        // intent built from the recent search's criteria.
        Intent startIntent = SCJobSearchActivity.IntentFactory.createBaseIntent(this);

        startActivityWithParent(startIntent,
                searchResultScreenIntentFactory.createOnboardingSearchIntent(this, search.getCriteria(),
                    "MobileAppOnboarding")
        );
    }

    @Override
    public void startLoginScreen() {
        // onActivityResult never checks request code 3; this screen's result is acted on only when
        // it carries result code 1004.
        startActivityForResult(loginScreenIntentFactory.create(), 3);
    }

    private void showFragment(SCFragment scFragment) {
        FragmentTransaction transaction = beginFragmentTransaction()
                .b(ResourceIds.sc_activity_on_boarding_container, scFragment);
        commitTransaction(transaction);
    }

    /**
     * The same fade pair serves as enter/exit and as pop enter/pop exit, so going back looks the
     * same as going forward.
     */
    private FragmentTransaction beginFragmentTransaction() {
        return getSupportFragmentManager().a()
                .setCustomAnimations(AnimResources.sc_anim_fade_in_with_delay, AnimResources.sc_anim_fade_out,
                        AnimResources.sc_anim_fade_in_with_delay, AnimResources.sc_anim_fade_out);
    }

    private void replaceFragment(SCFragment currentFragment, SCFragment nextFragment) {
        FragmentTransaction transaction = beginFragmentTransaction()
                .c(currentFragment)
                .a(ResourceIds.sc_activity_on_boarding_container, nextFragment);
        commitTransaction(transaction);
    }

    private void commitTransaction(FragmentTransaction transaction) {
        // Every transaction is added to the back stack without a name, so each shown step leaves
        // an entry that back navigation returns through.
        transaction.addToBackStack((String) null)
                .a(true)
                .b();
    }

    private boolean isHandledByFragment(OnBoardingStep step) {
        return fragmentUtil.anyMatch(fragment -> fragment instanceof SCFragment
                && fragment instanceof LifecycleCallbacks
                && ((LifecycleCallbacks) fragment).matchesProvider(step.getProvider()));
    }

    private void trackSkipEvent() {
        trackerManager.track(skipOnBoardingScreenEvent);
    }

    private <T extends SCFragment & LifecycleCallbacks> T getCurrentFragment() {
        // Returns null unless the container holds a fragment that is both an SCFragment and a
        // LifecycleCallbacks. The unchecked cast lets each caller choose T, and callers such as
        // nextStep and findStep receive that null as is.
        Fragment fragment = activityScopedFragmentUtil.findFragment(ResourceIds.sc_activity_on_boarding_container);
        return (fragment instanceof SCFragment && fragment instanceof LifecycleCallbacks)
                ? (T) fragment : null;
    }

    @Override
    public void refreshCurrentFragment() {
        Object fragment = getCurrentFragment();
        if (!(fragment instanceof OnBoardingFragmentActions)) {
            return;
        }
        ((OnBoardingFragmentActions) fragment).hideProgress();
    }

    @Override
    public void showErrorMessage(String title) {
        toastUtil.showToast(title, Toast.LENGTH_LONG);
        Object fragment = getCurrentFragment();
        if (!(fragment instanceof OnBoardingFragmentActions)) {
            return;
        }
        ((OnBoardingFragmentActions) fragment).onBecomeHidden();
    }

    @Override
    public ListingCountSource getPresenterView() {
        // The presenter must implement ListingCountSource, or this cast throws ClassCastException;
        // every fragment this activity creates receives the presenter through this method.
        return (ListingCountSource) presenter;
    }
}
