/*
 * Creates an SCListingActivity with its no-argument constructor and fills its injected fields from
 * the scope it is given, without switching to another scope.
 */
package com.stepstone.base.screen.newlisting;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCListingActivity__Factory implements Factory<SCListingActivity>
{
	private MemberInjector<SCListingActivity> memberInjector = new SCListingActivity__MemberInjector();

	@Override
	public SCListingActivity createInstance( Scope scope )
	{
		Scope targetScope = getTargetScope( scope );
		SCListingActivity SCListingActivity = new SCListingActivity();
		// Injection happens before the instance is returned, so callers never receive it with
		// unfilled fields.
		memberInjector.inject( SCListingActivity, targetScope );
		return SCListingActivity;
	}

	@Override
	public Scope getTargetScope( Scope scope )
	{
		return scope;
	}

	@Override
	public boolean hasProvidesSingletonInScopeAnnotation()
	{
		return false;
	}

	@Override
	public boolean hasScopeAnnotation()
	{
		return false;
	}
}
