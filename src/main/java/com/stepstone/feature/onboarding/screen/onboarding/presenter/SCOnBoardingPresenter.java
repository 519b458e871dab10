/*
 * Presenter for the onboarding screen: it holds the current search criteria and keeps a live
 * listing count for them, and it drives Smart Lock auto sign-in, logout, job sync and event
 * tracking. The view changes criteria through onCriteriaChanged, resetCriteria or clearKeywords.
 * Each of these merges into countCriteria and sets criteriaChanged. emitSearchCriteria then pushes
 * the merged criteria into the subject that refreshListingCount built, and counts come back to the
 * view on the main thread. Smart Lock results go through SmartLockCredentialObserver and
 * LogInCompletionObserver, and onDetach disposes every subscription and use case the presenter
 * started.
 */
package com.stepstone.feature.onboarding.screen.onboarding.presenter;

import android.app.Activity;
import android.os.Bundle;

import com.android.volley.s;
import com.google.android.gms.common.api.ResolvableApiException;
import app.labels.StringResources;
import com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase;
import com.stepstone.base.core.common.StringUtils;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.dao.SavedSearchCriteriaDao;
import com.stepstone.base.db.model.SavedSearchCriteria;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase;
import com.stepstone.base.domain.interactor.SCRequestSmartLockCredentialUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.query.ListingCountQuery;
import com.stepstone.base.query.SearchQuery;
import com.stepstone.base.shared.model.AlertSyncRequest;
import com.stepstone.base.shared.model.SCUser;
import com.stepstone.base.shared.model.SearchCriteria;
import com.stepstone.base.shared.model.SearchKeywordModel;
import com.stepstone.base.shared.model.SmartLockCredential;
import com.stepstone.base.shared.model.SmartLockResult;
import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.shared.repository.SCPreferencesRepository;
import app.repository.UserRepository;
import background.FeatureResolver;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.RxObserver;
import com.stepstone.base.util.rx.RxSingleObserver;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.task.background.DatabaseCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.feature.onboarding.screen.onboarding.presenter.handler.SCAutoSignInHandler;

import onboarding.contract.OnBoardingComponent;
import onboarding.contract.OnBoardingPresenter;
import onboarding.contract.OnBoardingView;

import i.b.o0.d_2;

import java.util.ArrayList;

import javax.inject.Inject;

public class SCOnBoardingPresenter extends BasePresenter<OnBoardingView> implements OnBoardingPresenter, DatabaseCallback, OnBoardingComponent {

    @Inject
    SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase;
    @Inject
    ConfigRepository configRepository;
    @Inject
    FeatureResolver featureResolver;
    @Inject
    SCGetListingCountUseCase getListingCountUseCase;
    @Inject
    SCPreferencesRepository preferencesRepository;
    @Inject
    SCRequestSmartLockCredentialUseCase requestSmartLockCredentialUseCase;
    @Inject
    SCRxFactory rxFactory;
    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;
    @Inject
    SCSessionUtil sessionUtil;
    @Inject
    SCSynchronizeAppliedJobsUseCase synchroniseAppliedJobsUseCase;
    @Inject
    SCSynchronizeSavedJobsUseCase synchronizeSavedJobsUseCase;
    @Inject
    UserRepository userRepository;
    @Inject
    SCLogUserInWithSmartLockCredentialUseCase logUserInWithSmartLockCredentialUseCase;
    @Inject
    SCAutoSignInHandler autoSignInHandler;
    @Inject
    EventTrackingRepository eventTrackingRepository;
    @Inject
    PageViewTrackingRepository pageViewTrackingRepository;
    @Inject
    SCPersonalizedTextProvider textProvider;

    /**
     * Only assigned in refreshListingCount, so that method must run before emitSearchCriteria or
     * the onNext call has no subject to use.
     */
    private d_2<SearchQuery> criteriaSubject;
    private i.b.f0.b disposables;

    /**
     * Starts with an empty keyword and location and radius -1; mergeSearchRadius treats -1 as "no
     * radius chosen".
     */
    private SearchCriteria countCriteria = new SearchCriteria(new SearchKeywordModel("", null, null), "", -1, 0L, new ArrayList<>());
    /**
     * Set by the background save task and later handed to the view in onViewReady; it stays null
     * until a save has run.
     */
    private SavedSearchCriteria savedSearchCriteria;
    /**
     * Null means no count is known; getOffersCount and saveState turn that into -1 or a missing
     * bundle key.
     */
    private Integer offersCount;
    /**
     * Set by the merge methods whenever a field really differs, and cleared only when the criteria
     * are emitted.
     */
    private boolean criteriaChanged = false;

