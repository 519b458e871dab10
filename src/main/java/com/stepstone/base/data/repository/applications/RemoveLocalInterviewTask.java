/*
 * Removes one interview through the synchronisation repository, keyed by the application's server
 * id and the interview id. It runs only when the Completable built from it is subscribed.
 */
package com.stepstone.base.data.repository.applications;

import com.stepstone.base.api.Interview;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Callable;

final class RemoveLocalInterviewTask implements Callable<Object> {
   final Interview interview;
   final InterviewRemovalMapper mapper;

   RemoveLocalInterviewTask(InterviewRemovalMapper mapper, Interview interview) {
      this.mapper = mapper;
      this.interview = interview;
   }

   @Override
   public Object call() {
      this.execute();
      return Unit.a;
   }

   public final void execute() {
      InterviewSynchronisationRepository repository = SCInterviewRemoveSynchronisationProxyImpl.access$getInterviewSynchronisationRepository$p(this.mapper.proxy);
      String serverId = this.mapper.application.getServerId();
      // A missing server id throws a NullPointerException. The surrounding Completable turns it
      // into an error, so the interview is then saved as removed.
      if (serverId == null) {
         Intrinsics.throwNpe();
         throw null;
      }
      repository.removeInterview(serverId, this.interview.getId());
   }
}
