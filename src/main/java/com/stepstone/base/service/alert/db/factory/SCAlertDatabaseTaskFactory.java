/*
 * Builds the alert database tasks, with one factory method per task type. Each method passes the
 * given BackgroundTaskCallback, plus any id or alert, straight to that task's constructor. The
 * factory holds no state, so the alert-flow states can share one instance and call its methods in
 * any order. Each call returns a fresh task that the caller must start itself, as the states here
 * do with execute().
 */
package com.stepstone.base.service.alert.db.factory;

import com.stepstone.base.db.model.SavedAlert;
import com.stepstone.base.service.alert.db.AlertStatusTask;
import com.stepstone.base.service.alert.db.CountAlertsTask;
import com.stepstone.base.service.alert.db.DeleteAlertTask;
import com.stepstone.base.service.alert.db.ListAlertsTask;
import com.stepstone.base.service.alert.db.LoadAlertTask;
import com.stepstone.base.service.alert.db.MarkAlertTask;
import com.stepstone.base.service.alert.db.MarkAlertsSyncedTask;
import com.stepstone.base.service.alert.db.ReadAlertsTask;
import com.stepstone.base.service.alert.db.ResetAlertsTask;
import com.stepstone.base.service.alert.db.SCResetAlertJobCountDatabaseTask;
import com.stepstone.base.service.alert.db.SaveAlertTask;
import com.stepstone.base.service.alert.db.UpdateAlertIdTask;
import com.stepstone.base.service.alert.db.UpdateAlertTask;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import java.util.List;

import javax.inject.Singleton;

/**
 * Marked as a singleton so the injector keeps one instance; since the class has no fields, sharing
 * it carries no state between callers.
 */
@Singleton
public class SCAlertDatabaseTaskFactory {
    /**
     * Builds a ResetAlertsTask; the Void callback only signals that the task finished.
     */
    public ResetAlertsTask newAlertCreateStateTask(BackgroundTaskCallback<Void> callback) {
        return new ResetAlertsTask(callback);
    }

    public MarkAlertsSyncedTask newAlertSyncStateTask(BackgroundTaskCallback<Void> callback) {
        return new MarkAlertsSyncedTask(callback);
    }

    /**
     * Builds a ReadAlertsTask that gets nothing but the callback.
     */
    public ReadAlertsTask newAlertFailStateTask(BackgroundTaskCallback<Void> callback) {
        return new ReadAlertsTask(callback);
    }

    /**
     * The callback receives the list of saved alerts the task produces.
     */
    public ListAlertsTask newAlertListTask(BackgroundTaskCallback<List<SavedAlert>> callback) {
        return new ListAlertsTask(callback);
    }

    /**
     * The callback's Integer is the count the task reports back.
     */
    public CountAlertsTask newCountTask(BackgroundTaskCallback<Integer> callback) {
        return new CountAlertsTask(callback);
    }

    public AlertStatusTask newAlertStatusTask(BackgroundTaskCallback<Void> callback) {
        return new AlertStatusTask(callback);
    }

    /**
     * Takes the local id, while the reset-job-count and delete tasks below take a remote id.
     */
    public LoadAlertTask newLoadAlertTask(BackgroundTaskCallback<Void> callback, String localId) {
        return new LoadAlertTask(callback, localId);
    }

    /**
     * The callback receives a SavedAlert for the given id; SCReadLocalAlertFromDatabaseState
     * depends on that value to continue creation.
     */
    public UpdateAlertTask newUpdateAlertTask(BackgroundTaskCallback<SavedAlert> callback, String id) {
        return new UpdateAlertTask(callback, id);
    }

    public SCResetAlertJobCountDatabaseTask newResetAlertJobCountTask(BackgroundTaskCallback<Void> callback, String remoteId) {
        return new SCResetAlertJobCountDatabaseTask(callback, remoteId);
    }

    public DeleteAlertTask newDeleteAlertTask(BackgroundTaskCallback<Void> callback, String remoteId) {
        return new DeleteAlertTask(callback, remoteId);
    }

    public SaveAlertTask newSaveAlertTask(BackgroundTaskCallback<Void> callback, SavedAlert savedAlert) {
        return new SaveAlertTask(callback, savedAlert);
    }

    public MarkAlertTask newMarkAlertTask(BackgroundTaskCallback<Void> callback, SavedAlert savedAlert) {
        return new MarkAlertTask(callback, savedAlert);
    }

    /**
     * Takes both an alert and a separate remote id, and passes each on unchanged.
     */
    public UpdateAlertIdTask newUpdateAlertIdTask(BackgroundTaskCallback<Void> callback, SavedAlert savedAlert, String remoteId) {
        return new UpdateAlertIdTask(callback, savedAlert, remoteId);
    }
}
