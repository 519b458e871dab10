/*
 * Predicate, used as a Kotlin one-argument function, that compares a job listing's server id with
 * one fixed id.
 */
package com.stepstone.base.presentation.searchresult.alert.view;

import com.stepstone.base.domain.model.JobListingModel;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Matches job listings whose server id equals the given one.
 */
final class ListingIdFilter extends Lambda implements Function1 {
    final String listingServerId;

    ListingIdFilter(String str) {
        super(1);
        this.listingServerId = str;
    }

    @Override
    public Object invoke(Object o) {
        return matches((JobListingModel) o);
    }

    public final boolean matches(JobListingModel jobListingModel) {
        // areEqual tolerates null: a listing with a null server id matches only when the stored id
        // is also null.
        Intrinsics.checkParameterIsNotNull(jobListingModel, "it");
        return Intrinsics.areEqual((Object) jobListingModel.getServerId(), (Object) this.listingServerId);
    }
}
