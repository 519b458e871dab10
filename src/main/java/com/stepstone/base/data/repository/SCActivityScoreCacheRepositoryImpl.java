/*
 * Keeps the latest activity score event in memory and broadcasts each change. Setting stores the
 * event and then emits it. Clearing drops the stored event and emits a defaulted event, so
 * observers also see the reset. Being a singleton, every caller of the injector shares the same
 * cached value and subject.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.domain.model.SCActivityScoreEventModel;
import com.stepstone.base.domain.repository.ActivityScoreCacheRepository;

import h.b.Observable;
import h.b.o0.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public final class SCActivityScoreCacheRepositoryImpl implements ActivityScoreCacheRepository {
   /**
    * Null before the first set and after each clear; getActivityScore returns it as it is.
    */
   private SCActivityScoreEventModel activityScoreEvent;
   private final PublishSubject<SCActivityScoreEventModel> activityScoreSubject;

   @Inject
   public SCActivityScoreCacheRepositoryImpl() {
      PublishSubject<SCActivityScoreEventModel> subject = PublishSubject.create();
      Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<SCActivityScoreEventModel>()");
      this.activityScoreSubject = subject;
   }

   @Override
   public void clearActivityScore() {
      this.activityScoreEvent = null;
      // Emits an event built entirely from default arguments.
      this.activityScoreSubject.onNext(new SCActivityScoreEventModel(null, null, null, 7, null));
   }

   @Override
   public SCActivityScoreEventModel getActivityScore() {
      return this.activityScoreEvent;
   }

   @Override
   public Observable<SCActivityScoreEventModel> observeActivityScore() {
      // A PublishSubject replays nothing, so a new subscriber sees only later changes and should
      // read getActivityScore for the current value.
      return this.activityScoreSubject;
   }

   @Override
   public void setActivityScore(SCActivityScoreEventModel activityScoreEventModel) {
      Intrinsics.checkParameterIsNotNull(activityScoreEventModel, "activityScoreEventModel");
      // Stored before emitting, so an observer that calls getActivityScore while handling the
      // event already gets the new value.
      this.activityScoreEvent = activityScoreEventModel;
      this.activityScoreSubject.onNext(activityScoreEventModel);
   }
}
