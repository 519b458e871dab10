package com.stepstone.base.screen.newlisting.component;

import com.stepstone.base.core.ui.webview.webclient.redirection.SCLinkBehaviourManager;
import com.stepstone.base.util.SCHtmlExtractorUtil;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCUriUtil;
import app.repository.ConfigRepository;
import com.stepstone.base.domain.repository.DeviceConfigurationRepository;
import background.FeatureResolver;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCEmbeddableWebView__MemberInjector implements MemberInjector<SCEmbeddableWebView>
{
	@Override
	public void inject( SCEmbeddableWebView target, Scope scope )
	{
		// There is no superclass step here; these fields stay null until the constructor calls
		// DependencyInjector.inject. No field depends on another, so their order is free.
		target.intentUtil = scope.getInstance( SCIntentUtil.class );
		target.deviceConfigurationRepository = scope.getInstance( DeviceConfigurationRepository.class );
		target.featureResolver = scope.getInstance( FeatureResolver.class );
		target.htmlExtractorUtil = scope.getInstance( SCHtmlExtractorUtil.class );
		target.configRepository = scope.getInstance( ConfigRepository.class );
		target.uriUtil = scope.getInstance( SCUriUtil.class );
		target.linkBehaviourManager = scope.getInstance( SCLinkBehaviourManager.class );
	}
}
