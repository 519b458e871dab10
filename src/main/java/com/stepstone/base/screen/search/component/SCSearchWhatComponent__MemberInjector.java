/*
 * Supplies SCSearchWhatComponent's three injected fields. It looks up the search behavior helper,
 * the soft keyboard utility and the config repository in the given scope and assigns each one
 * directly to the component's package-visible field.
 */
package com.stepstone.base.screen.search.component;

import com.stepstone.base.core.common.os.SCSoftKeyboardUtil;
import app.repository.ConfigRepository;
import com.stepstone.base.screen.search.component.util.SCSearchBehaviorHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCSearchWhatComponent__MemberInjector implements MemberInjector<SCSearchWhatComponent> {
	@Override
	public void inject(SCSearchWhatComponent target, Scope scope) {
		target.searchBehaviorHelper = scope.getInstance(SCSearchBehaviorHelper.class);
		target.softKeyboardUtil = scope.getInstance(SCSoftKeyboardUtil.class);
		target.configRepository = scope.getInstance(ConfigRepository.class);
	}
}
