/*
 * Stateless mapper that turns each change event into Unit.INSTANCE, so downstream code learns only
 * that a matching change happened; because it holds no state, the one shared INSTANCE serves every
 * caller.
 */
package com.stepstone.base.domain.interactor;

import io.reactivex.functions.Function;

import kotlin.Unit;

import com.stepstone.base.domain.service.SCFavouriteChangeListener;

// Maps every change event to Unit
final class SCFavouriteFromListChangedListenerUseCase$ToUnitMapper<T, R> implements Function<T, R> {

    public static final SCFavouriteFromListChangedListenerUseCase$ToUnitMapper INSTANCE = new SCFavouriteFromListChangedListenerUseCase$ToUnitMapper();

    public final void consumeEvent(SCFavouriteChangeListener.Event event) {
    }

    @Override
    public Object apply(Object event) {
        // The cast fails with ClassCastException for anything other than an Event.
        consumeEvent((SCFavouriteChangeListener.Event) event);
        return Unit.INSTANCE;
    }
}
