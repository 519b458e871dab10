/*
 * Creates a DatabaseTask that runs for one search id and reports to the given callback, with one
 * shared instance kept in the root scope.
 */
package com.stepstone.base.screen.searchresult.fragment.list.db.factory;

import android.content.Context;

import com.stepstone.base.screen.searchresult.fragment.list.task.DatabaseTask;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Singleton;

@Singleton
public class SCJobSearchResultsDatabaseTaskFactory {

    public DatabaseTask createTask(Context context, BackgroundTaskCallback<Void> callback, int searchId) {
        return new DatabaseTask(callback, searchId);
    }
}
