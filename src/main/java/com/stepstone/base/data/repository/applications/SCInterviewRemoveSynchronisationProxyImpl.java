/*
 * Removes an application's interviews in two streams merged with delayed errors. One stream clears
 * all locally stored interviews for the application id, and the other removes each remote
 * interview in order. Both are deferred, so nothing runs until the returned Completable is
 * subscribed. A failed remote removal saves that interview back as a removed record through the
 * helper classes, which reach this class's private fields through the static accessors. The result
 * fails if either stream failed, but only after both have finished.
 */
package com.stepstone.base.data.repository.applications;

import com.stepstone.base.api.Interview;
import com.stepstone.base.data.mapper.SCListingMapper;
import com.stepstone.base.db.model.ApplicationDbModel;
import com.stepstone.base.db.model.InterviewDbModel;
import com.stepstone.base.util.rx.SCRxFactory;

import h.b.Completable;
import h.b.CompletableSource;
import h.b.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.sql.SQLException;
import java.util.List;
import java.util.concurrent.Callable;

import javax.inject.Inject;

public final class SCInterviewRemoveSynchronisationProxyImpl implements InterviewRemoveSynchronisationProxy {
   private final InterviewSynchronisationRepository interviewSynchronisationRepository;
   private final SCListingMapper listingMapper;
   private final SCRxFactory rxFactory;

   @Inject
   public SCInterviewRemoveSynchronisationProxyImpl(InterviewSynchronisationRepository interviewSynchronisationRepository, SCListingMapper listingMapper, SCRxFactory rxFactory) {
      Intrinsics.checkParameterIsNotNull(interviewSynchronisationRepository, "interviewSynchronisationRepository");
      Intrinsics.checkParameterIsNotNull(listingMapper, "listingMapper");
      Intrinsics.checkParameterIsNotNull(rxFactory, "rxFactory");
      this.interviewSynchronisationRepository = interviewSynchronisationRepository;
      this.listingMapper = listingMapper;
      this.rxFactory = rxFactory;
   }

   // Accessors for the helper classes of this package.
   public static final void access$saveRemovedInterview(SCInterviewRemoveSynchronisationProxyImpl proxy, ApplicationDbModel application, Interview interview) throws SQLException {
      proxy.saveRemovedInterview(application, interview);
   }

   public static final SCRxFactory access$getRxFactory$p(SCInterviewRemoveSynchronisationProxyImpl proxy) {
      return proxy.rxFactory;
   }

   public static final InterviewSynchronisationRepository access$getInterviewSynchronisationRepository$p(SCInterviewRemoveSynchronisationProxyImpl proxy) {
      return proxy.interviewSynchronisationRepository;
   }

   /**
    * Deferred: the repository call happens on subscription, and any exception it throws becomes
    * the Completable's error.
    */
   private final Completable removeLocalInterviews(final int id) {
      Completable completable = Completable.fromCallable(new Callable<Object>() {
         @Override
         public Object call() {
            this.execute();
            return Unit.a;
         }

         public final void execute() {
            interviewSynchronisationRepository.removeAllLocalInterviews(id);
         }
      });
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromCallable…eAllLocalInterviews(id) }");
      return completable;
   }

   /**
    * Interviews are removed one at a time in list order. A failure does not stop the rest, and its
    * error is emitted after the last one finishes. An empty list completes at once.
    */
   private final Completable removeRemoteInterviews(final ApplicationDbModel application, List<Interview> remoteList) {
      Completable completable = Observable.fromIterable(remoteList).concatMapCompletableDelayError(new InterviewRemovalMapper(this, application));
      Intrinsics.checkExpressionValueIsNotNull(completable, "Observable.fromIterable(…oScheduler)\n            }");
      return completable;
   }

   /**
    * Used only on the error path of a remote removal. The mask 127 sets the bits for the seven
    * arguments before the flag, so those keep the values mapped from the API interview.
    */
   private final void saveRemovedInterview(ApplicationDbModel application, Interview interview) throws SQLException {
      // Copy that overrides only the last flag and the application.
      InterviewDbModel removedInterview = InterviewDbModel.copy$default(this.listingMapper.toInterviewDbFromApi(interview, application), 0, null, null, 0L, null, false, false, true, application, 127, null);
      this.interviewSynchronisationRepository.saveInterview(removedInterview);
   }

   @Override
   public Completable removeInterviews(ApplicationDbModel application, List<InterviewDbModel> localList, List<Interview> remoteList) {
      Intrinsics.checkParameterIsNotNull(application, "application");
      Intrinsics.checkParameterIsNotNull(localList, "localList");
      Intrinsics.checkParameterIsNotNull(remoteList, "remoteList");
      CompletableSource[] sources = new CompletableSource[2];
      // A null application id throws a NullPointerException here, before either Completable is
      // built, so nothing is removed.
      Integer applicationId = application.getId();
      if (applicationId == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      sources[0] = this.removeLocalInterviews(applicationId.intValue());
      sources[1] = this.removeRemoteInterviews(application, remoteList);
      // Both sources are subscribed together. Because errors are delayed, a failure in one does
      // not cancel the other, and the merged result reports the error only after both end.
      Completable completable = Completable.mergeArrayDelayError(sources);
      Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.mergeArrayDe…on, remoteList)\n        )");
      return completable;
   }
}
