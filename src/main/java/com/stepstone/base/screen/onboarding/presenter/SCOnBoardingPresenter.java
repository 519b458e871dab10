/*
 * Runs an onboarding screen. It keeps the job search criteria being edited, turns edits into a
 * count of matching listings for the view, and handles SmartLock sign-in, logout and job syncing.
 * Edits arrive through onCriteriaChanged, resetCriteria or clearCriteria, which merge into
 * countCriteria and set criteriaChanged. emitCriteria then pushes a snapshot into the chain built
 * by subscribeListingCount, whose results update offersCount and the view, so
 * subscribeListingCount must run first. Sign-in flows from requestSmartLock through
 * CredentialObserver and onCredentialReceived to LogInObserver.
 */
package com.stepstone.base.screen.onboarding.presenter;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ResolvableApiException;
import app.labels.StringResources;
import com.stepstone.base.app.model.ActivityScoreCategory;
import com.stepstone.base.app.model.AutoSuggestModel;
import com.stepstone.base.app.model.CredentialResult;
import com.stepstone.base.app.model.SearchCriteriaModel;
import com.stepstone.base.app.model.SmartLockCredential;
import app.model.SCUserInfoModel;
import app.repository.ConfigRepository;
import app.repository.EventTrackingRepository;
import app.repository.PageViewTrackingRepository;
import app.repository.PreferencesRepository;
import app.repository.UserRepository;
import background.FeatureResolver;
import com.stepstone.base.common.listingcount.usecase.SCGetListingCountUseCase;
import com.stepstone.base.core.common.StringUtils;
import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.dao.CountCriteriaDao;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.SCLogUserInWithSmartLockCredentialUseCase;
import com.stepstone.base.domain.interactor.SCRequestSmartLockCredentialUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeAppliedJobsUseCase;
import com.stepstone.base.domain.interactor.SCSynchronizeSavedJobsUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider;
import com.stepstone.base.screen.onboarding.presenter.handler.SCAutoSignInHandler;
import com.stepstone.base.search.AlertSnapshot;
import com.stepstone.base.search.ListingCountRequest;
import com.stepstone.base.ui.onboarding.ListingCountSource;
import com.stepstone.base.ui.onboarding.OnBoardingActivityContract;
import com.stepstone.base.ui.onboarding.OnBoardingPresenter;
import com.stepstone.base.util.SCSessionUtil;
import com.stepstone.base.util.rx.DefaultSubscriber;
import com.stepstone.base.util.rx.RxSingleObserver;
import com.stepstone.base.util.rx.SCRxFactory;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import h.b.o0.d_2;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SCOnBoardingPresenter extends BasePresenter<OnBoardingActivityContract> implements OnBoardingPresenter, BackgroundTaskCallback, ListingCountSource {

    /**
     * Bundle keys shared by saveState and restoreState.
     */
    private static final String KEY_COUNT_CRITERIA = "countCriteria";
    private static final String KEY_OFFERS_COUNT = "offersCount";

    @Inject
    PreferencesRepository preferencesRepository;
    @Inject
    SCSynchronizeAppliedJobsUseCase synchroniseAppliedJobsUseCase;
    @Inject
    SCSynchronizeSavedJobsUseCase synchronizeSavedJobsUseCase;
    @Inject
    SCRequestSmartLockCredentialUseCase requestSmartLockCredentialUseCase;
    @Inject
    SCLogUserInWithSmartLockCredentialUseCase logUserInWithSmartLockCredentialUseCase;
    @Inject
    SCActivityScoreActivityReportingUseCase activityScoreActivityReportingUseCase;
    @Inject
    ConfigRepository configRepository;
    @Inject
    FeatureResolver featureResolver;
    @Inject
    SCGetListingCountUseCase getListingCountUseCase;
    @Inject
    SCRxFactory rxFactory;
    @Inject
    SCSessionUtil sessionUtil;
    @Inject
    UserRepository userRepository;
    @Inject
    SCAutoSignInHandler autoSignInHandler;
    @Inject
    EventTrackingRepository eventTrackingRepository;
    @Inject
    PageViewTrackingRepository pageViewTrackingRepository;
    @Inject
    SCPersonalizedTextProvider textProvider;
    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;

    /**
     * Holds the live listing count chain; it is replaced on each subscribeListingCount, disposed
     * there and in onDestroy, and null before the first subscribe.
     */
    private h.b.f0.a disposables;

    /**
     * Last listing count received, or null when none is known; getOffersCount maps null to -1.
     */
    private Integer offersCount;

    /**
     * Criteria being edited, starting with empty location and keywords, distance -1 (which
     * updateDistance treats as unset) and no categories. applyCriteria changes this object in
     * place, so a reference returned by getCountCriteria sees later edits.
     */
    private SearchCriteriaModel countCriteria = new SearchCriteriaModel(new AutoSuggestModel("", null, null), "", -1, 0L, new ArrayList<>());
    /**
     * Record last written by saveCountCriteria and shown by showCriteria; null until that task has
     * run.
     */
    private RecentSearch searchCriteriaRecord;
    /**
     * Receives snapshots from emitCriteria; it is created by subscribeListingCount, so it is null
     * before the first call, and it is replaced after each handled error.
     */
    private d_2<AlertSnapshot> criteriaSubject;
    /**
     * Set by any update step that changes a field, cleared only by emitCriteria, and reported by
     * hasChanges.
     */
    private boolean criteriaChanged = false;

    /**
     * Attaches the view at once, while the injected fields are still null.
     */
    public <T extends Activity & OnBoardingActivityContract> SCOnBoardingPresenter(T view) {
        attachView(view);
    }

    /**
     * Copies the new location only when it differs by equals and flags the change; an equal
     * location leaves the flag as it was.
     */
    private SearchCriteriaModel updateLocation(@NonNull SearchCriteriaModel alertSearchCriteria, @NonNull SearchCriteriaModel newCriteria) {
        if (!newCriteria.getLocation().equals(alertSearchCriteria.getLocation())) {
            alertSearchCriteria.setLocation(newCriteria.getLocation());

            criteriaChanged = true;
        }

        return alertSearchCriteria;
    }

    /**
     * Passes both a personalized and a plain string resource to the text provider, which decides
     * what text comes back.
     */
    private String buildLoggedInText() {
        SCPersonalizedTextProvider.Params params = new SCPersonalizedTextProvider.Params(StringResources.sc_notification_logged_in_personalized, StringResources.sc_notification_logged_in);
        return textProvider.getPersonalizedText(params);
    }

    /**
     * The result goes to a DefaultSubscriber, not back to this presenter.
     */
    private void reportActivityScore() {
        activityScoreActivityReportingUseCase.execute(new DefaultSubscriber(), ActivityScoreCategory.forLogin());
    }

    @Override
    public void requestSmartLock() {
        // Asks for a stored credential only when the feature is on and no user is logged in;
        // otherwise does nothing.
        if (featureResolver.isSmartLockEnabled() && !sessionUtil.isLoggedIn()) {
            requestSmartLockCredentialUseCase.execute(new CredentialObserver(), null);
        }
    }

    @Override
    public void saveCountCriteria() {
        // Runs on a background database task with this presenter as its callback; countCriteria is
        // read when the task runs, not when this method is called.
        new SCDatabaseTask<Void>(this) {
            @Override
            public Void doInBackground() throws Exception {
                CountCriteriaDao countCriteriaDao = databaseHelper.getCountCriteriaDao();
                long timestamp = System.currentTimeMillis();

                // Kept in searchCriteriaRecord so that showCriteria can hand it to the view later.
                searchCriteriaRecord = searchCriteriaMapper.toRecentSearch(countCriteria, preferencesRepository.getPreferences());
                // Each save stamps the record with the time of that write.
                searchCriteriaRecord.setTimestamp(timestamp);
                countCriteriaDao.createOrUpdate(searchCriteriaRecord);
                return null;
            }
        }.execute();
    }

    @Override
    public void syncJobs() {
        // The two syncs start independently, and their results go to DefaultSubscriber instances
        // rather than back here.
        synchronizeSavedJobsUseCase.execute(new DefaultSubscriber(), null);
        synchroniseAppliedJobsUseCase.execute(new DefaultSubscriber(), null);
    }

    @Override
    public void resetCriteria() {
        // Copies the current criteria and blanks only the location, then merges through
        // applyCriteria so the change flag and distance rules still apply.
        SearchCriteriaModel clearedCriteria = new SearchCriteriaModel(countCriteria);
        clearedCriteria.setLocation(new AutoSuggestModel("", null, null));
        applyCriteria(countCriteria, clearedCriteria);
    }

    @Override
    public void startAutoSignIn() {
        autoSignInHandler.connectClient();
    }

    @Override
    public int getOffersCount() {
        // -1 means no count is known.
        return (offersCount == null) ?  -1 : offersCount;
    }

    @Override
    public SearchCriteriaModel getCountCriteria() {
        return countCriteria;
    }

    @Override
    public boolean hasChanges() {
        return criteriaChanged;
    }

    @Override
    public void emitCriteria() {
        // criteriaSubject is null until subscribeListingCount has run. The flag is cleared after
        // the push, so hasChanges stays false until the next edit that differs.
        criteriaSubject.onNext(searchCriteriaMapper.toAlertSnapshot(countCriteria));
        criteriaChanged = false;
    }

    @Override
    public void logOut() {
        // Ends the session with reason "manual", clears the stored user info, then asks the auto
        // sign-in handler for credentials again.
        sessionUtil.logOut("manual");
        userRepository.updateUserInfo((SCUserInfoModel) null);
        autoSignInHandler.requestCredentials();
    }

    @Override
    public void clearCriteria() {
        // Keeps the location, empties keywords and categories, and sets distance to -1. Because
        // the keywords end up empty, updateDistance keeps distance at -1 rather than applying the
        // default.
        SearchCriteriaModel clearedCriteria = new SearchCriteriaModel(countCriteria);
        clearedCriteria.setKeywords("");
        clearedCriteria.setDistance(-1);
        clearedCriteria.setCategories(new ArrayList<>());

        applyCriteria(countCriteria, clearedCriteria);
    }

    @Override
    public void subscribeListingCount() {

        // Disposes any earlier chain first, so only the new criteriaSubject yields counts.
        disposeSubscription(disposables);

        disposables = new h.b.f0.a();
        criteriaSubject = h.b.o0.b.b();
        // Each snapshot becomes a listing count request run on the io scheduler, and the results
        // are handled on the main scheduler.
        h.b.f0.b criteriaSubscription = criteriaSubject
                .concatMap(countCriteria1 -> getListingCountUseCase.getListingCount(new ListingCountRequest(countCriteria1)).subscribeOn(rxFactory.ioScheduler()))
                .observeOn(rxFactory.mainScheduler())
                .subscribe(count -> {
                    // Stored even when the view is gone, so saveState and getOffersCount still see
                    // it.
                    offersCount = count;
                    if (getView() != null) {
                        getView().showOffersCount(count);
                    }
                }, throwable -> {
                    // Without a view, nothing is rebuilt or shown.
                    if (getView() == null) {
                        return;
                    }

                    // Rebuilds the chain and criteriaSubject so that later emitCriteria calls are
                    // counted again.
                    subscribeListingCount();
                    // For that error type, or when no count was ever received, the count is
                    // cleared and an error is shown; otherwise the last good count stays. Example:
                    // with offersCount 120 and another error type, the view shows 120 again.
                    if (throwable instanceof com.android.volley.s || offersCount == null) {
                        offersCount = null;
                        getView().showCountError();

                    } else {
                        getView().showOffersCount(offersCount);
                    }
                });

        disposables.b(criteriaSubscription);
    }

    @Override
    public void onDestroy() {
        // Disposes the count chain and each use case this presenter executes.
        super.onDestroy();
        disposeSubscription(disposables);
        synchroniseAppliedJobsUseCase.dispose();
        requestSmartLockCredentialUseCase.dispose();
        logUserInWithSmartLockCredentialUseCase.dispose();
        activityScoreActivityReportingUseCase.dispose();
        synchronizeSavedJobsUseCase.dispose();
    }

    @Override
    public void showCriteria(@Nullable Object data) {
        // Ignores data and shows searchCriteriaRecord, which is null if saveCountCriteria's task
        // has not yet set it.
        OnBoardingActivityContract view = getView();
        if (view != null) {
            view.showCriteria(searchCriteriaRecord);
        }
    }

    @Override
    public void ignoreError(Throwable throwable) {
        //nothing to do here
    }

    /**
     * Rules in order: empty keywords force distance to -1 without flagging; a new distance other
     * than -1 that differs replaces it and flags; otherwise a current -1 becomes the configured
     * default and flags. Example: keywords "java", current -1, new -1 gives the default distance.
     */
    private SearchCriteriaModel updateDistance(@NonNull SearchCriteriaModel alertSearchCriteria, @NonNull SearchCriteriaModel newCriteria) {
        if (StringUtils.isEmpty(alertSearchCriteria.getKeywords())) {
            alertSearchCriteria.setDistance(-1);
        } else if (newCriteria.getDistance() != -1 && newCriteria.getDistance() != alertSearchCriteria.getDistance()) {
            alertSearchCriteria.setDistance(newCriteria.getDistance());

            criteriaChanged = true;
        } else if (alertSearchCriteria.getDistance() == -1) {
            alertSearchCriteria.setDistance(configRepository.getDefaultDistance());

            criteriaChanged = true;
        }

        return alertSearchCriteria;
    }

    /**
     * Disposes only a non-null chain that is not yet disposed; callers ignore the returned value.
     */
    private h.b.f0.b disposeSubscription(h.b.f0.b subscribe) {
        if (subscribe != null && !subscribe.isDisposed()) {
            subscribe.dispose();
            subscribe = null;
        }
        return subscribe;
    }

    @Override
    public void onCriteriaChanged(@NonNull SearchCriteriaModel newCriteria) {
        applyCriteria(countCriteria, newCriteria);
    }

    /**
     * Merges newCriteria field by field into alertSearchCriteria in place and makes the result
     * countCriteria; a null base is replaced by the same empty defaults as the field. Keywords
     * merge before distance because updateDistance reads the merged keywords.
     */
    private void applyCriteria(@Nullable SearchCriteriaModel alertSearchCriteria, @NonNull SearchCriteriaModel newCriteria) {
        if (alertSearchCriteria == null) {
            alertSearchCriteria = new SearchCriteriaModel(new AutoSuggestModel("", null, null), "", -1, 0L, new ArrayList<>());
        }
        alertSearchCriteria = updateLocation(alertSearchCriteria, newCriteria);
        alertSearchCriteria = updateKeywords(alertSearchCriteria, newCriteria);
        alertSearchCriteria = updateDistance(alertSearchCriteria, newCriteria);
        alertSearchCriteria = updateCategory(alertSearchCriteria, newCriteria);

        countCriteria = alertSearchCriteria;
    }

    private SearchCriteriaModel updateCategory(@NonNull SearchCriteriaModel alertSearchCriteria, @NonNull SearchCriteriaModel newCriteria) {
        // Compared with List.equals, so the same categories in another order count as a change.
        List<?> newCategories = newCriteria.getCategories();
        if (!newCategories.equals(alertSearchCriteria.getCategories())) {
            alertSearchCriteria.setCategories(newCriteria.getCategories());
            criteriaChanged = true;
        }

        return alertSearchCriteria;
    }

    private SearchCriteriaModel updateKeywords(@NonNull SearchCriteriaModel alertSearchCriteria, @NonNull SearchCriteriaModel newCriteria) {
        if (!newCriteria.getKeywords().equals(alertSearchCriteria.getKeywords())) {
            alertSearchCriteria.setKeywords(newCriteria.getKeywords());
            criteriaChanged = true;
        }

        return alertSearchCriteria;
    }

    @Override
    public void restoreState(Bundle state) {
        // Replaces countCriteria with the saved one; a missing count key reads as -1 and restores
        // offersCount to null.
        countCriteria = (SearchCriteriaModel) state.getSerializable(KEY_COUNT_CRITERIA);
        int countOffers = state.getInt(KEY_OFFERS_COUNT, -1);
        offersCount = countOffers != -1 ? countOffers : null;
    }

    @Override
    public void saveState(Bundle outState) {
        outState.putSerializable(KEY_COUNT_CRITERIA, countCriteria);
        // Saves only a known count and otherwise leaves the key absent, which restoreState reads
        // as -1.
        if (offersCount != null) {
            outState.putInt(KEY_OFFERS_COUNT, offersCount);
        }
    }

    @Override
    public void onCredentialReceived(SmartLockCredential smartLockCredential) {
        // Without a view no login starts; with one, progress is shown and LogInObserver receives
        // the login result.
        OnBoardingActivityContract view = getView();
        if (view != null) {
            view.showProgress();
            logUserInWithSmartLockCredentialUseCase.execute(new LogInObserver(), smartLockCredential);
        }
    }

    private void handleResolvableError(ResolvableApiException exception) {
        // Hands the exception to the view to start its resolution and tracks that page view;
        // nothing happens without a view.
        OnBoardingActivityContract view = getView();
        if (view != null) {
            view.startResolution(exception);
            pageViewTrackingRepository.trackSmartLockResolution();
        }
    }

    /**
     * Sends an automatic-login result straight to onCredentialReceived and an account-choice
     * result to handleResolvableError; any other result is ignored.
     */
    private class CredentialObserver extends RxSingleObserver<CredentialResult> {
        @Override
        public void onSuccess(CredentialResult credentialResult) {
            if (credentialResult instanceof CredentialResult.AutomaticLoginPossible) {
                onCredentialReceived(((CredentialResult.AutomaticLoginPossible) credentialResult).getCredential());

            } else if (credentialResult instanceof CredentialResult.AccountChoiceRequired) {
                handleResolvableError(((CredentialResult.AccountChoiceRequired) credentialResult).getException());
            }
        }
    }

    /**
     * On completion, the view (if present) shows the logged-in text and the activity score is
     * reported either way; on error, only the view (if present) shows a login error.
     */
    private class LogInObserver extends h.b.k0.c_2 {

        @Override
        public void onComplete() {
            OnBoardingActivityContract view = getView();
            if (view != null) {
                view.showLoggedInText(buildLoggedInText());
            }

            reportActivityScore();
        }

        @Override
        public void onError(Throwable t) {
            OnBoardingActivityContract view = getView();
            if (view != null) {
                view.showLoginError();
            }
        }
    }
}
