/*
 * Builds alert database tasks. Each method constructs a new task from the given callback and,
 * where needed, the alert's local id or its entity, but never runs it. The callback type fixes
 * what a task returns: a list of entities for load-all, an Integer for count, one AlertEntity for
 * find, and Void for the others.
 */
package com.stepstone.feature.alerts.service.db.factory;

import com.stepstone.base.db.model.AlertEntity;
import com.stepstone.base.util.task.background.DatabaseCallback;
import com.stepstone.feature.alerts.service.db.CheckAlertTask;
import com.stepstone.feature.alerts.service.db.ClearAlertsDbTask;
import com.stepstone.feature.alerts.service.db.CountAlertsTask;
import com.stepstone.feature.alerts.service.db.DeactivateAlertTask;
import com.stepstone.feature.alerts.service.db.DeleteAlertDbTask;
import com.stepstone.feature.alerts.service.db.FindAlertTask;
import com.stepstone.feature.alerts.service.db.InsertAlertTask;
import com.stepstone.feature.alerts.service.db.LoadAlertTask;
import com.stepstone.feature.alerts.service.db.LoadAllAlertsTask;
import com.stepstone.feature.alerts.service.db.ReplaceAlertTask;
import com.stepstone.feature.alerts.service.db.SaveAlertTask;
import com.stepstone.feature.alerts.service.db.SCResetAlertJobCountDatabaseTask;
import com.stepstone.feature.alerts.service.db.UpdateAlertDbTask;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import javax.inject.Singleton;

/**
 * Marked as a singleton for injection, so code that injects the factory shares one instance; it
 * holds no state between calls.
 */
@Singleton
public class SCAlertDatabaseTaskFactory {

	public CheckAlertTask createCheckTask(@NotNull DatabaseCallback<Void> databaseCallback) {
		return new CheckAlertTask(databaseCallback);
	}

	public DeactivateAlertTask createDeactivateTask(@NotNull DatabaseCallback<Void> databaseCallback) {
		return new DeactivateAlertTask(databaseCallback);
	}

	public LoadAlertTask createLoadTask(@NotNull DatabaseCallback<Void> databaseCallback) {
		return new LoadAlertTask(databaseCallback);
	}

	/**
	 * Unlike createLoadTask, whose callback takes Void, this callback receives the loaded entities
	 * as a list.
	 */
	public LoadAllAlertsTask createLoadAllTask(@NotNull DatabaseCallback<List<AlertEntity>> databaseCallback) {
		return new LoadAllAlertsTask(databaseCallback);
	}

	public CountAlertsTask createCountTask(@NotNull DatabaseCallback<Integer> databaseCallback) {
		return new CountAlertsTask(databaseCallback);
	}

	public ClearAlertsDbTask createClearTask(@NotNull DatabaseCallback<Void> databaseCallback) {
		return new ClearAlertsDbTask(databaseCallback);
	}

	public DeleteAlertDbTask createDeleteTask(@NotNull DatabaseCallback<Void> databaseCallback,
											@NotNull String localAlertId) {
		return new DeleteAlertDbTask(databaseCallback, localAlertId);
	}

	public FindAlertTask createFindTask(@NotNull DatabaseCallback<AlertEntity> databaseCallback,
										@NotNull String localAlertId) {
		return new FindAlertTask(databaseCallback, localAlertId);
	}

	/**
	 * The local alert id given here becomes the jobAlertId whose count
	 * SCResetAlertJobCountDatabaseTask resets, stamped with the current time.
	 */
	public SCResetAlertJobCountDatabaseTask createResetJobCountTask(@NotNull DatabaseCallback<Void> databaseCallback,
																	@NotNull String localAlertId) {
		return new SCResetAlertJobCountDatabaseTask(databaseCallback, localAlertId);
	}

	public UpdateAlertDbTask createUpdateTask(@NotNull DatabaseCallback<Void> databaseCallback,
											@NotNull String localAlertId) {
		return new UpdateAlertDbTask(databaseCallback, localAlertId);
	}

	public InsertAlertTask createInsertTask(@NotNull DatabaseCallback<Void> databaseCallback, @NotNull AlertEntity alertEntity) {
		return new InsertAlertTask(databaseCallback, alertEntity);
	}

	public SaveAlertTask createSaveTask(@NotNull DatabaseCallback<Void> databaseCallback, @NotNull AlertEntity alertEntity) {
		return new SaveAlertTask(databaseCallback, alertEntity);
	}

	/**
	 * Takes both the entity already stored and the new local id that the replace task is given.
	 */
	public ReplaceAlertTask createReplaceTask(@NotNull DatabaseCallback<Void> databaseCallback, @NotNull AlertEntity existingAlertEntity, @NotNull String newLocalAlertId) {
		return new ReplaceAlertTask(databaseCallback, existingAlertEntity, newLocalAlertId);
	}
}
