/*
 * Handler for INTERNAL apply. The constructor injects the intent factory right after the base
 * class copies the builder's values. createIntent delegates to that factory with the activity,
 * listing and share URL. Availability is decided by the internal-apply feature flag.
 */
package com.stepstone.base.screen.newlisting.component.applynow.handler;

import android.content.Intent;

import com.stepstone.base.common.intentfactory.ApplyNowIntentFactory;
import background.FeatureResolver;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public final class SCInternalApplyNowTypeHandler extends ApplyNowTypeHandler {
	@Inject
	ApplyNowIntentFactory applyNowIntentFactory;

	private SCInternalApplyNowTypeHandler(Builder builder) {
		super(builder);
		// Injection must follow super(builder) so the intent factory is set before createIntent is
		// called.
		DependencyInjector.inject(this);
	}

	@Override
	public int getHandlerType() {
		return 28;
	}

	@Override
	public Intent createIntent() {
		return applyNowIntentFactory.createIntent(activity, listing, shareUrl);
	}

	@Override
	public boolean isAvailable() {
		// Reads the feature flag on each call and ignores any available value set on the builder.
		return DependencyInjector.getInstance(FeatureResolver.class).isInternalApplyEnabled();
	}

	public static class Builder extends ApplyNowTypeHandler.Builder<Builder> {
		@Override
		public SCInternalApplyNowTypeHandler build() {
			return new SCInternalApplyNowTypeHandler(this);
		}
	}
}
