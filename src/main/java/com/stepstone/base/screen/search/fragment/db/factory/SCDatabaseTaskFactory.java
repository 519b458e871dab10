/*
 * Builds the search screen's two database tasks: sector criteria for the stored locale, and recent
 * searches similar to a given one. Each task is bound to the callback that receives its result.
 */
package com.stepstone.base.screen.search.fragment.db.factory;

import app.task.DatabaseTask;
import app.task.ResultCallback;

import com.stepstone.base.db.model.FilterSectionKind;
import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.screen.search.fragment.db.SCLoadCriteriaFromDatabaseForCurrentLocalesTask;
import com.stepstone.base.screen.search.fragment.db.SCLoadSearchCriteriaTask;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Holds no state, so one shared instance serves every caller.
 */
@Singleton
public class SCDatabaseTaskFactory {

    @Inject
    public SCDatabaseTaskFactory() {
    }

    public DatabaseTask createCriteriaTask(ResultCallback<List<Criterion>> callback) {
        // The section kind is fixed to sectors; the result type is lost in the raw DatabaseTask
        // return.
        return new SCLoadCriteriaFromDatabaseForCurrentLocalesTask(FilterSectionKind.SECTORS, callback);
    }

    public DatabaseTask createRecentSearchesTask(RecentSearch recentSearch, ResultCallback<List<RecentSearch>> callback) {
        return new SCLoadSearchCriteriaTask(recentSearch, callback);
    }

}
