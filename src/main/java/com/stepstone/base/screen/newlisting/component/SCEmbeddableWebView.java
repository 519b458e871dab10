/*
 * A WebView that loads HTML strings, sends link clicks either to a link-behaviour manager or to an
 * external ACTION_VIEW activity, and ignores small shrinking size changes. The constructor injects
 * dependencies, installs the inner client, builds the gesture detector and then applies settings.
 * That order must be kept, because setupWebSettings reads the injected repositories and calls
 * setZoomingEnabled, which uses the gesture detector. Delegates added through setLinkBehaviours
 * are only consulted while the link-redirection feature is enabled.
 */
package com.stepstone.base.screen.newlisting.component;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.stepstone.base.core.ui.webview.webclient.redirection.LinkBehaviourDelegate;
import com.stepstone.base.core.ui.webview.webclient.redirection.SCLinkBehaviourManager;
import com.stepstone.base.util.SCHtmlExtractorUtil;
import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import app.repository.ConfigRepository;
import com.stepstone.base.domain.repository.DeviceConfigurationRepository;
import background.FeatureResolver;
import com.stepstone.base.AppBuildFlags;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import k.a.a;

public class SCEmbeddableWebView extends WebView
{
	private class LinkWebViewClient extends WebViewClient
	{
		@Override
		public boolean shouldOverrideUrlLoading( final WebView view, final String url )
		{
			// An empty URL returns false, leaving the load to the WebView itself; every other URL
			// returns true, so the page never navigates in place.
			if ( TextUtils.isEmpty( url ) )
			{
				return false;
			}

			// When redirection is off or the manager does not claim the URL, it is offered to
			// other apps; if no activity can handle the intent, the click does nothing.
			if ( isLinkBehaviourEnabled() && linkBehaviourManager.shouldHandle( url ) )
			{
				linkBehaviourManager.handleUrl( view, url );
			}
			else
			{
				Intent intent = new Intent( Intent.ACTION_VIEW, Uri.parse( url ) );
				if ( intentUtil.canHandle( intent ) )
				{
					view.getContext().startActivity( intent );
				}
			}
			return true;
		}

		@Override
		public void onPageStarted( final WebView view, final String url, final Bitmap favicon )
		{
			// Both page callbacks pass a fixed message to a.a only outside debug builds.
			if ( !AppBuildFlags.isDebug )
			{
				a.a( "offer view page load start" );
			}
		}

		@Override
		public void onPageFinished( final WebView view, final String url )
		{
			if ( !AppBuildFlags.isDebug )
			{
				a.a( "offer view page load finished" );
			}
		}
	}

	@Inject
	SCHtmlExtractorUtil htmlExtractorUtil;
	@Inject
	SCIntentUtil intentUtil;
	@Inject
	DeviceConfigurationRepository deviceConfigurationRepository;
	@Inject
	FeatureResolver featureResolver;
	@Inject
	ConfigRepository configRepository;
	@Inject
	SCUriUtil uriUtil;
	@Inject
	SCLinkBehaviourManager linkBehaviourManager;

	private ZoomGestureListener zoomGestureListener;
	private GestureDetector gestureDetector;
	private List<ScrollListener> scrollListeners;

	public SCEmbeddableWebView( final Context context, final AttributeSet attrs )
	{
		super( context, attrs );
		DependencyInjector.inject( this );

		setLayoutParams( new ViewGroup.LayoutParams( ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT ) );
		setWebViewClient( new LinkWebViewClient() );

		zoomGestureListener = new ZoomGestureListener();
		gestureDetector = new GestureDetector( getContext(), zoomGestureListener );
		scrollListeners = new ArrayList<>();

		setupWebSettings();
	}

	private boolean isLinkBehaviourEnabled()
	{
		return featureResolver.isLinkRedirectionEnabled();
	}

	private void enableDebugging()
	{
		WebView.setWebContentsDebuggingEnabled( featureResolver.isWebContentsDebuggingEnabled() );
	}

