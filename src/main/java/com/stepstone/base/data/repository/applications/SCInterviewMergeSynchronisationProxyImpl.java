/*
 * Reconciles an application's stored interviews with the list fetched from the server.
 * mergeSynchronise matches local and remote interviews by server id into pairs and emits them one
 * by one. Each pair then runs in sequence through syncPair, which picks an action from the pair's
 * shape and state: delete or upload a local-only row, insert a remote-only row, or, for a matched
 * pair, mark it synchronised, take the server version, delete it on both sides, or push local
 * edits. All storage and network work goes through the injected repository, and the listing mapper
 * turns server interviews into database rows.
 */
package com.stepstone.base.data.repository.applications;

import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.model.Application;
import com.stepstone.base.db.model.Interview;
import com.stepstone.base.util.rx.SCRxFactory;

import io.reactivex.Completable;
import io.reactivex.Observable;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

public final class SCInterviewMergeSynchronisationProxyImpl implements InterviewMergeSynchronisationProxy {
    private final InterviewSynchronisationRepository repository;
    private final SCListingMapper listingMapper;
    private final SCRxFactory rxFactory;

    @Inject
    public SCInterviewMergeSynchronisationProxyImpl(
            InterviewSynchronisationRepository interviewSynchronisationRepository,
            SCListingMapper listingMapper,
            SCRxFactory rxFactory) {
        Intrinsics.checkParameterIsNotNull(interviewSynchronisationRepository, "interviewSynchronisationRepository");
        Intrinsics.checkParameterIsNotNull(listingMapper, "listingMapper");
        Intrinsics.checkParameterIsNotNull(rxFactory, "rxFactory");
        this.repository = interviewSynchronisationRepository;
        this.listingMapper = listingMapper;
        this.rxFactory = rxFactory;
    }

    /**
     * Static accessor that lets the pair mapper reach the Rx factory held privately by this proxy.
     */
    public static final SCRxFactory getRxFactory(SCInterviewMergeSynchronisationProxyImpl proxy) {
        return proxy.rxFactory;
    }

    @Override
    public Completable mergeSynchronise(Application application,
                                        List<com.stepstone.base.db.model.Interview> localList,
                                        List<com.stepstone.base.domain.Interview> remoteList) {
        Intrinsics.checkParameterIsNotNull(application, "application");
        Intrinsics.checkParameterIsNotNull(localList, "localList");
        Intrinsics.checkParameterIsNotNull(remoteList, "remoteList");
        // pairByName runs eagerly when mergeSynchronise is called, not when the result is
        // subscribed. concatMapCompletableDelayError syncs pairs strictly one after another. If
        // one pair fails, the remaining pairs still run and the error is reported once they are
        // all done.
        Completable completable = Observable.just(pairByName(localList, remoteList))
                .flatMap(SCInterviewMergeSynchronisationProxyImpl$PairFlattener.INSTANCE)
                .concatMapCompletableDelayError(
                        new SCInterviewMergeSynchronisationProxyImpl$PairCompletableMapper<>(this, application));
        Intrinsics.checkExpressionValueIsNotNull(completable, "Observable.just(createPa\u2026oScheduler)\n            }");
        return completable;
    }

    private final void syncPair(Application application,
                                SynchronisationPair pair) throws SQLException {
        // Local only goes to syncSingle, remote only is inserted as a new row, and both present
        // goes to syncIfChanged; a pair with neither side does nothing.
        if (pair.getRemote() == null) {
            if (pair.getLocal() != null) {
                syncSingle(application, pair.getLocal());
            }
        } else if (pair.getLocal() == null) {
            insertFromServer(application, pair.getRemote());
        } else {
            syncIfChanged(application, pair.getLocal(), pair.getRemote());
        }
    }

    private final void syncIfChanged(Application application,
                                     com.stepstone.base.db.model.Interview local,
                                     com.stepstone.base.domain.Interview remote) throws SQLException {
        // syncPair already guarantees both sides here, so this guard only matters for other
        // callers.
        if (local == null || remote == null) return;
        // When the stored row already equals the server copy, only its synchronised flag is set to
        // true and no request is sent.
        if (matchesServer(local, remote)) {
            repository.updateWithFlag(local, true);
        } else {
            dispatchSync(application, local, remote);
        }
    }

    private void dispatchSync(Application application,
                              com.stepstone.base.db.model.Interview local,
                              com.stepstone.base.domain.Interview remote) throws SQLException {
        // The order matters. A row flagged synchronised but differing from the server takes the
        // server version, even if it is also marked deleted. Only unsynchronised rows are deleted
        // remotely or uploaded with a put.
        if (local.isSynchronised()) {
            updateLocal(application, local, remote);
        } else if (local.isDeleted()) {
            deleteRemoteAndLocal(local);

        } else {
            updateWithServer(application, local, remote);
        }
    }

    private void syncSingle(Application application,
                            com.stepstone.base.db.model.Interview interview) throws SQLException {
        // A local-only row that has a server id but no remote match is removed locally, and so is
        // a row marked deleted. Any other row is posted to the server, and the stored row is
        // overwritten with the server's answer.
        if (interview.getServerId() != null || interview.isDeleted()) {
            repository.deleteLocal(interview);
        } else {
            updateLocal(application, interview, repository.postInterview(interview));
        }

    }