    public <T extends Activity & OnBoardingView> SCOnBoardingPresenter(T view) {
        attachView(view);
    }

    /**
     * Maps the merged criteria to a query for the count stream and clears the change flag, so
     * isCriteriaChanged reports only edits made since the last emit.
     */
    @Override
    public void emitSearchCriteria() {
        criteriaSubject.onNext(searchCriteriaMapper.toSearchQuery(countCriteria));
        criteriaChanged = false;
    }

    /**
     * After the session is ended and the user cleared, credentials are requested again so auto
     * sign-in can offer an account.
     */
    @Override
    public void logOut() {
        sessionUtil.endSession("manual");
        userRepository.setUser((SCUser) null);
        autoSignInHandler.requestCredentials();
    }

    /**
     * Keeps the keywords but clears location, radius and filters. Because the location becomes
     * empty, mergeSearchRadius sets the radius back to -1 without marking a change for it.
     */
    @Override
    public void resetCriteria() {
        SearchCriteria newCriteria = new SearchCriteria(countCriteria);
        newCriteria.setLocation("");
        newCriteria.setRadius(-1);
        newCriteria.setFilters(new ArrayList<>());
        updateCriteria(countCriteria, newCriteria);
    }

    /**
     * Runs on SCDatabaseTask with this presenter as its callback. The mapped row takes the current
     * search settings and a timestamp and is written with createOrUpdate, so the same criteria
     * replace the stored row instead of adding another.
     */
    @Override
    public void saveSearchCriteriaInBackground() {
        new SCDatabaseTask<Void>(this) {
            @Override
            public Void doInBackground() throws Exception {
                final SavedSearchCriteriaDao criteriaDao = databaseHelper.getSavedSearchCriteriaDao();
                final long now = System.currentTimeMillis();
                savedSearchCriteria = searchCriteriaMapper.toSavedSearchCriteria(countCriteria, preferencesRepository.getSearchSettings());
                savedSearchCriteria.setLastUpdated(now);
                criteriaDao.createOrUpdate(savedSearchCriteria);
                return null;
            }
        }.execute();
    }

    /**
     * Both syncs start at once with plain observers, so their results are not reported to the
     * view.
     */
    @Override
    public void synchroniseJobs() {
        synchronizeSavedJobsUseCase.execute(new RxObserver(), null);
        synchroniseAppliedJobsUseCase.execute(new RxObserver(), null);
    }

    @Override
    public void trackOnboardingShown() {
        eventTrackingRepository.trackOnboardingShown();
    }

    /**
     * Only the keyword model is replaced with an empty one; location, radius and filters are kept
     * through the merge.
     */
    @Override
    public void clearKeywords() {
        SearchCriteria newCriteria = new SearchCriteria(countCriteria);
        newCriteria.setKeywordModel(new SearchKeywordModel("", null, null));
        updateCriteria(countCriteria, newCriteria);
    }

    @Override
    public void trackOnboardingDismissed() {
        eventTrackingRepository.trackOnboardingDismissed();
    }

    @Override
    public void startAutoSignIn() {
        autoSignInHandler.connectGoogleApi();
    }

    /**
     * Reports -1 when no count is known yet or the last count failed.
     */
    @Override
    public int getOffersCount() {
        return offersCount == null ? -1 : offersCount;
    }

    @Override
    public SearchCriteria getCountCriteria() {
        return countCriteria;
    }

    /**
     * Smart Lock is asked only for a user who is not logged in. Otherwise, or when Smart Lock is
     * off, the sign-in prompt is shown if that feature is on and a view is attached.
     */
    @Override
    public void requestSmartLockIfNeeded() {
        final OnBoardingView view = getView();

        if (featureResolver.isSmartLockEnabled() && !sessionUtil.isUserLoggedIn()) {
            requestSmartLockCredentialUseCase.execute(new SmartLockCredentialObserver(), null);
        } else if (view != null && featureResolver.isSignInPromptEnabled()) {
            view.showSignInPrompt();
        }
    }

    @Override
    public boolean isCriteriaChanged() {
        return criteriaChanged;
    }

    @Override
    public boolean isLoginFeatureEnabled() {
        return featureResolver.isLoginEnabled();
    }

