/*
 * Sets the session utility field of a SCLogoutUserState from the scope; onStart needs it before it
 * creates the new session.
 */
package com.stepstone.base.screen.settings.fragment.country.state;

import com.stepstone.base.util.SCSessionUtil;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCLogoutUserState$$MemberInjector   implements MemberInjector<SCLogoutUserState>{

	@SuppressWarnings("unchecked")
	@Override public void inject(SCLogoutUserState target, Scope scope) {
		target.sessionUtil = scope.getInstance(SCSessionUtil.class);
	}
}
