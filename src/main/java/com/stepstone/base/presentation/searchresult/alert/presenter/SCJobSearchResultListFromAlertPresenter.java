/*
 * Drives a screen listing job search results for one saved alert: it loads the alert, shows its
 * what and where criteria, then loads the alert's listings and shows them, an empty state or an
 * error. Results that arrive are stored in the view's view model, and loadResults replays those
 * stored results instead of loading again. Both loading steps report back through the two inner
 * observer classes, which touch the view only while getView() is non-null. detachView disposes
 * both use cases after the base class detaches the view.
 */
package com.stepstone.base.presentation.searchresult.alert.presenter;

import android.annotation.SuppressLint;
import android.support.annotation.VisibleForTesting;

import com.stepstone.base.common.BasePresenter;
import com.stepstone.base.domain.interactor.SCLoadAlertListingsUseCase;
import com.stepstone.base.domain.interactor.SCLoadAlertUseCase;
import com.stepstone.base.domain.model.AlertModel;
import com.stepstone.base.domain.model.SearchResultsModel;
import app.repository.PageViewTrackingRepository;
import com.stepstone.base.network.error.ApiError;
import com.stepstone.base.presentation.searchresult.alert.contract.ResultListFromAlertPresenter;
import com.stepstone.base.presentation.searchresult.alert.contract.ResultListFromAlertView;
import com.stepstone.base.util.SCCriteriaLabelUtil;
import com.stepstone.base.util.rx.ResultObserver;

import javax.inject.Inject;

/**
 * The inner observer classes are marked for test visibility yet created inside this class; the
 * suppression keeps lint from reporting these own uses.
 */
@SuppressLint("VisibleForTests")
public final class SCJobSearchResultListFromAlertPresenter extends BasePresenter<ResultListFromAlertView>
        implements ResultListFromAlertPresenter {

    private final PageViewTrackingRepository pageViewTrackingRepository;
    private final SCLoadAlertListingsUseCase loadListingsUseCase;
    private final SCLoadAlertUseCase loadAlertUseCase;
    private final SCCriteriaLabelUtil criteriaLabelUtil;

    @Inject
    public SCJobSearchResultListFromAlertPresenter(PageViewTrackingRepository pageViewTrackingRepository,
                                                   SCLoadAlertListingsUseCase loadListingsUseCase,
                                                   SCLoadAlertUseCase loadAlertUseCase,
                                                   SCCriteriaLabelUtil criteriaLabelUtil) {
        this.pageViewTrackingRepository = pageViewTrackingRepository;
        this.loadListingsUseCase = loadListingsUseCase;
        this.loadAlertUseCase = loadAlertUseCase;
        this.criteriaLabelUtil = criteriaLabelUtil;
    }

    @Override
    public void loadResults(String alertId) {
        // Without an attached view nothing happens, not even a load, because the stored results
        // live in the view's view model.
        if (getView() != null) {
            // Results already kept in the view model are shown without loading the alert again
            SearchResultsModel currentAlert = getCurrentAlert();
            if (currentAlert != null) {
                showAlertResults(currentAlert);
            } else {
                loadAlert(alertId);
            }
        }
    }

    @Override
    public void refreshResults(String alertId) {
        // loadResults then checks the view model again, so the alert is requested anew only when
        // getAlert() returns null after these view calls.
        ResultListFromAlertView activity = getView();
        if (activity != null) {
            activity.clearResults();
            activity.resetState();
        }
        loadResults(alertId);
    }

    private void loadAlert(String alertId) {
        // The loading indicator shown here is hidden by the listings observer or by either
        // observer's error path, so a successful alert load keeps it visible until the listings
        // arrive.
        ResultListFromAlertView activity = getView();
        if (activity != null) {
            activity.showLoading();
        }
        this.loadAlertUseCase.execute(new AlertLoadObserver(), alertId);
    }

    /**
     * Stored results go through the same success path as fresh listings, which stores them again,
     * hides loading and redraws the criteria with the count.
     */
    private void showAlertResults(SearchResultsModel result) {
        new ListingsLoadObserver().onSuccess(result);
    }

    /**
     * Both use cases are disposed after the base class detaches the view; the observers also check
     * getView() for null, so a callback arriving after detach leaves the view untouched.
     */
    @Override
    public void detachView() {
        super.detachView();
        this.loadListingsUseCase.dispose();
        this.loadAlertUseCase.dispose();
    }

    /**
     * Called by AlertLoadObserver once the alert is known; the listings result goes to a new
     * ListingsLoadObserver.
     */
    public final void loadListings(AlertModel alert) {
        this.loadListingsUseCase.execute(new ListingsLoadObserver(), alert);
    }

    /**
     * loadResults calls this only with a view attached, so there a null result means nothing has
     * been stored yet.
     */
    private final SearchResultsModel getCurrentAlert() {
        ResultListFromAlertView activity = getView();
        return activity != null ? activity.getSearchResultsViewModel().getAlert() : null;
    }

    private final void storeAlert(SearchResultsModel result) {
        ResultListFromAlertView activity = getView();
        if (activity != null) {
            activity.getSearchResultsViewModel().setAlert(result);
        }
    }

    @Override
    public void trackPageView(String pageName, boolean isFirstVisit) {
        this.pageViewTrackingRepository.trackPageView(pageName, isFirstVisit);
    }

    @VisibleForTesting
    public final class AlertLoadObserver extends ResultObserver<AlertModel> {
        @Override
        public void onSuccess(AlertModel result) {
            ResultListFromAlertView activity = getView();
            if (activity != null) {
                String what = criteriaLabelUtil.getWhatLabel(result);
                String where = criteriaLabelUtil.getWhereLabel(result);
                activity.showCriteria(what, where);
                loadListings(result);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            ResultListFromAlertView activity = getView();
            if (activity != null) {
                activity.hideLoading();
                activity.showError();
            }
        }
    }

    @VisibleForTesting
    public final class ListingsLoadObserver extends ResultObserver<SearchResultsModel> {
        @Override
        public void onSuccess(SearchResultsModel result) {
            ResultListFromAlertView activity = getView();
            if (activity != null) {
                String what = criteriaLabelUtil.getWhatLabel(result);
                String where = criteriaLabelUtil.getWhereLabel(result);
                // An empty listings list shows the no-results state with the plain labels;
                // otherwise the whole result goes to the view.
                if (result.getListings().isEmpty()) {
                    activity.showNoResults(what, where);
                } else {
                    activity.showResults(result);
                }
                // Results are stored even when empty, so a later loadResults replays the empty
                // state instead of loading again.
                storeAlert(result);
                activity.hideLoading();
                // The criteria set by AlertLoadObserver are replaced by a label with the count, so
                // the header changes once listings arrive.
                String whatWithCount = criteriaLabelUtil.getWhatLabelWithCount(result);
                activity.showCriteria(whatWithCount, where);
            }
        }

        @Override
        public void onError(Throwable throwable) {
            ResultListFromAlertView activity = getView();
            if (activity != null) {
                activity.hideLoading();
                // Only network failures get their own message; every other throwable, including
                // ones that are not ApiError, falls to the generic error.
                if (isNetworkError(throwable)) {
                    activity.showNetworkError();
                } else {
                    activity.showError();
                }
            }
        }

        /**
         * True only for an ApiError whose wrapped Volley error is an instance of
         * com.android.volley.j; any other ApiError or throwable gives false.
         */
        private boolean isNetworkError(Throwable throwable) {
            return (throwable instanceof ApiError)
                    && (((ApiError) throwable).getVolleyError() instanceof com.android.volley.j);
        }
    }
}
