/*
 * Runs the locations database task in the deep-link flow, then moves on to
 * SCPerformSearchFromDeepLinkState. The URI and sectors given to the constructor are carried
 * through unchanged. onEnter starts the task with this state as its callback, and onTaskFinished
 * makes the hand-off.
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
 * Loading locations from database.
 */

public class SCLoadLocationsFromDatabaseState extends SearchState implements BackgroundTaskCallback<List<Sector>> {

    @Inject
    SCDatabaseTaskFactory databaseTaskFactory;

    private Uri deepLinkUri;

    private List<Sector> sectors;

    public SCLoadLocationsFromDatabaseState(Uri deepLinkUri, List<Sector> sectors) {
        this.deepLinkUri = deepLinkUri;
        this.sectors = sectors;
    }

    @Override
    public void onEnter(SearchFragment host) {
        super.onEnter(host);
        EventBus.register(this, this.host.getHostActivity());
        databaseTaskFactory.createLocationsTask(this).execute();
    }

    @Override
    public void onTaskFinished(List<Sector> locations) {
        // The loaded locations are not forwarded; only the stored URI and sectors reach the next
        // state.
        host.changeState(new SCPerformSearchFromDeepLinkState(deepLinkUri, sectors));
    }
}
