/*
 * Runs the full-score screen's request for the user's last recent search. loadRecentSearch shows
 * loading on the attached view, then runs SCGetRecentSearchUseCase with the parameters kept in
 * PreferencesRepository. RecentSearchObserver turns the outcome into view calls: both paths hide
 * loading first, then either show the search or show the error. The view comes from BasePresenter
 * and may be absent, so every view call is null-checked.
 */
package com.stepstone.base.presentation.activityscore.presenter;

import app.repository.PreferencesRepository;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.domain.interactor.SCGetRecentSearchUseCase;
import com.stepstone.base.mvp.BasePresenter;
import com.stepstone.base.presentation.contract.FullScorePresenter;
import com.stepstone.base.presentation.contract.FullScoreView;

import javax.inject.Inject;

public final class SCFullScorePresenter extends BasePresenter<FullScoreView> implements FullScorePresenter {
    private final SCGetRecentSearchUseCase recentSearchUseCase;
    private final PreferencesRepository preferencesRepository;

    @Override
    public void loadRecentSearch() {
        // When no view is attached, the request still runs and only the loading indicator is
        // skipped.
        FullScoreView view = this.getView();
        if (view != null) {
            view.showLoading();
        }

        // A fresh observer is created for each call. Its callbacks look up the presenter's view
        // when they fire, so results go to whatever view is attached at that moment.
        this.recentSearchUseCase.execute(new SCFullScorePresenter.RecentSearchObserver(), this.preferencesRepository.getRecentSearchParams());
    }

    @Inject
    public SCFullScorePresenter(SCGetRecentSearchUseCase getRecentSearchUseCase, PreferencesRepository preferencesRepository) {
        super();
        this.recentSearchUseCase = getRecentSearchUseCase;
        this.preferencesRepository = preferencesRepository;
    }

    /**
     * This is a non-static inner class, so it holds the enclosing presenter and reads that
     * presenter's current view on every callback.
     */
    public final class RecentSearchObserver extends h.b.k0.f_2<RecentSearch> {
        @Override
        public void onError(Throwable e) {
            k.a.a.a(e);
            FullScoreView view = SCFullScorePresenter.this.getView();
            if (view != null) {
                view.hideLoading();
            }

            // The view is fetched again rather than reusing the earlier reference, so the second
            // call also checks the view as it is at that point.
            FullScoreView currentView = SCFullScorePresenter.this.getView();
            if (currentView != null) {
                currentView.showError();
            }

        }

        @Override
        public void onSuccess(RecentSearch recentSearch) {
            // This follows the same order as the error path: loading is hidden before the result
            // is handed to the view.
            FullScoreView view = SCFullScorePresenter.this.getView();
            if (view != null) {
                view.hideLoading();
            }

            FullScoreView currentView = SCFullScorePresenter.this.getView();
            if (currentView != null) {
                currentView.showRecentSearch(recentSearch);
            }

        }
    }
}
