/*
 * A database task that adds up the new-job counts of every alert the alert DAO returns as not
 * deleted, and yields that total as its Integer result. The callback is only handed to the
 * DatabaseTask superclass.
 */
package app.db.counts;

import java.sql.SQLException;

import app.task.DatabaseTask;
import com.stepstone.base.db.model.Alert;
import app.task.ResultCallback;

public class RowCountResult extends DatabaseTask<Integer> {
	public RowCountResult(ResultCallback<Integer> resultCallback) {
		super(resultCallback);
	}

	@Override
	public Integer doInBackground() throws SQLException {
		// The sum starts at zero, so an empty alert list yields 0; with three alerts holding 2, 0
		// and 5 new jobs, the result is 7.
		int sum = 0;
		for (Alert alert : databaseHelper.getAlertDao().queryForNotDeletedSorted()) {
			sum += alert.getNewJobs();
		}
		return sum;
	}
}
