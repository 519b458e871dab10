/*
 * Casts each argument to Interview, so sorting any other element type fails at compare time with a
 * ClassCastException.
 */
package com.stepstone.feature.appstepper.presentation.view;

import com.stepstone.base.data.model.Interview;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Orders interviews by date, latest first.
 */
public final class InterviewDateComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Arguments are swapped, reversing the order.
        return ComparisonsKt.compareValues(((Interview) second).getDate(), ((Interview) first).getDate());
    }
}
