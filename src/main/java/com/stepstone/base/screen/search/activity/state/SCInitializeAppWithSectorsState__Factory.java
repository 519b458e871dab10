/*
 * Creates SCInitializeAppWithSectorsState for Toothpick. createInstance constructs the state and
 * injects its initializer proxy field from the scope it was given, without redirecting it. Both
 * annotation checks return false, so every request yields a new, unscoped instance.
 */
package com.stepstone.base.screen.search.activity.state;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCInitializeAppWithSectorsState__Factory implements Factory<SCInitializeAppWithSectorsState> {
	private MemberInjector<SCInitializeAppWithSectorsState> memberInjector = new SCInitializeAppWithSectorsState__MemberInjector();

	@Override
	public SCInitializeAppWithSectorsState createInstance(Scope scope) {
		Scope targetScope = getTargetScope(scope);
		SCInitializeAppWithSectorsState instance = new SCInitializeAppWithSectorsState();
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
