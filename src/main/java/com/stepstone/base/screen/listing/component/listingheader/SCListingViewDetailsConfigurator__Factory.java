/*
 * Creates the SCListingViewDetailsConfigurator from a job-application state provider, a URI
 * helper, a Volley helper and a listing date label provider. getTargetScope climbs to the nearest
 * ActivityScope, and both the scope and singleton flags are true. So every request made within one
 * activity scope receives the same configurator instance.
 */
package com.stepstone.base.screen.listing.component.listingheader;

import com.stepstone.base.util.ListingDateLabelProvider;
import com.stepstone.base.util.SCJobApplicationStateDataProvider;
import com.stepstone.base.util.SCUriUtil;
import com.stepstone.base.util.dependencies.ActivityScope;
import com.stepstone.base.util.volley.SCVolleyUtil;

import toothpick.Factory;
import toothpick.Scope;

public final class SCListingViewDetailsConfigurator__Factory implements Factory<SCListingViewDetailsConfigurator> {
  @Override
  @SuppressWarnings("unchecked")
  public SCListingViewDetailsConfigurator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // These four dependencies are resolved in the activity scope, so bindings made only in a
    // narrower child scope are not seen here.
    parentImpl = new SCListingViewDetailsConfigurator(targetScope.getInstance(SCJobApplicationStateDataProvider.class), targetScope.getInstance(SCUriUtil.class), targetScope.getInstance(SCVolleyUtil.class), targetScope.getInstance(ListingDateLabelProvider.class));
    return (SCListingViewDetailsConfigurator) parentImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    scope = scope.getParentScope(ActivityScope.class);
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
      return true;
  }

  @Override
  public boolean hasSingletonAnnotation() {
      return true;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
      return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
      return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
      return false;
  }
}
