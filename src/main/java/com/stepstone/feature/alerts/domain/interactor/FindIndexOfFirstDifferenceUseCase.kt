package com.stepstone.feature.alerts.domain.interactor

import collection.ListDiff
import usecase.SyncUseCase
import toothpick.InjectConstructor

/**
 * Returns the index at which two lists first differ, as computed by ListDiff.
 */
@InjectConstructor
internal class FindIndexOfFirstDifferenceUseCase<T> : SyncUseCase<Int, Pair<List<T>, List<T>>?> {
    // Without a pair to compare, the lists are treated as differing from the start.
    override fun execute(params: Pair<List<T>, List<T>>?): Int = params?.let {
        ListDiff.findIndexOfFirstDifference(params.first, params.second)
    } ?: 0
}
