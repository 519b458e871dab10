/*
 * Runs a step-by-step onboarding flow in a single container. A presenter built in onCreate owns
 * the flow state. An injected strategy decides, from the step fragment currently in the container,
 * which step comes next, which step replaces it, or which steps remain. Each step is either taken
 * by a fragment already present that handles its type, or becomes a new fragment committed to the
 * back stack with fade animations. The presenter drives the screen through the view and navigator
 * methods here and saves its state in the instance bundle. Login, credential-picker and external
 * results return through onActivityResult, where one result code arms a delayed advance that runs
 * after fragments resume.
 */
package com.stepstone.feature.onboarding.screen.onboarding.view;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.auth.api.credentials.Credential;
import com.google.android.gms.common.api.ResolvableApiException;
import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.common.fragment.SCFragment;
import com.stepstone.base.common.intentfactory.LoginScreenIntentFactory;
import com.stepstone.base.core.common.intent.IntentUtil;
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.data.mapper.SCSmartLockCredentialMapper;
import com.stepstone.base.db.model.SavedSearch;
import com.stepstone.base.domain.model.SearchCriteria;
import com.stepstone.base.domain.model.SmartLockCredential;
import com.stepstone.base.screen.search.activity.SCJobSearchActivity;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil;
import com.stepstone.base.util.message.SCToastUtil;
import com.stepstone.feature.onboarding.R;
import com.stepstone.feature.onboarding.screen.onboarding.component.OnBoardingStep;
import com.stepstone.feature.onboarding.screen.onboarding.component.SCOnBoardingStrategy;
import com.stepstone.feature.onboarding.screen.onboarding.fragment.SCOnBoardingAutosuggestFragment;
import com.stepstone.feature.onboarding.screen.onboarding.presenter.SCOnBoardingPresenterFactory;
import com.stepstone.feature.onboarding.screen.onboarding.view.handler.SCOnBackPressHandler;
import com.stepstone.feature.onboarding.ui.contract.OnBoardingComponent;
import com.stepstone.feature.onboarding.ui.contract.OnBoardingFragmentView;
import com.stepstone.feature.onboarding.ui.contract.OnBoardingNavigator;
import com.stepstone.feature.onboarding.ui.contract.OnBoardingPresenter;
import com.stepstone.feature.onboarding.ui.contract.OnBoardingStepView;
import com.stepstone.feature.onboarding.ui.contract.OnBoardingView;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SCOnBoardingActivity extends SCActivity implements OnBoardingView, OnBoardingNavigator {

    @Inject
    LoginScreenIntentFactory loginScreenIntentFactory;

    @Inject
    SCActivityScopedFragmentUtil activityScopedFragmentUtil;

    @Inject
    SCOnBoardingPresenterFactory presenterFactory;

    @Inject
    SCOnBoardingStrategy onBoardingStrategy;

    @Inject
    SCSoftKeyboardUtil keyboardUtil;

    @Inject
    SCAndroidObjectsFactory androidObjectsFactory;

    @Inject
    SCSearchResultScreenIntentFactory searchResultScreenIntentFactory;

    @Inject
    SCSmartLockCredentialMapper smartLockCredentialMapper;

    @Inject
    SCToastUtil toastUtil;

    @Inject
    SCOnBackPressHandler onBackPressHandler;

    /**
     * Assigned in onCreate before the first step fragment is created, since every step fragment is
     * built from getPresenterView, which casts this field.
     */
    private OnBoardingPresenter presenter;

    /**
     * Set when a result with code 1004 arrives. It is consumed once by the navigation that
     * onResumeFragments schedules, which then advances to the next step.
     */
    private boolean resumeSearchPending = false;

    /**
     * Bound to the Looper of the thread that constructs the activity; it only ever carries
     * resumeSearchNavigation.
     */
    private final Handler resumeSearchHandler = new Handler();

    /**
     * Clears the flag before advancing, so a resume during or after navigateNext does not schedule
     * a second advance for the same result.
     */
    private final Runnable resumeSearchNavigation = () -> {
        resumeSearchPending = false;
        navigateNext();
    };

    /**
     * Every show or replace starts here, so all step changes share one fade pair for entering and
     * leaving, and the same pair when the back stack pops.
     */
    private FragmentTransaction beginAnimatedTransaction() {
        return getSupportFragmentManager().a()
                .setCustomAnimations(R.anim.sc_anim_fade_in_with_delay, R.anim.sc_anim_fade_out,
                        R.anim.sc_anim_fade_in_with_delay, R.anim.sc_anim_fade_out);
    }

    /**
     * Returns null unless the container fragment is both an SCFragment and an OnBoardingStepView,
     * which is what makes the unchecked cast hold; callers hand this result, possibly null, to the
     * strategy as the current step.
     */
    @SuppressWarnings("unchecked")
    private <T extends SCFragment & OnBoardingStepView> T getOnBoardingFragment() {

        Fragment fragment = activityScopedFragmentUtil.findFragmentById(R.id.sc_activity_on_boarding_container);

        return fragment instanceof SCFragment && fragment instanceof OnBoardingStepView ? (T) fragment : null;

    }

    /**
     * Reached for request code 27. On RESULT_OK the credential is read from the intent under the
     * Google credential key, mapped and passed to the presenter; any other code, such as a
     * cancelled picker, is only logged together with the intent.
     */
    private void handleCredentialResult(int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            Credential credential = data.getParcelableExtra("com.google.android.gms.credentials.Credential");
            SmartLockCredential smartLockCredential = smartLockCredentialMapper.map(credential);
            presenter.onCredentialRead(smartLockCredential);
        } else {
            Timber.b("Credential Read: NOT OK! resultCode: %s", resultCode);
            IntentUtil.log(data);
        }
    }

    @Override
    public void startPresenter() {
        presenter.start();
    }

    @Override
    public void stopPresenter() {
        presenter.stop();
    }

    @Override
    public void openLoginScreen() {
        // Request code 3 matches neither branch in onActivityResult, so unless its result code is
        // 1004 only the keyboard check runs there.
        startActivityForResult(loginScreenIntentFactory.createIntent(), 3);
    }

    @Override
    public void navigateToStep() {
        // A null replacement means the current fragment stays and nothing is committed; otherwise
        // the old fragment and its replacement go into a single back-stack transaction.
        OnBoardingStep currentStep = onBoardingStrategy.getReplacementStep(getOnBoardingFragment());

        if (currentStep != null) {
            replaceFragment(getOnBoardingFragment(), currentStep.createFragment(getPresenterView()));
        }
    }

    @Override
    protected void registerBroadcastActions() {
        // This single action is the only one registered through the inherited dispatcher.
        commonBroadcastDispatcher.register(Collections.singletonList("com.stepstone.base.ACTIVITY_SCORE_CHANGED"));
    }

    @Override
    public void refreshAutosuggestFragment() {
        SCFragment fragment = getOnBoardingFragment();

        // A null fragment also fails this instanceof check, so with no step on screen this method,
        // refreshFragmentState and setFragmentProgress do nothing.
        if (!(fragment instanceof OnBoardingFragmentView)) {
            return;
        }

        OnBoardingFragmentView onBoardingComponent = (OnBoardingFragmentView) fragment;
        onBoardingComponent.refresh();
    }

    @Override
    public void resetOnBoardingState() {
        // Both resets happen before finishOnBoarding is called.
        presenter.clearCurrentStep();
        presenter.resetSearchCriteria();
        presenter.finishOnBoarding();
    }

    @Override
    public void setupKeyboardMode() {
        // Resize mode is set before the keyboard is requested, so the window is resized to make
        // room for it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        keyboardUtil.showKeyboard();

    }

    @Override
    public void navigateNext() {
        OnBoardingStep nextStep = onBoardingStrategy.getNextStep(getOnBoardingFragment());

        // A null next step ends the flow before any fragment work is done.
        if (nextStep == null) {
            presenter.finishOnBoarding();
            return;
        }

        OnBoardingStep currentStep = onBoardingStrategy.getCurrentStep(getOnBoardingFragment());

        // When the step on screen is an input step, the fragment manager gets the extra call below
        // before the next step is dispatched.
        if (currentStep != null && currentStep.isInputStep()) {
            getSupportFragmentManager().f();
        }

        // A new fragment is committed only when no existing fragment handles the next step's type;
        // otherwise no transaction happens.
        if (!dispatchStep(nextStep)) {
            showFragment(nextStep.createFragment(getPresenterView()));
        }
    }

    @Override
    public void showScreenState(SearchCriteria searchCriteria) {
        presenter.updateSearchCriteria(searchCriteria);
    }

    @Override
    public void navigateAllSteps() {
        // The presenter's step state is reset and all steps are prepared before the strategy is
        // asked for the remaining steps.
        presenter.clearCurrentStep();
        presenter.prepareAllSteps();

        List<OnBoardingStep> steps = onBoardingStrategy.getRemainingSteps(getOnBoardingFragment());

        // An empty list finishes the flow at once, as a null next step does in navigateNext.
        if (steps.isEmpty()) {
            presenter.finishOnBoarding();
            return;
        }

        OnBoardingStep currentStep = onBoardingStrategy.getCurrentStep(getOnBoardingFragment());

        if (currentStep != null && currentStep.isInputStep()) {
            getSupportFragmentManager().f();
        }

        // Steps are handled in list order, so three unhandled steps produce three committed
        // fragments, each on its own back-stack entry.
        for (Iterator<OnBoardingStep> it = steps.iterator(); it.hasNext(); ) {
            OnBoardingStep step = it.next();

            if (step == null) {
                continue;
            }

            // Only the final element is checked, and a null final element is skipped before this
            // point, so no keyboard request is posted then. The request is posted to the main
            // looper rather than run directly, so it runs after this call has finished.
            if (!it.hasNext() && step.isInputStep()) {
                Handler mainHandler = androidObjectsFactory.createHandler(Looper.getMainLooper());
                mainHandler.post(() -> keyboardUtil.showKeyboard());
            }

            if (!dispatchStep(step)) {
                showFragment(step.createFragment(getPresenterView()));
            }
        }

    }

    @Override
    public void refreshFragmentState() {
        SCFragment fragment = getOnBoardingFragment();

        if (!(fragment instanceof OnBoardingFragmentView)) {
            return;
        }

        OnBoardingFragmentView onBoardingComponent = (OnBoardingFragmentView) fragment;
        onBoardingComponent.refreshState();
    }

    @Override
    public void setFragmentProgress(int progress) {
        SCFragment fragment = getOnBoardingFragment();

        if (!(fragment instanceof OnBoardingFragmentView)) {
            return;
        }

        OnBoardingFragmentView progressComponent = (OnBoardingFragmentView) fragment;
        // The progress value is passed through unchanged; no range is checked here.
        progressComponent.setProgress(progress);
    }

    @Override
    public void showLoginFailed() {
        // The toast appears even with no step fragment present; only the fragment callback depends
        // on the instanceof check.
        toastUtil.show(R.string.sc_magic_links_form_login_failed_message, Toast.LENGTH_LONG);

        SCFragment fragment = getOnBoardingFragment();

        if (!(fragment instanceof OnBoardingFragmentView)) {
            return;
        }

        OnBoardingFragmentView progressComponent = (OnBoardingFragmentView) fragment;
        progressComponent.onLoginFailed();
    }

    @Override
    public OnBoardingComponent getPresenterView() {
        // The presenter from the factory must also implement OnBoardingComponent or this cast
        // throws ClassCastException; every step fragment is built with this reference.
        return (OnBoardingComponent) presenter;
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        // Same flow as showLoginFailed but with the given text; the fragment is told through the
        // same onLoginFailed callback.
        toastUtil.show(errorMessage, Toast.LENGTH_LONG);

        SCFragment fragment = getOnBoardingFragment();

        if (!(fragment instanceof OnBoardingFragmentView)) {
            return;
        }

        OnBoardingFragmentView onBoardingComponent = (OnBoardingFragmentView) fragment;
        onBoardingComponent.onLoginFailed();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The result code is tested before the request code, so a 1004 result from any request
        // skips credential handling. For example, request 27 with RESULT_OK reaches
        // handleCredentialResult, while request 27 with 1004 only notifies the presenter and arms
        // resumeSearchPending.
        if (resultCode == 1004) {
            presenter.onExternalResult();
            resumeSearchPending = true;
        } else if (requestCode == 27) {
            handleCredentialResult(resultCode, data);
        }

        // Whatever the result, an autosuggest step on screen gets the keyboard back.
        if (getOnBoardingFragment() instanceof SCOnBoardingAutosuggestFragment) {
            keyboardUtil.showKeyboard();
        }
    }

    @Override
    public void onBackPressed() {
        // When c() of the fragment manager reports anything but 1, default handling applies. At
        // exactly 1, the activity finishes if onboarding is not in progress; while it is in
        // progress, exitOnBoarding runs only if tryToExit returns true, so false leaves the screen
        // unchanged.
        if (getSupportFragmentManager().c() != 1) {
            super.onBackPressed();
            return;
        }

        if (!presenter.isOnBoardingInProgress()) {
            finish();
        } else if (onBackPressHandler.tryToExit()) {
            presenter.exitOnBoarding();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sc_activity_on_boarding);

        // The presenter is created, initialized and told the view exists before the strategy loads
        // its steps, because the first step fragment is built from getPresenterView.
        presenter = presenterFactory.createPresenter(this);
        presenter.initialize();
        presenter.onViewCreated();

        onBoardingStrategy.loadSteps();

        if (savedInstanceState == null) {
            // With no current fragment, getNextStep(null) yields the first step; onFirstStepShown
            // is still called when that step is null and nothing was shown.
            OnBoardingStep currentStep = onBoardingStrategy.getNextStep(null);

            if (currentStep != null) {
                showFragment(currentStep.createFragment(getPresenterView()));
            }

            presenter.onFirstStepShown();
        } else {
            // On recreation no step fragment is created here; the presenter reads back what
            // saveState wrote.
            presenter.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs before the presenter is destroyed.
        presenter.destroy();
    }

    @Override
    public void onResumeFragments() {
        super.onResumeFragments();

        // While the autosuggest step is on screen the flag stays set, so the advance waits for a
        // later resume with another step.
        if (!resumeSearchPending || getOnBoardingFragment() instanceof SCOnBoardingAutosuggestFragment) {
            return;
        }

        // Cleared when the navigation runs; any earlier posting is removed so at most one is queued.
        resumeSearchHandler.removeCallbacks(resumeSearchNavigation);

        // The advance runs 250 ms after fragments resume rather than inside this callback.
        resumeSearchHandler.postDelayed(resumeSearchNavigation, 250);
    }

    @Override
    public void onPause() {
        // A navigation still waiting is dropped here; the flag stays set, so the next resume posts it again.
        resumeSearchHandler.removeCallbacks(resumeSearchNavigation);
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Presenter state goes into the same bundle that onCreate later passes to restoreState.
        presenter.saveState(outState);
    }

    @Override
    public boolean hasPendingWork() {
        return presenter.hasPendingWork();
    }

    private boolean dispatchStep(OnBoardingStep step) {
        // The predicate accepts only a fragment that is both an SCFragment and an
        // OnBoardingStepView and whose handlesStep accepts this step's type; callers create a new
        // fragment only when the result is false.
        return fragmentUtil.anyFragmentMatches(fragment -> {

            if (!(fragment instanceof SCFragment) || !(fragment instanceof OnBoardingStepView)) {
                return false;
            }

            OnBoardingStepView component = (OnBoardingStepView) fragment;

            return component.handlesStep(step.getType());

        });
    }

    private void showFragment(SCFragment newFragment) {

        // Shown and replacement fragments both target the onboarding container and go through
        // commitTransaction, so each step change is its own back-stack entry.
        FragmentTransaction transaction = beginAnimatedTransaction();

        transaction
                .b(R.id.sc_activity_on_boarding_container, newFragment);

        commitTransaction(transaction);

    }

    private void replaceFragment(SCFragment prevFragment, SCFragment newFragment) {

        FragmentTransaction transaction = beginAnimatedTransaction();

        transaction
                .c(prevFragment)
                .a(R.id.sc_activity_on_boarding_container, newFragment);

        commitTransaction(transaction);

    }

    private void commitTransaction(FragmentTransaction transaction) {

        // Every step transaction gets an unnamed back-stack entry here.
        transaction
                .addToBackStack(null)
                .a(true)
                .b();

    }

    @Override
    public void openJobSearch(SavedSearch savedSearchJobSearch) {
        Intent jobSearchIntent = SCJobSearchActivity.Companion.createIntent(this);
        // The result-screen intent is built from the saved search's criteria with the onboarding
        // source string, then passed together with the job search intent to the inherited
        // startActivityWithParent.
        Intent intent = searchResultScreenIntentFactory.createIntent(this,
                savedSearchJobSearch.getSearchCriteria(), "MobileAppOnboarding");

        startActivityWithParent(jobSearchIntent, intent);
    }

    @Override
    public void resolveCredentialRequest(ResolvableApiException resolvableApiException) {

        // Skipped unless the activity is resumed; a started resolution returns to onActivityResult
        // as request 27.
        if (!isActivityResumed) {
            return;
        }

        try {
            resolvableApiException.startResolutionForResult(this, 27);
        } catch (IntentSender.SendIntentException e) {
            // A failure to send the resolution intent is only logged, and the presenter is not
            // told.
            Timber.a(e, "Could not start credential picker Intent");
        }
    }

}
