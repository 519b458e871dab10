/*
 * Completion callback for the save task started by SaveCredentialOnSubscribe. It reads the
 * repository and credential back from that subscriber and passes them, the task and the Single's
 * emitter to SCSmartLockRepositoryImpl.notifySaveResult, which emits the result.
 */
package com.stepstone.base.data.repository;

import com.stepstone.base.domain.model.SaveCredentialResponseModel;
import com.stepstone.base.domain.model.SmartLockCredential;

import g.d.a.a.h.OnCompleteListener;
import g.d.a.a.h.Task;

import h.b.SingleEmitter;

final class SaveCredentialCompleteListener implements OnCompleteListener<Void> {
  final SaveCredentialOnSubscribe subscriber;
  final SingleEmitter<SaveCredentialResponseModel> emitter;

  @Override
  public final void onComplete(Task<Void> task) {
    // The subscriber is read here at completion time, so the reported credential is the one given
    // to saveCredential.
    SaveCredentialOnSubscribe onSubscribe = this.subscriber;
    SCSmartLockRepositoryImpl repository = onSubscribe.repository;
    SmartLockCredential credential = onSubscribe.credential;
    SingleEmitter<SaveCredentialResponseModel> resultEmitter = this.emitter;
    SCSmartLockRepositoryImpl.notifySaveResult(repository, credential, task, resultEmitter);
  }

  SaveCredentialCompleteListener(SaveCredentialOnSubscribe subscriber, SingleEmitter<SaveCredentialResponseModel> emitter) {
    this.subscriber = subscriber;
    this.emitter = emitter;
  }
}
