/*
 * A create-alert state that, on entry, runs a background database task to load the stored search
 * named by the host's search id. This state is the task's DatabaseCallback, so control comes back
 * in onSearchLoaded. There the search is mapped to criteria for the host, and the host moves to
 * CreateAlertLoadedState.
 */
package com.stepstone.feature.alerts.screen.create.state;

import com.stepstone.base.data.mapper.SCSearchCriteriaMapper;
import com.stepstone.base.db.model.SCAbstractSearch;
import com.stepstone.base.util.task.background.DatabaseCallback;
import com.stepstone.base.util.task.background.SCDatabaseTask;
import com.stepstone.feature.alerts.screen.create.SCCreateAlertActivity;

import javax.inject.Inject;

public class SCLoadCriteriaFromDatabaseState extends CreateAlertState implements DatabaseCallback<SCAbstractSearch> {

    @Inject
    SCSearchCriteriaMapper searchCriteriaMapper;

    @Override
    public void onEnter(SCCreateAlertActivity activity) {
        super.onEnter(activity);

        // runQuery reads the host's DAO provider and search id through the outer state, uses the
        // task's databaseHelper, and casts the row it finds to SCAbstractSearch.
        SCDatabaseTask<SCAbstractSearch> loadTask = new SCDatabaseTask<SCAbstractSearch>(this) {

            @Override
            public SCAbstractSearch runQuery() throws Exception {
                return (SCAbstractSearch) SCLoadCriteriaFromDatabaseState.this.host.getSearchDaoProvider()
                        .getDao(databaseHelper)
                        .queryForId(SCLoadCriteriaFromDatabaseState.this.host.getSearchId());
            }
        };
        loadTask.start();

    }

    @Override
    public void onSearchLoaded(SCAbstractSearch item) {
        // Injection happens here rather than in onEnter, so searchCriteriaMapper is only set once
        // a result arrives; it must stay ahead of the mapper call below.
        com.stepstone.base.util.injection.Injector.inject(this);
        host.setSearchCriteria(searchCriteriaMapper.toSearchCriteria(item));
        // The criteria are stored on the host before the switch, so the loaded state can use them.
        host.selectAlertType(new CreateAlertLoadedState());
    }
}
