package com.stepstone.base.util.task.background;

import com.stepstone.base.db.SCDatabaseHelper;

import javax.inject.Inject;

/** A background task whose computeResult works on the database through the injected helper. */
public abstract class SCDatabaseTask<RESULT> extends SCBackgroundTask<RESULT> {

    @Inject
    protected SCDatabaseHelper databaseHelper;

    public SCDatabaseTask(BackgroundTaskCallback<RESULT> listener) {
        super(listener);
    }
}
