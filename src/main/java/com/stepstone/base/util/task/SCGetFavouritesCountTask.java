/*
 * Database task whose result is the number of favourites saved under the current user's id.
 */
package com.stepstone.base.util.task;

import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import app.repository.PreferencesRepository;

import javax.inject.Inject;

public class SCGetFavouritesCountTask extends SCDatabaseTask<Long> {

	@Inject
	PreferencesRepository preferencesRepository;

	public SCGetFavouritesCountTask(final BackgroundTaskCallback<Long> listener) {
		super(listener);
	}

	@Override
	public final Long computeResult() {
		// The user id is read when the task computes, so the count follows whichever user is
		// current at run time, not at construction.
		return databaseHelper.getFavouritesDao().countFavourites(preferencesRepository.getUserId());
	}
}
