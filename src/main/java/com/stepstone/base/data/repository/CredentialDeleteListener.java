/*
 * Shared, stateless callback for the task started in SCSmartLockRepositoryImpl.clearCredentials.
 * It checks task.e() and passes either a fixed message, or the task's exception with a message, to
 * Timber.a; nothing is returned to the caller.
 */
package com.stepstone.base.data.repository;

import g.d.a.a.h.OnCompleteListener;
import g.d.a.a.h.Task;

import k.a.Timber;

final class CredentialDeleteListener implements OnCompleteListener<Void> {
  public static final CredentialDeleteListener INSTANCE = new CredentialDeleteListener();

  @Override
  public final void onComplete(Task<Void> task) {
    if (task.e()) {
      Timber.a("SmartLock: credential deleted successfully", new Object[0]);
    } else {
      Timber.a(task.getException(), "SmartLock: Could not delete credential");
    }
  }

  CredentialDeleteListener() {
  }
}
