/*
 * Creates a new InitializerDatabaseTask on each call from a result callback, the criteria, user
 * and language ids and a filter section kind. It keeps no state, so one shared instance can serve
 * every caller.
 */
package com.stepstone.base.common.initializer.db.factory;

import com.stepstone.base.db.model.Criterion;
import com.stepstone.base.db.model.FilterSectionKind;

import java.util.List;

import javax.inject.Singleton;

import app.task.ResultCallback;

import dbtask.InitializerDatabaseTask;

@Singleton
public class SCInitializerDatabaseTaskFactory {

    public InitializerDatabaseTask createTask(ResultCallback<List<Criterion>> resultCallback, List<Criterion> filters, String userId, String languageId, FilterSectionKind sectionKind) {
        return new InitializerDatabaseTask(resultCallback, filters, userId, languageId, sectionKind);
    }

}
