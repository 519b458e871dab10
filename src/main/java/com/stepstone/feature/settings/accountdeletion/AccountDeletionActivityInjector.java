/*
 * Declares the single method that injects an AccountDeletionActivity's members.
 */
package com.stepstone.feature.settings.accountdeletion;

public interface AccountDeletionActivityInjector {
  void injectAccountDeletionActivity(AccountDeletionActivity activity);
}
