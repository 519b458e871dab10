/*
 * test rebuilds the list of recommendation ids on every call and reports whether the event's
 * listingServerId is among them; with ids "a" and "b", an event whose server id is "b" passes and
 * one with "c" does not.
 */
package com.stepstone.base.domain.interactor;

import io.reactivex.functions.Predicate;

import kotlin.collections.CollectionsKt;

import com.stepstone.base.domain.model.Recommendation;
import com.stepstone.base.domain.service.SCFavouriteChangeListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

// Accepts only change events for listings contained in the given recommendations
final class SCFavouriteFromListChangedListenerUseCase$FavouriteListPredicate<T> implements Predicate<SCFavouriteChangeListener.Event> {

    /**
     * Held by reference and reread on every test, so later changes to the caller's list affect
     * which events pass.
     */
    final List recommendations;

    @Override
    public final boolean test(SCFavouriteChangeListener.Event event) {
        Iterable source = (Iterable) recommendations;
        Collection ids = (Collection) (new ArrayList(CollectionsKt.collectionSizeOrDefault(source, 10)));
        Iterator iterator = source.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            ids.add(((Recommendation) item).getId());
        }
        return ((List) ids).contains(event.getListingServerId());
    }

    SCFavouriteFromListChangedListenerUseCase$FavouriteListPredicate(List recommendations) {
        this.recommendations = recommendations;
    }
}
