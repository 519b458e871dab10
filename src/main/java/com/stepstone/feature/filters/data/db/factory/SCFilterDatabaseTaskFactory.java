/*
 * Singleton, injectable factory that builds filter-section database tasks: a load task that
 * reports a list of FilterSection, and a save task for a given list that reports Unit.
 */
package com.stepstone.feature.filters.data.db.factory;

import com.stepstone.base.db.model.FilterSection;

import app.filters2.SectionFilterLoadTask;
import app.filters2.SectionSaveTask;

import app.task.ResultCallback;

import kotlin.Unit;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCFilterDatabaseTaskFactory {
    @Inject
    public SCFilterDatabaseTaskFactory() {
    }

    /**
     * Each call returns a new task and only constructs it; running the task is left to the caller.
     */
    public SectionFilterLoadTask createQueryTask(ResultCallback<List<FilterSection>> callback) {
        return new SectionFilterLoadTask(callback);
    }

    public SectionSaveTask createUpdateTask(ResultCallback<Unit> callback, List<FilterSection> sections) {
        return new SectionSaveTask(callback, sections);
    }
}
