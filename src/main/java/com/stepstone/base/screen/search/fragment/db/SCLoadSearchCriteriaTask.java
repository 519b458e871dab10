/*
 * Background database task that returns the recent searches the recent-search DAO finds similar to
 * the given query, for the callback passed in.
 */
package com.stepstone.base.screen.search.fragment.db;

import app.task.DatabaseTask;
import app.task.ResultCallback;

import com.stepstone.base.db.model.RecentSearch;

import java.util.List;

public class SCLoadSearchCriteriaTask extends DatabaseTask<List<RecentSearch>> {

    private final RecentSearch query;

    public SCLoadSearchCriteriaTask(RecentSearch query, ResultCallback<List<RecentSearch>> callback) {
        super(callback);
        this.query = query;
    }

    @Override
    public List<RecentSearch> doInBackground() {
        return databaseHelper.getRecentSearchDao().findSimilar(query);
    }
}
