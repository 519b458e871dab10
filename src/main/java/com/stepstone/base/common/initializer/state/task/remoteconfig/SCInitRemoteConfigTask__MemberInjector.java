/*
 * Injects three fields of SCInitRemoteConfigTask from a scope: the remote config utility, the A/B
 * experiment utility and the fetch trace. Each is resolved with a separate lookup.
 */
package com.stepstone.base.common.initializer.state.task.remoteconfig;

import com.stepstone.base.util.SCFirebaseABCExperimentUtil;
import com.stepstone.base.util.firebaseperformance.SCRemoteConfigFetchTrace;
import com.stepstone.base.util.remoteconfig.SCRemoteConfigUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInitRemoteConfigTask__MemberInjector implements MemberInjector<SCInitRemoteConfigTask> {
  @Override public void inject(SCInitRemoteConfigTask target, Scope scope) {
    target.remoteConfigUtil = scope.getInstance(SCRemoteConfigUtil.class);
    target.firebaseABCExperimentUtil = scope.getInstance(SCFirebaseABCExperimentUtil.class);
    target.trace = scope.getInstance(SCRemoteConfigFetchTrace.class);
  }
}
