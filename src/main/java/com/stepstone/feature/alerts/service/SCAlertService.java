/*
 * Runs alert operations as background tasks for bound clients and keeps the service running while
 * any task is pending. Each AlertBinder method builds an AlertTask and passes it to startTask,
 * which records it in the shared task set, starts this service with an intent to its own class,
 * and executes it. Tasks report back through taskSuccessful or taskError, and both remove the task
 * and stop the service once the set is empty. Scheduling, saving and cancelling alerts also report
 * activity-score events through the injected use case.
 */
package com.stepstone.feature.alerts.service;

import android.content.Intent;
import android.os.Binder;

import com.stepstone.base.api.AlertApi;
import com.stepstone.base.data.mapper.SCAlertMapper;
import com.stepstone.base.domain.interactor.SCActivityScoreActivityReportingUseCase;
import com.stepstone.base.domain.interactor.base.UseCaseRunner;
import com.stepstone.base.model.alert.AlertModel;
import com.stepstone.base.model.alert.AlertSyncRequest;
import com.stepstone.base.service.SCService;
import com.stepstone.feature.alerts.service.task.AlertTask;
import com.stepstone.feature.alerts.service.task.ClearAlertsTask;
import com.stepstone.feature.alerts.service.task.DeleteAlertTask;
import com.stepstone.feature.alerts.service.task.PauseAlertTask;
import com.stepstone.feature.alerts.service.task.RefreshAlertsTask;
import com.stepstone.feature.alerts.service.task.SyncAlertTask;
import com.stepstone.feature.alerts.service.task.UpdateAlertTask;
import com.stepstone.feature.alerts.service.task.UpdateCountryTask;

import org.jetbrains.annotations.NotNull;

import java.util.HashSet;
import java.util.Set;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import toothpick.ktp.delegate.EagerDelegateProvider;
import toothpick.ktp.delegate.InjectDelegate;

public final class SCAlertService extends SCService {

