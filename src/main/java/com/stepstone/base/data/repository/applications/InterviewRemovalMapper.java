/*
 * Builds the removal of one remote interview for a single application. A deferred call removes the
 * interview through the proxy's repository. If that call fails, the interview is saved locally as
 * a removed record, and the error then still flows on. The proxy applies this mapper to each
 * interview in turn.
 */
package com.stepstone.base.data.repository.applications;

import com.stepstone.base.api.Interview;
import com.stepstone.base.db.model.ApplicationDbModel;

import h.b.Completable;
import h.b.CompletableSource;
import h.b.h0.Function;

import kotlin.jvm.internal.Intrinsics;

// Maps each interview to its removal, storing a local copy when the removal fails.
final class InterviewRemovalMapper implements Function<Interview, CompletableSource> {
   final ApplicationDbModel application;
   final SCInterviewRemoveSynchronisationProxyImpl proxy;

   InterviewRemovalMapper(SCInterviewRemoveSynchronisationProxyImpl proxy, ApplicationDbModel application) {
      this.proxy = proxy;
      this.application = application;
   }

   @Override
   public final Completable apply(Interview interview) {
      Intrinsics.checkParameterIsNotNull(interview, "interview");
      return Completable.fromCallable(new RemoveLocalInterviewTask(this, interview)).doOnError(new SaveRemovedInterviewOnError(this, interview)).b(SCInterviewRemoveSynchronisationProxyImpl.access$getRxFactory$p(this.proxy).getIoScheduler());
   }
}