    private void deleteRemoteAndLocal(com.stepstone.base.db.model.Interview interview) {
        InterviewSynchronisationRepository interviewSynchronisationRepository = repository;

        // Both the application's server id and the interview's server id are needed; if either is
        // null, a NullPointerException is thrown and nothing is deleted. The server delete runs
        // first, so a failing request leaves the local row in place.
        String applicationId = interview.getApplication() != null ? interview.getApplication().getServerId() : null;
        if (applicationId == null) {
            Intrinsics.throwNpe();
            throw null;
        }
        String interviewId = interview.getServerId();
        if (interviewId != null) {
            interviewSynchronisationRepository.deleteServerInterview(applicationId, interviewId);
            repository.deleteLocal(interview);
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }

    private void updateWithServer(Application application,
                                  com.stepstone.base.db.model.Interview local,
                                  com.stepstone.base.domain.Interview remote) throws SQLException {
        // A local interview without a server id takes the id of its remote counterpart before the upload
        com.stepstone.base.db.model.Interview interviewToUpdate =
                local.getServerId() == null
                        ? Interview.copy$default(local, 0, remote.getId(), null, 0, null, false,
                        false, false, null, 509, null)
                        : local;
        // The original local row, not the copy, is passed on, so its database id is the one
        // updateLocal keeps.
        updateLocal(application, local, repository.putInterview(interviewToUpdate));
    }

    private void updateLocal(Application application,
                             com.stepstone.base.db.model.Interview local,
                             com.stepstone.base.domain.Interview interviewResponse) throws SQLException {
        // The server response is mapped to a fresh row. The copy below then carries over the local
        // row's database id and the application, so the update targets the existing record rather
        // than a new one.
        Interview interview = listingMapper.toInterviewDbFromApi(interviewResponse,
                application);
        interview = Interview.copy$default(interview, local.getId(), null, null, 0,
                null, false, true, false, application, 190, null);
        repository.updateLocal(interview);
    }

    private void insertFromServer(Application application,
                                  com.stepstone.base.domain.Interview remote) throws SQLException {
        // A remote-only interview is mapped from the server response, linked to the application
        // and saved as a new local row through saveLocal.
        Interview toInsert = Interview.copy$default(listingMapper.toInterviewDbFromApi(remote, application),
                0, null, null, 0,
                null, false, true, false, application, 191, null);
        repository.saveLocal(toInsert);
    }

    /**
     * A match needs the local row not deleted, plus equal server id, note, date, title and status.
     * Date and status are compared with == rather than areEqual.
     */
    private boolean matchesServer(com.stepstone.base.db.model.Interview local,
                                  com.stepstone.base.domain.Interview remote) {
        return !local.isDeleted() &&
                Intrinsics.areEqual((Object) local.getServerId(), (Object) remote.getId()) &&
                Intrinsics.areEqual((Object) local.getNote(), (Object) remote.getNote()) &&
                local.getDate() == remote.getDate() &&
                Intrinsics.areEqual((Object) local.getTitle(), (Object) remote.getTitle()) &&
                local.getStatus() == remote.getStatus();
    }

    /**
     * Pairs each local interview with the first remote whose id equals the local server id; any
     * remotes left over become remote-only pairs. Example: local server ids [a, x] and remote ids
     * [a, b] give (a, a), (x, none) and (none, b). Cost grows with the local count times the
     * remote count.
     */
    private List<SynchronisationPair> pairByName(List<com.stepstone.base.db.model.Interview> localList,
                                                 List<com.stepstone.base.domain.Interview> remoteList) {
        List<SynchronisationPair> pairs = new ArrayList<>();
        // Matched remotes are removed from this working copy, so each remote pairs with at most
        // one local row and the caller's list is left unchanged.
        List<com.stepstone.base.domain.Interview> remoteCopy = CollectionsKt.toMutableList((Collection) remoteList);
        for (com.stepstone.base.db.model.Interview local : localList) {
            com.stepstone.base.domain.Interview pairedRemote = null;
            for (com.stepstone.base.domain.Interview remote : remoteCopy) {
                if (Intrinsics.areEqual((Object) remote.getId(), (Object) local.getServerId())) {
                    pairedRemote = remote;
                    break;
                }
            }
            if (pairedRemote != null) {
                remoteCopy.remove(pairedRemote);
            }
            pairs.add(new SynchronisationPair(local, pairedRemote));
        }
        // After the loop the copy holds only remotes that no local row claimed, which syncPair
        // later inserts.
        for (com.stepstone.base.domain.Interview remote : remoteCopy) {
            pairs.add(new SynchronisationPair(null, remote));
        }

        return CollectionsKt.k(pairs);
    }

    /**
     * Static entry point that lets SyncPairCallable reach the private syncPair.
     */
    public static final void runSyncPair(SCInterviewMergeSynchronisationProxyImpl proxy,
                                         Application application,
                                         SynchronisationPair pair) throws SQLException {
        proxy.syncPair(application, pair);
    }

    /**
     * Holds one local row and its remote counterpart. Either side may be null, and syncPair uses
     * that to choose its action.
     */
    public final class SynchronisationPair {
        private final com.stepstone.base.domain.Interview remote;
        private final com.stepstone.base.db.model.Interview local;

        public SynchronisationPair(com.stepstone.base.db.model.Interview local, com.stepstone.base.domain.Interview remote) {
            this.local = local;
            this.remote = remote;
        }

        public final com.stepstone.base.domain.Interview getRemote() {
            return remote;
        }

        public final com.stepstone.base.db.model.Interview getLocal() {
            return local;
        }
    }
}
