/*
 * Creates Favourite records from a board name and record id, optionally attached to a parent
 * LocalSyncState, and is a singleton so one injected instance serves all callers.
 */
package com.stepstone.base.db.model.factory;

import com.stepstone.base.db.model.Favourite;
import com.stepstone.base.db.model.LocalSyncState;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SCFavouriteFactory {

    @Inject
    public SCFavouriteFactory() {
    }

    public Favourite createFavourite(String boardName, String recId) {
        return new Favourite(boardName, recId);
    }

    public Favourite createFavouriteWithParent(LocalSyncState parentObject, String boardName, String recId) {
        return new Favourite(parentObject, boardName, recId);
    }
}
