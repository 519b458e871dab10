/*
 * Wraps the sync of one local/remote interview pair as a Callable so it can run as a deferred
 * step. call delegates to runPairSync, which takes the proxy and application held by the mapper,
 * adds the pair, and hands all three to the proxy's static runSyncPair entry point. It then
 * returns Kotlin's Unit, because a Callable must return a value.
 */
package com.stepstone.base.data.repository.applications;

import com.stepstone.base.db.model.Application;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.sql.SQLException;
import java.util.concurrent.Callable;

/**
 * Synchronises a single pair for the application of its mapper.
 */
final class SCInterviewMergeSynchronisationProxyImpl$PairCompletableMapper$SyncPairCallable<V> implements Callable<Object> {
    public final void runPairSync() throws SQLException {
        SCInterviewMergeSynchronisationProxyImpl$PairCompletableMapper completableMapper = mapper;
        SCInterviewMergeSynchronisationProxyImpl proxy = completableMapper.proxy;
        Application application = completableMapper.application;
        SCInterviewMergeSynchronisationProxyImpl.SynchronisationPair synchronisationPair = pair;
        // A null pair fails here with an exception, before the proxy or the database is touched.
        Intrinsics.checkExpressionValueIsNotNull(synchronisationPair, "synchronisationPair");
        SCInterviewMergeSynchronisationProxyImpl.runSyncPair(proxy, application, synchronisationPair);
    }

    @Override
    public Object call() throws SQLException {
        runPairSync();
        return Unit.INSTANCE;
    }

    /**
     * Each callable serves exactly one pair; the mapper creates a new one for every pair it maps.
     */
    SCInterviewMergeSynchronisationProxyImpl$PairCompletableMapper$SyncPairCallable(
            SCInterviewMergeSynchronisationProxyImpl$PairCompletableMapper mapper,
            SCInterviewMergeSynchronisationProxyImpl.SynchronisationPair pair) {
        this.mapper = mapper;
        this.pair = pair;
    }

    final SCInterviewMergeSynchronisationProxyImpl$PairCompletableMapper mapper;

    final SCInterviewMergeSynchronisationProxyImpl.SynchronisationPair pair;
}
