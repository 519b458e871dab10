/*
 * Supplies SCInitializeAppWithoutSectorsState instances to Toothpick. createInstance builds the
 * state with its no-argument constructor and then injects its fields from the unchanged scope.
 * Since neither scope nor singleton annotations are reported, each call produces a fresh instance.
 */
package com.stepstone.base.screen.search.activity.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInitializeAppWithoutSectorsState__Factory implements Factory<SCInitializeAppWithoutSectorsState> {
	private MemberInjector<SCInitializeAppWithoutSectorsState> memberInjector = new SCInitializeAppWithoutSectorsState__MemberInjector();

	@Override
	public SCInitializeAppWithoutSectorsState createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		SCInitializeAppWithoutSectorsState instance = new SCInitializeAppWithoutSectorsState();
		memberInjector.inject(instance, targetScope);
		return instance;
	}

	@Override
	public Scope getTargetScope(Scope scope) {
		return scope;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation() {
		return false;
	}

	@Override
	public boolean hasScopeAnnotation() {
		return false;
	}

}