    /**
     * Despite its name, only the location is copied from source to target, and the change flag is
     * set when they differ.
     */
    private SearchCriteria mergeCriteriaKeywords(SearchCriteria targetCriteria, SearchCriteria sourceCriteria) {
        if (!sourceCriteria.getLocation().equals(targetCriteria.getLocation())) {
            targetCriteria.setLocation(sourceCriteria.getLocation());
            criteriaChanged = true;
        }

        return targetCriteria;
    }

    /**
     * Asks the text provider for a personalized logged-in message, with a generic string as the
     * second choice.
     */
    private String buildLoggedInNotificationText() {
        SCPersonalizedTextProvider.Params params = new SCPersonalizedTextProvider.Params(
                StringResources.sc_notification_logged_in_personalized,
                StringResources.sc_notification_logged_in
        );
        return textProvider.getText(params);
    }

    /**
     * Must run after the location is merged, because it reads the target's new location. Example:
     * with an empty location the radius becomes -1; with location set, query radius 25 and current
     * 10, it becomes 25; with both at -1, the configured default radius is used and counts as a
     * change.
     */
    private SearchCriteria mergeSearchRadius(SearchCriteria searchCriteria, SearchCriteria queryCriteria) {
        if (StringUtils.isEmpty(searchCriteria.getLocation())) {
            searchCriteria.setRadius(-1);
        } else if (queryCriteria.getRadius() != -1 && queryCriteria.getRadius() != searchCriteria.getRadius()) {
            searchCriteria.setRadius(queryCriteria.getRadius());
            criteriaChanged = true;
        } else if (searchCriteria.getRadius() == -1) {
            searchCriteria.setRadius(configRepository.getDefaultSearchRadius());
            criteriaChanged = true;
        }

        return searchCriteria;
    }

    /**
     * Mutates query in place, so when it is countCriteria the stored object itself is edited
     * before being reassigned. A null query is first replaced by empty criteria.
     */
    private void updateCriteria(SearchCriteria query, SearchCriteria newCriteria) {
        if (query == null) {
            query = new SearchCriteria(new SearchKeywordModel("", null, null), "", -1, 0L, new ArrayList<>());
        }

        // The order matters: location has to be set before mergeSearchRadius reads it.
        mergeCategory(query, newCriteria);
        mergeCriteriaKeywords(query, newCriteria);
        mergeSearchRadius(query, newCriteria);
        mergeSortOrder(query, newCriteria);

        countCriteria = query;
    }

    private void reportActivityScore() {
        activityScoreActivityReportingUseCase.execute(new RxObserver(), AlertSyncRequest.create());
    }

    /**
     * Copies the keyword model from queryCriteria when equals reports a difference.
     */
    private SearchCriteria mergeCategory(SearchCriteria searchCriteria, SearchCriteria queryCriteria) {
        if (!queryCriteria.getKeywordModel().equals(searchCriteria.getKeywordModel())) {
            searchCriteria.setKeywordModel(queryCriteria.getKeywordModel());
            criteriaChanged = true;
        }
        return searchCriteria;
    }

    /**
     * Replaces the filter list with the query's list when the two differ; the two criteria then
     * share the same list object.
     */
    private SearchCriteria mergeSortOrder(SearchCriteria searchCriteria, SearchCriteria queryCriteria) {
        queryCriteria.getFilters();
        if (!queryCriteria.getFilters().equals(searchCriteria.getFilters())) {
            searchCriteria.setFilters(queryCriteria.getFilters());
            criteriaChanged = true;
        }
        return searchCriteria;
    }

    /**
     * Disposes any earlier subscription and builds a fresh subject. Calling it again drops the old
     * stream, and criteria emitted before the new subscription starts are not counted.
     */
    @Override
    public void refreshListingCount() {
        disposeIfNeeded(disposables);
        disposables = new i.b.f0.b();
        criteriaSubject = i.b.o0.b.b();

        // concatMap runs count requests one after another in emit order, so a slow early query
        // can't overwrite the result of a later one. Each request runs on the io scheduler and is
        // delivered on the main thread.
        final i.b.f0.c countSubscription = criteriaSubject
                .concatMap(query ->
                        getListingCountUseCase.buildObservable(new ListingCountQuery(query))
                                .subscribeOn(rxFactory.ioScheduler()))
                .observeOn(rxFactory.mainThreadScheduler())
                .subscribe(
                        count -> {
                            offersCount = count;
                            if (getView() != null) {
                                getView().showOffersCount(count);
                            }
                        }, t -> {
                            if (getView() == null) {
                                return;
                            }
                            // the failed stream is terminated, so subscribe again for later criteria
                            refreshListingCount();

                            // For errors other than type s, a previously known count is shown
                            // again. For type s errors, or when no count exists, the count is
                            // cleared and the error state is shown.
                            if (!(t instanceof s) && offersCount != null) {
                                getView().showOffersCount(offersCount);
                            } else {
                                offersCount = null;
                                getView().showOffersCountError();
                            }
                        });

        disposables.b(countSubscription);
    }

