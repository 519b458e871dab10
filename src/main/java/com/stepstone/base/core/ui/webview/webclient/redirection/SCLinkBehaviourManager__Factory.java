/*
 * Toothpick factory that reports no scope annotation, so each request gets a new
 * SCLinkBehaviourManager in the requesting scope, starting with an empty delegate list.
 */
package com.stepstone.base.core.ui.webview.webclient.redirection;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SCLinkBehaviourManager__Factory implements Factory<SCLinkBehaviourManager> {

  @Override public SCLinkBehaviourManager createInstance(Scope scope) {
    return new SCLinkBehaviourManager();
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
