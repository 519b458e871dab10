/*
 * Fills the two @Inject fields of SCInstallBroadcastReceiver by looking each type up in the given
 * scope. It writes the package-private fields directly, so it has to stay in the receiver's
 * package.
 */
package com.stepstone.base.util.analytics.receiver;

import com.stepstone.base.core.tracking.reporter.SCSitecatalystReporter;
import app.repository.ConfigRepository;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInstallBroadcastReceiver__MemberInjector implements MemberInjector<SCInstallBroadcastReceiver> {
  @Override public void inject(SCInstallBroadcastReceiver target, Scope scope) {
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.sitecatalystReporter = scope.getInstance(SCSitecatalystReporter.class);
  }
}
