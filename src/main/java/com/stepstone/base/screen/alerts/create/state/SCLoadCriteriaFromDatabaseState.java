/*
 * Reads a saved search criteria row off the main thread and passes the mapped criteria to the
 * create-alert activity. onEnter starts a database task that picks a DAO from the activity's
 * criteria type and looks the row up by the activity's criteria id. The task hands the row to
 * onCriteriaLoaded, which maps it, stores it on the activity and moves the activity to
 * CreateAlertCompleteState.
 */
package com.stepstone.base.screen.alerts.create.state;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.screen.alerts.create.SCCreateAlertActivity;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;

import javax.inject.Inject;

/**
 * Loads job search criteria from the database
 */
public class SCLoadCriteriaFromDatabaseState extends CreateAlertState
        implements BackgroundTaskCallback<SCAbstractSearch> {

    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;

    @Override
    public void onEnter(SCCreateAlertActivity activity) {
        super.onEnter(activity);

        new SCDatabaseTask<SCAbstractSearch>(this) {
            @Override
            public SCAbstractSearch call() throws Exception {
                return (SCAbstractSearch) ((SCCreateAlertActivity) SCLoadCriteriaFromDatabaseState.this.activity).getCriteriaType()
                        .getDao(databaseHelper)
                        .queryForId(((SCCreateAlertActivity) SCLoadCriteriaFromDatabaseState.this.activity).getCriteriaId3());
            }
        }.execute();
    }

    @Override
    public void onCriteriaLoaded(SCAbstractSearch result) {
        // The mapper is injected here rather than in onEnter, so searchCriteriaMapper must not be
        // used before the row arrives.
        DependencyInjector.inject(this);

        activity.setSearchCriteria(searchCriteriaMapper.map(result));
        ((SCCreateAlertActivity) activity).setState(new CreateAlertCompleteState());
    }
}
