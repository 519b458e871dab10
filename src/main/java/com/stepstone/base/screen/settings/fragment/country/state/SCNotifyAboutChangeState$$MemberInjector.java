/*
 * Assigns the SCAndroidObjectsFactory field of a SCNotifyAboutChangeState from the scope; onStart
 * uses it to get the broadcast manager and build the intents.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCNotifyAboutChangeState$$MemberInjector   implements MemberInjector<SCNotifyAboutChangeState>{

	@SuppressWarnings("unchecked")
	@Override public void inject(SCNotifyAboutChangeState target, Scope scope) {
		target.androidObjectsFactory = scope.getInstance(SCAndroidObjectsFactory.class);
	}
}