	// Property references the Toothpick delegates are bound to
	private static final KProperty<?>[] DELEGATED_PROPERTIES = {
			Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCAlertService.class),
					"activityScoreActivityReportingUseCase",
					"getActivityScoreActivityReportingUseCase()Lcom/stepstone/base/domain/interactor/SCActivityScoreActivityReportingUseCase;")),
			Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(SCAlertService.class),
					"alertMapper",
					"getAlertMapper()Lcom/stepstone/base/data/mapper/SCAlertMapper;"))
	};

	/**
	 * Pending tasks. A HashSet holds one entry per equal task, so a task started twice is cleared
	 * by a single completion.
	 */
	private final Set<AlertTask<?>> tasks = new HashSet<>();

	private final InjectDelegate<SCActivityScoreActivityReportingUseCase> activityScoreActivityReportingUseCase =
			new EagerDelegateProvider<>(SCActivityScoreActivityReportingUseCase.class)
					.provideDelegate(this, DELEGATED_PROPERTIES[0]);
	private final InjectDelegate<SCAlertMapper> alertMapper =
			new EagerDelegateProvider<>(SCAlertMapper.class).provideDelegate(this, DELEGATED_PROPERTIES[1]);

	/**
	 * The same binder is returned by onBind and by getBinder, so every bound client works on the
	 * same task set.
	 */
	@NotNull
	private final AlertBinder binder = new AlertBinder();

	private SCActivityScoreActivityReportingUseCase getActivityScoreActivityReportingUseCase() {
		return activityScoreActivityReportingUseCase.getValue(this, DELEGATED_PROPERTIES[0]);
	}

	private SCAlertMapper getAlertMapper() {
		return alertMapper.getValue(this, DELEGATED_PROPERTIES[1]);
	}

	@NotNull
	public final AlertBinder getBinder() {
		return binder;
	}

	@Override
	public AlertBinder onBind(@NotNull Intent intent) {
		return binder;
	}

	/**
	 * The task is recorded before it executes, so a task that finishes at once and calls back
	 * still finds itself in the set. If it were added afterwards, it would stay pending and the
	 * service would never be stopped.
	 */
	private void startTask(@NotNull AlertTask<?> alertTask) {
		tasks.add(alertTask);
		startService(this, new Intent(this, SCAlertService.class), "synchronizeZenbeVex");
		alertTask.execute();
	}

	/**
	 * If the task is not in the set, nothing is removed, but the service is still stopped when the
	 * set is already empty.
	 */
	private void removeTask(@NotNull AlertTask<?> alertTask) {
		tasks.remove(alertTask);
		if (tasks.isEmpty()) {
			stopService();
		}
	}

	public final void taskError(@NotNull AlertTask<?> alertTask) {
		removeTask(alertTask);
	}

	public final void taskSuccessful(@NotNull AlertTask<?> alertTask) {
		removeTask(alertTask);
	}

	public final class AlertBinder extends Binder {

		public final void scheduleAlert(@NotNull AlertApi alertApi) {
			SyncAlertTask syncAlertTask = new SyncAlertTask(SCAlertService.this, alertApi);
			startTask(syncAlertTask);
			// Counts are reported as soon as the task starts, not after it succeeds.
			updateJobCounts(alertApi);
		}

		public final void refreshAlerts() {
			RefreshAlertsTask refreshAlertsTask = new RefreshAlertsTask(SCAlertService.this);
			startTask(refreshAlertsTask);
		}

		public final void updateAlert(@NotNull String alertId, @NotNull AlertApi alertApi) {
			UpdateAlertTask updateAlertTask = new UpdateAlertTask(
					SCAlertService.this, alertId, alertApi);
			startTask(updateAlertTask);
		}

		public final void updateCountry(@NotNull String currentCountry) {
			startTask(new UpdateCountryTask(SCAlertService.this, currentCountry));
		}

		public final void removeAlert(@NotNull String localAlertId) {
			startTask(new SyncAlertTask(SCAlertService.this, localAlertId));
		}

		public final void cancelAlert(@NotNull String alertId) {
			startTask(new DeleteAlertTask(SCAlertService.this, alertId));
			// The deletion event is reported right after the delete task starts, whatever its
			// later outcome.
			resetJobCounts();
		}

		public final void pauseAlert(@NotNull String alertId) {
			startTask(new PauseAlertTask(SCAlertService.this, alertId));
		}

		public final void saveAlert(@NotNull AlertModel alertModel) {
			// After mapping, this takes the scheduleAlert path, so a saved alert is synced and
			// counted the same way.
			AlertApi alertApi = getAlertMapper().toAlertApi(alertModel);
			scheduleAlert(alertApi);
		}

		public final void clearAll() {
			ClearAlertsTask clearAlertsTask = new ClearAlertsTask(SCAlertService.this);
			startTask(clearAlertsTask);
		}

		// The reporting use case is run with its first parameter left at its default value
		private void resetJobCounts() {
			AlertSyncRequest dailyAlertsRequest = AlertSyncRequest.Companion.alertDeleted();
			UseCaseRunner.DefaultImpls.run$default(getActivityScoreActivityReportingUseCase(), null, dailyAlertsRequest, 1, null);
		}

		/**
		 * Each event is decided on its own. Frequency "INSTANTLY" with description "Java" reports
		 * both events, "INSTANTLY" with an empty description reports only the instant one, and any
		 * other frequency with no description reports none.
		 */
		private void updateJobCounts(AlertApi alertApi) {
			if (isInstantly(alertApi)) {
				AlertSyncRequest instantAlertsRequest = AlertSyncRequest.Companion.instantAlertCreated();
				UseCaseRunner.DefaultImpls.run$default(getActivityScoreActivityReportingUseCase(), null, instantAlertsRequest, 1, null);
			}

			if (hasDescription(alertApi)) {
				AlertSyncRequest savedAlertsRequest = AlertSyncRequest.Companion.alertWithDescriptionCreated();
				UseCaseRunner.DefaultImpls.run$default(getActivityScoreActivityReportingUseCase(), null, savedAlertsRequest, 1, null);
			}
		}

		/**
		 * Null and empty both count as missing, but a description of only spaces has a length
		 * above zero and counts as present.
		 */
		private boolean hasDescription(AlertApi alertApi) {
			String description = alertApi.getDescription();
			return !(description == null || description.length() == 0);
		}

		/**
		 * The constant comes first, so a null frequency gives false rather than throwing. The
		 * match is exact and case-sensitive.
		 */
		private boolean isInstantly(AlertApi alertApi) {
			return "INSTANTLY".equals(alertApi.getFrequency());
		}
	}
}
