/*
 * Loads sectors from the database for a deep-link URI, then moves to
 * SCCheckIfNeedToLoadLocationsState. onEnter registers with EventBus and starts the sectors task
 * with this state as callback. onTaskFinished passes the stored URI together with the loaded
 * sectors on.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.net.Uri;

import com.stepstone.base.db.model.Sector;
import com.stepstone.base.screen.search.fragment.SearchFragment;
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import java.util.List;

import javax.inject.Inject;

import wl.EventBus;

/**
 * Loading sectors from database.
 */

public class SCLoadSectorsFromDatabaseState extends SearchState implements BackgroundTaskCallback<List<Sector>> {

    @Inject
    SCDatabaseTaskFactory databaseTaskFactory;

    private Uri deepLinkUri;

    public SCLoadSectorsFromDatabaseState(Uri deepLinkUri) {
        this.deepLinkUri = deepLinkUri;
    }

    @Override
    public void onEnter(SearchFragment host) {
        super.onEnter(host);
        EventBus.register(this, this.host.getHostActivity());
        databaseTaskFactory.createSectorsTask(this).execute();
    }

    @Override
    public void onTaskFinished(List<Sector> sectors) {
        // Here the task's result is forwarded, unlike in the locations step.
        host.changeState(new SCCheckIfNeedToLoadLocationsState(deepLinkUri, sectors));
    }

}
