/*
 * Stores a chosen language code through the language repository as a Completable that runs on the
 * executors given to the base class. The Completable chain also calls the broadcast service. A
 * null code never reaches the repository and is reported as an error Completable.
 */
package com.stepstone.base.domain.interactor.language;

import executor.PostExecutionThread;
import executor.ThreadExecutor;
import app.repository.LanguageRepository;
import com.stepstone.base.core.service.SendBroadcastService;
import usecase.CompletableUseCase;
import com.stepstone.base.util.rx.SCRxFactory;

import io.reactivex.Completable;
import io.reactivex.functions.Action;

import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class SCSetLanguageSettingsUseCase extends CompletableUseCase<String> {
   private final LanguageRepository languageRepository;
   private final SendBroadcastService sendBroadcastService;

   /**
    * The base class receives the executors before the null checks run, so a null argument fails
    * only after super has returned.
    */
   @Inject
   public SCSetLanguageSettingsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, SCRxFactory rxFactory, LanguageRepository languageRepository, SendBroadcastService sendBroadcastService) {
      super(threadExecutor, postExecutionThread, rxFactory);
      Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
      Intrinsics.checkParameterIsNotNull(postExecutionThread, "postExecutionThread");
      Intrinsics.checkParameterIsNotNull(rxFactory, "rxFactory");
      Intrinsics.checkParameterIsNotNull(languageRepository, "languageRepository");
      Intrinsics.checkParameterIsNotNull(sendBroadcastService, "sendBroadcastService");
      this.languageRepository = languageRepository;
      this.sendBroadcastService = sendBroadcastService;
   }

   @Override
   public Completable execute(String params) {
      Completable result;
      // A null code becomes an error Completable instead of a thrown exception, so the caller
      // receives IllegalArgumentException through onError.
      if(params != null) {
         // The Action passed to b calls sendBroadcastService.send() inside the Completable chain
         // returned by setLanguage.
         result = this.languageRepository.setLanguage(params).b(new Action() {
            @Override
            public final void run() {
               SCSetLanguageSettingsUseCase.this.sendBroadcastService.send();
            }
         });
         // Throws NullPointerException if the chained Completable is null.
         Intrinsics.checkExpressionValueIsNotNull(result, "languageRepository.setCh\u2026Broadcast()\n            }");
      } else {
         result = Completable.error(new IllegalArgumentException("params must be provided"));
         Intrinsics.checkExpressionValueIsNotNull(result, "Completable.error(Illega\u2026arams must be provided\"))");
      }

      return result;
   }
}
