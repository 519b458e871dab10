/*
 * Toothpick factory for SCListingViewPropertiesConfigurator that builds it directly in the
 * requesting scope. getTargetScope returns that scope unchanged, and no scope annotation is
 * reported. The URI utility, Volley utility and date label provider are all resolved from that
 * scope.
 */
package com.stepstone.base.util;

import com.stepstone.base.util.volley.SCVolleyUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingViewPropertiesConfigurator__Factory implements Factory<SCListingViewPropertiesConfigurator> {
  @Override public SCListingViewPropertiesConfigurator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCUriUtil scUriUtil = targetScope.getInstance(SCUriUtil.class);
    SCVolleyUtil scVolleyUtil = targetScope.getInstance(SCVolleyUtil.class);
    SCListingDateLabelProvider scListingDateLabelProvider = targetScope.getInstance(SCListingDateLabelProvider.class);
    return new SCListingViewPropertiesConfigurator(scUriUtil, scVolleyUtil, scListingDateLabelProvider);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // Returning the scope as is means the dependencies are looked up starting from the scope that
    // made the request.
    return scope;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
