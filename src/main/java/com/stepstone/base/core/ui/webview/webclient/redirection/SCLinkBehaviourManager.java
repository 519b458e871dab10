/*
 * Routes a URL to the first registered delegate that accepts it. shouldHandle reports whether any
 * delegate accepts the URL, and handleUrl runs the first match in registration order. Delegates
 * are appended through addDelegates into a list owned by this instance. With none registered,
 * shouldHandle returns false and handleUrl does nothing.
 */
package com.stepstone.base.core.ui.webview.webclient.redirection;

import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SCLinkBehaviourManager implements LinkBehaviourDelegate, LinkBehaviour {

  private final List<LinkBehaviourDelegate> delegates = new ArrayList<>();

  @Inject
  public SCLinkBehaviourManager() {
  }

  @Override
  public boolean shouldHandle(String url) {
    Intrinsics.checkParameterIsNotNull(url, "url");
    for (LinkBehaviourDelegate delegate : delegates) {
      if (delegate.shouldHandle(url)) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void handleUrl(WebView webView, String url) {
    Intrinsics.checkParameterIsNotNull(webView, "webView");
    Intrinsics.checkParameterIsNotNull(url, "url");
    LinkBehaviourDelegate linkBehaviourDelegate = null;
    // Each delegate's shouldHandle is asked again here instead of reusing an earlier answer. Only
    // the first match handles the URL, and later matches are skipped.
    for (LinkBehaviourDelegate delegate : delegates) {
      if (delegate.shouldHandle(url)) {
        linkBehaviourDelegate = delegate;
        break;
      }
    }
    if (linkBehaviourDelegate != null) {
      linkBehaviourDelegate.handleUrl(webView, url);
    }
  }

  /**
   * Delegates are appended in argument order, which sets their priority. A delegate passed twice
   * is stored twice.
   */
  public void addDelegates(LinkBehaviourDelegate... delegates) {
    Intrinsics.checkParameterIsNotNull(delegates, "delegates");
    for (LinkBehaviourDelegate delegate : delegates) {
      this.delegates.add(delegate);
    }
  }
}
