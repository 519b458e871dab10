/*
 * Creates SCListingIndexer for toothpick. It resolves the target scope from the given scope's a()
 * with ActivityScope, builds the indexer, and then fills its fields through
 * SCListingIndexer$$MemberInjector.
 */
package com.stepstone.base.common.generic;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCListingIndexer$$Factory implements Factory<SCListingIndexer> {
  private MemberInjector<SCListingIndexer> memberInjector = new SCListingIndexer$$MemberInjector();

  @Override public SCListingIndexer createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCListingIndexer sCListingIndexer = new SCListingIndexer();
    // The fields must be set before the instance is returned, because the indexing methods use
    // them without null checks.
    memberInjector.inject(sCListingIndexer, targetScope);
    return sCListingIndexer;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope.a(ActivityScope.class);
  }

  @Override public boolean hasScopeAnnotation() {
    return true;
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
