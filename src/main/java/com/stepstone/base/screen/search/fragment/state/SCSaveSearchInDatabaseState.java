/*
 * A search-fragment state that saves a recent search and then opens its results. When attached, it
 * injects its dependencies and stores the given recent search, stamped with the current time,
 * through a database task that runs off the calling thread. The task then calls back into this
 * state. On success, the state opens the search results screen for the saved criteria and
 * keywords, resets the fragment to a ClearSearchAction state and may finish the screen. On
 * failure, it logs the error and resets the same way. The injected fields stay null until attach
 * has passed the injection check.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.content.Intent;

import com.stepstone.base.common.activity.SCActivity;
import com.stepstone.base.db.dao.CountCriteriaDao;
import com.stepstone.base.db.model.RecentSearch;
import app.repository.PreferencesRepository;
import com.stepstone.base.screen.search.fragment.SCSearchFragment;
import com.stepstone.base.util.SCSearchResultScreenIntentFactory;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import javax.inject.Inject;

import logging.util.Logger;

public class SCSaveSearchInDatabaseState extends SearchFragmentState
        implements BackgroundTaskCallback<Void> {

    @Inject
    SCSearchResultScreenIntentFactory searchResultScreenIntentFactory;

    @Inject
    PreferencesRepository preferencesRepository;

    private String keywords;
    private RecentSearch savedSearch;
    private boolean finishAfterSave;

    public SCSaveSearchInDatabaseState(RecentSearch savedSearch, String keywords, boolean finishAfterSave) {
        this.savedSearch = savedSearch;
        this.keywords = keywords;
        this.finishAfterSave = finishAfterSave;
    }

    @Override
    public void attach(final SCSearchFragment searchFragment) {
        super.attach(searchFragment);
        SCActivity activity = fragment.getBaseActivity();

        // If the activity cannot be injected, attach returns before the task is created. Neither
        // callback then ever runs, and the fragment keeps this state.
        if (!DependencyInjector.canInject(activity)) {
            return;
        }
        DependencyInjector.inject(this, activity);

        new SCDatabaseTask<Void>(this) {

            @Override
            public Void doInBackground() throws Exception {
                CountCriteriaDao countCriteriaDao = databaseHelper.getCountCriteriaDao();
                long timeNow = System.currentTimeMillis();

                // The record is stamped with the save time just before it is written, so the
                // stored timestamp reflects this save.
                savedSearch.setTimestamp(timeNow);
                countCriteriaDao.createOrUpdate(savedSearch);
                return null;
            }
        }.execute();
    }

    @Override
    public void onSuccess(Void result) {

        Intent intent = searchResultScreenIntentFactory.createSearchIntentForSource(
                fragment.getBaseActivity(), savedSearch.getSearchCriteria(), keywords);

        // The results screen is started before the state reset. The fragment therefore still holds
        // this state when the intent is built from savedSearch.
        fragment.startActivityForResult(intent, 3);

        ((SCSearchFragment) fragment).setState(new ClearSearchAction());

        // finishAfterSave only adds finishing the screen once the results screen has been started.
        // The state reset happens either way.
        if (finishAfterSave) {
            fragment.finishScreen();
        }
    }

    @Override
    public void onError(Throwable throwable) {
        Logger.error(throwable);
        ((SCSearchFragment) fragment).setState(new ClearSearchAction());
    }
}
