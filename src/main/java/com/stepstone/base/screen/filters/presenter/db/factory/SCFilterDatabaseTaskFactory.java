/*
 * Builds the two filter database tasks, a new instance on every call, and holds no state of its
 * own. The load task takes only a callback for the section list; the save task also takes the list
 * it will write.
 */
package com.stepstone.base.screen.filters.presenter.db.factory;

import com.stepstone.base.db.model.FilterSection;
import com.stepstone.base.screen.filters.presenter.db.SCGetFilterSectionDatabaseTask;
import com.stepstone.base.screen.filters.presenter.db.SCSaveFiltersApiDatabaseTask;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import java.util.List;

import javax.inject.Singleton;

@Singleton
public class SCFilterDatabaseTaskFactory {
    public SCGetFilterSectionDatabaseTask createGetFilterSectionTask(BackgroundTaskCallback<List<FilterSection>> callback) {
        return new SCGetFilterSectionDatabaseTask(callback);
    }

    public SCSaveFiltersApiDatabaseTask createSaveFiltersApiTask(BackgroundTaskCallback<Void> callback, List<FilterSection> filters) {
        return new SCSaveFiltersApiDatabaseTask(callback, filters);
    }
}