    /**
     * Releases the count subscription and every use case the presenter may have started, so no
     * callback reaches a detached view.
     */
    @Override
    public void onDetach() {
        super.onDetach();

        disposeIfNeeded(disposables);
        synchroniseAppliedJobsUseCase.dispose();
        requestSmartLockCredentialUseCase.dispose();
        logUserInWithSmartLockCredentialUseCase.dispose();
        activityScoreActivityReportingUseCase.dispose();
        synchronizeSavedJobsUseCase.dispose();
    }

    @Override
    public void onViewReady(Object data) {
        OnBoardingView view = getView();

        if (view != null) {
            view.onSearchCriteriaSaved(savedSearchCriteria);
        }
    }

    /**
     * Disposes only a live disposable; a null or already disposed one is left as it is.
     */
    private i.b.f0.c disposeIfNeeded(i.b.f0.c disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
        return disposable;
    }

    @Override
    public void onCriteriaChanged(SearchCriteria criteria) {
        updateCriteria(countCriteria, criteria);
    }

    /**
     * A missing "offersCount" key reads as -1, which is restored as null (no count known).
     */
    @Override
    public void restoreState(Bundle state) {
        countCriteria = (SearchCriteria) state.getSerializable("countCriteria");
        int unparsedCount = state.getInt("offersCount", -1);
        offersCount = unparsedCount != -1 ? unparsedCount : null;
    }

    /**
     * The count is written only when known, which matches how restoreState reads a missing key.
     */
    @Override
    public void saveState(Bundle state) {
        state.putSerializable("countCriteria", countCriteria);
        if (offersCount != null) {
            state.putInt("offersCount", offersCount);
        }
    }

    /**
     * The login use case runs only while a view is attached, because the progress indicator is
     * shown first.
     */
    @Override
    public void onSmartLockCredentialReceived(SmartLockCredential credential) {
        final OnBoardingView view = getView();

        if (view != null) {
            view.showLoginProgress();
            logUserInWithSmartLockCredentialUseCase.execute(new LogInCompletionObserver(), credential);
        }
    }

    @Override
    public void ignoreError(Throwable errorThrowable) {

    }

    /**
     * On success the notification needs a view, but the activity score is reported even when the
     * view is gone.
     */
    private class LogInCompletionObserver extends i.b.k0.c {

        @Override
        public void onComplete() {
            OnBoardingView view = getView();

            if (view != null) {
                view.showLoggedInNotification(buildLoggedInNotificationText());
            }
            reportActivityScore();
        }

        @Override
        public void onError(Throwable e) {
            OnBoardingView view = getView();
            if (view != null) {
                view.showLoginError();
            }
        }
    }

    /**
     * A result that is neither a resolution nor a found credential falls through to the optional
     * sign-in prompt.
     */
    private class SmartLockCredentialObserver extends RxSingleObserver<SmartLockResult> {

        @Override
        public void onSuccess(SmartLockResult result) {
            OnBoardingView view = getView();

            if (result instanceof SmartLockResult.ResolutionRequired) {
                handleSmartLockResolution(((SmartLockResult.ResolutionRequired) result).getException());
            } else if (result instanceof SmartLockResult.CredentialFound) {
                onSmartLockCredentialReceived(((SmartLockResult.CredentialFound) result).getCredential());
            } else if (view != null && featureResolver.isSignInPromptEnabled()) {
                view.showSignInPrompt();
            }
        }
    }

    /**
     * Resolution is handed to the view, which owns the Activity needed for it, and the page view
     * is tracked only when a view is attached.
     */
    private void handleSmartLockResolution(ResolvableApiException smartLockResolution) {
        final OnBoardingView view = getView();
        if (view != null) {
            view.resolveSmartLockCredential(smartLockResolution);
            pageViewTrackingRepository.trackSmartLockResolution();
        }
    }
}
