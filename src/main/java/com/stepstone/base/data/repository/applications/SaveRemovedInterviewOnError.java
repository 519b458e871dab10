/*
 * Runs when removing one remote interview fails and saves that interview through the proxy as a
 * removed record tied to the mapper's application. It only adds the save: the error it receives is
 * never inspected and still reaches the subscriber.
 */
package com.stepstone.base.data.repository.applications;

import com.stepstone.base.api.Interview;
import com.stepstone.base.db.model.ApplicationDbModel;

import h.b.h0.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.sql.SQLException;

final class SaveRemovedInterviewOnError implements Consumer<Throwable> {
   final Interview interview;
   final InterviewRemovalMapper mapper;

   SaveRemovedInterviewOnError(InterviewRemovalMapper mapper, Interview interview) {
      this.mapper = mapper;
      this.interview = interview;
   }

   @Override
   public final void accept(Throwable error) throws SQLException {
      SCInterviewRemoveSynchronisationProxyImpl proxy = this.mapper.proxy;
      ApplicationDbModel application = this.mapper.application;
      Interview interview = this.interview;
      // Checks that the captured interview is not null before it is handed to the proxy.
      Intrinsics.checkExpressionValueIsNotNull(interview, "interview");
      SCInterviewRemoveSynchronisationProxyImpl.access$saveRemovedInterview(proxy, application, interview);
   }
}
