/*
 * Saves a new recent search to the database in a background task, and when that task reports back
 * moves the fragment to SCRefreshCurrentRecentSearchFiltersState with the same search. The state
 * acts as its own task callback, so onResult can only run if execute was able to inject and start
 * the task.
 */
package com.stepstone.base.screen.searchresult.fragment.list.state;

import com.stepstone.base.db.model.RecentSearch;
import com.stepstone.base.screen.search.fragment.db.factory.SCDatabaseTaskFactory;
import com.stepstone.base.screen.searchresult.fragment.list.SCJobSearchResultListFragment;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.base.util.task.background.BackgroundTaskCallback;

import javax.inject.Inject;

public class SCSaveNewSearchInDatabaseState extends BaseSearchResultState implements BackgroundTaskCallback<Void> {

    final RecentSearch searchToSave;
    @Inject SCDatabaseTaskFactory databaseTaskFactory;

    public SCSaveNewSearchInDatabaseState(RecentSearch searchToSave) {
        this.searchToSave = searchToSave;
    }

    @Override
    public void execute(SCJobSearchResultListFragment fragment) {
        super.execute(fragment);
        if (DependencyInjector.canInject(callbacks.getSCActivity())) {
            DependencyInjector.inject(this, callbacks.getSCActivity());
            databaseTaskFactory.newSaveSearchTask(searchToSave, this).execute();
        }
    }

    /**
     * The Void result carries nothing; the next state uses the search object held here.
     */
    @Override
    public void onResult(Void result) {
        ((SCJobSearchResultListFragment) callbacks).setState(new SCRefreshCurrentRecentSearchFiltersState(searchToSave));
    }
}