	@Override
	protected void onScrollChanged( final int scrollX, final int scrollY, final int oldScrollX, final int oldScrollY )
	{
		super.onScrollChanged( scrollX, scrollY, oldScrollX, oldScrollY );
		// The list is created only after super() returns, so the null check covers any scroll
		// callback arriving before the constructor finishes.
		if ( scrollListeners != null )
		{
			for ( ScrollListener scrollListener : scrollListeners )
			{
				scrollListener.onScrolled( scrollX, scrollY, oldScrollX, oldScrollY );
			}
		}
	}

	@Override
	protected void onSizeChanged( final int w, final int h, final int oldw, final int oldh )
	{
		// The size change is not forwarded to the WebView directly; handleSizeChange decides
		// whether super.onSizeChanged runs at all.
		handleSizeChange( w, h, oldw, oldh );
	}

	public void setZoomingEnabled( final boolean enabled )
	{
		final WebSettings settings = getSettings();
		settings.setSupportZoom( enabled );
		settings.setBuiltInZoomControls( enabled );

		// While zooming is disabled, double taps are intercepted by the listener
		if ( !enabled )
		{
			gestureDetector.setOnDoubleTapListener( zoomGestureListener );
		}
		else
		{
			gestureDetector.setOnDoubleTapListener( null );
		}
	}

	public void setupWebSettings()
	{
		final WebSettings settings = getSettings();
		if ( configRepository.isWideViewPortEnabled() )
		{
			settings.setLoadWithOverviewMode( true );
			settings.setUseWideViewPort( true );
			setInitialScale( 1 );
		}
		setZoomingEnabled( false );
		settings.setDisplayZoomControls( false );
		settings.setBuiltInZoomControls( false );
		settings.setJavaScriptCanOpenWindowsAutomatically( true );
		settings.setAllowFileAccess( false );
		settings.setDomStorageEnabled( true );
		settings.setJavaScriptEnabled( true );
		settings.setAppCacheEnabled( true );

		enableDebugging();
	}

	// Passes on growing heights and shrinking ones that differ by more than one percent
	private void handleSizeChange( final int w, final int h, final int oldw, final int oldh )
	{
		if ( h > oldh || isSizeDifferenceSignificant( h, oldh ) )
		{
			super.onSizeChanged( w, h, oldw, oldh );
		}
	}

	/**
	 * Measures the change relative to the larger height. Going from 1000 to 995 gives 0.5 percent
	 * and is dropped, while 1000 to 980 gives 2 percent and passes. A maximum of zero or less
	 * returns false before dividing, so two zero heights never cause a division by zero.
	 */
	private boolean isSizeDifferenceSignificant( final float currentHeight, final float oldHeight )
	{
		float max = Math.max( currentHeight, oldHeight );
		if ( max <= 0 )
		{
			return false;
		}
		else
		{
			float percentDiff = ( 100 * ( Math.abs( currentHeight - oldHeight ) / max ) );
			return percentDiff > 1;
		}
	}

	public void loadHtml( final String html )
	{
		// When a base URL is found in the markup, relative links resolve against it and the raw
		// HTML is passed as is. Otherwise loadData is used, which reads its data as URL-encoded,
		// so the markup is encoded first.
		String baseUrl = htmlExtractorUtil.extractBaseUrl( html );
		if ( !TextUtils.isEmpty( baseUrl ) )
		{
			loadDataWithBaseURL( baseUrl, html, "text/html; charset=UTF-8", null, null );
		}
		else
		{
			String stringWithCssFixed = uriUtil.encode( html );
			loadData( stringWithCssFixed, "text/html; charset=UTF-8", null );
		}
		// History is cleared after each load so going back does not return to previously loaded
		// content.
		clearHistory();
	}

	public void setLinkBehaviours( LinkBehaviourDelegate... behaviours )
	{
		linkBehaviourManager.addDelegates( behaviours );
	}

	public interface ScrollListener
	{
		void onScrolled( int l, int t, int oldl, int oldt );
	}
}
