/*
 * Turns the list of pairs built for one merge into an Observable that emits them in list order, so
 * each pair can be handled as its own stream element.
 */
package com.stepstone.base.data.repository.applications;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Emits the synchronisation pairs of a list one by one.
 */
final class SCInterviewMergeSynchronisationProxyImpl$PairFlattener<T, R> implements
        Function<List<SCInterviewMergeSynchronisationProxyImpl.SynchronisationPair>,
                Observable<SCInterviewMergeSynchronisationProxyImpl.SynchronisationPair>> {
    /**
     * One shared instance is enough because the function keeps no state between calls.
     */
    public static final SCInterviewMergeSynchronisationProxyImpl$PairFlattener<Object, Object> INSTANCE =
            new SCInterviewMergeSynchronisationProxyImpl$PairFlattener<>();

    @Override
    public final Observable<SCInterviewMergeSynchronisationProxyImpl.SynchronisationPair> apply(
            List<SCInterviewMergeSynchronisationProxyImpl.SynchronisationPair> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return Observable.fromIterable(it);
    }
}
