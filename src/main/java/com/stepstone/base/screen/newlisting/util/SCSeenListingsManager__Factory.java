/*
 * Toothpick factory for SCSeenListingsManager using constructor injection. It resolves SCRxFactory
 * and ListingLocalRepository from the requesting scope, since getTargetScope returns it unchanged,
 * and passes them to the constructor.
 */
package com.stepstone.base.screen.newlisting.util;

import app.repository.ListingLocalRepository;
import com.stepstone.base.util.rx.SCRxFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCSeenListingsManager__Factory implements Factory<SCSeenListingsManager> {
  @Override
  public SCSeenListingsManager createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SCRxFactory sCRxFactory = targetScope.getInstance(SCRxFactory.class);
    ListingLocalRepository listingLocalRepository = targetScope.getInstance(ListingLocalRepository.class);
    return new SCSeenListingsManager(sCRxFactory, listingLocalRepository);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // With the false singleton flag below, no scope or singleton binding is declared for the
    // manager.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }
}
