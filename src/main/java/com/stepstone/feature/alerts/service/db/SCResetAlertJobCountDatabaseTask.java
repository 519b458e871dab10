/*
 * Resets one alert's stored job count as a database task, stamping the reset with the current
 * time; the Void result goes to the callback given at construction.
 */
package com.stepstone.feature.alerts.service.db;

import com.stepstone.base.core.common.os.SCDateProvider;
import com.stepstone.base.db.dao.SCAlertDao;
import com.stepstone.base.util.task.background.DatabaseCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import javax.inject.Inject;

public class SCResetAlertJobCountDatabaseTask extends SCDatabaseTask<Void> {

	@Inject SCDateProvider dateProvider;

	private final String jobAlertId;

	public SCResetAlertJobCountDatabaseTask(DatabaseCallback<Void> callback, String jobAlertId) {
		super(callback);
		this.jobAlertId = jobAlertId;
	}

	@Override
	public Void executeInBackground() throws Exception {
		final SCAlertDao alertDao = databaseHelper.getAlertDao();
		// The time is read once and passed to the DAO together with the alert id.
		long currentTime = dateProvider.getCurrentTime();
		alertDao.resetJobCount(jobAlertId, currentTime);
		return null;
	}
}
