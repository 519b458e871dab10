/*
 * Builds the single SCHttpStackFactory for Toothpick from five collaborators: the interceptor
 * registry hub, the user-agent provider, the session util, the auth-cookie parser and the OkHttp
 * client builder. Resolution happens in the root scope. Whichever scope asks first, one shared
 * instance is created there and reused for every later request.
 */
package com.stepstone.base.util.volley;

import toothpick.Factory;
import toothpick.Scope;

public final class SCHttpStackFactory__Factory implements Factory<com.stepstone.base.util.volley.SCHttpStackFactory> {
  @Override
  public SCHttpStackFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    return new SCHttpStackFactory(
        targetScope.getInstance(registry.NetworkInterceptorRegistryHub.class),
        targetScope.getInstance(com.stepstone.base.util.volley.SCHttpRequestUserAgentProvider.class),
        targetScope.getInstance(com.stepstone.base.util.SCSessionUtil.class),
        targetScope.getInstance(com.stepstone.base.util.AuthCookieParser.class),
        targetScope.getInstance(com.stepstone.base.util.okhttp.SCOkHttpClientBuilder.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are also looked up in the root scope, so all five
    // must be resolvable there.
    return scope.getRootScope();
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * This flag, together with the scope flag, makes the instance a singleton of the root scope,
   * built once on the first request.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
