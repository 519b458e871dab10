package app.db.counts;

import java.sql.SQLException;

import app.task.DatabaseTask;
import app.task.ResultCallback;

public class RowCountResult extends DatabaseTask<Integer> {
	public RowCountResult(ResultCallback<Integer> resultCallback) {
		super(resultCallback);
	}

	@Override
	public Integer doInBackground() throws SQLException {
		return databaseHelper.getTableDao().countRows();
	}
}
