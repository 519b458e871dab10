/*
 * Builds the share util for Toothpick. It moves to the activity-level scope, constructs the object
 * with that scope's Activity, and then fills its fields through the member injector.
 */
package com.stepstone.base.screen.newlisting.util.obsolete;

import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.MemberInjector;
import toothpick.Scope;

/**
 * Factory for {@link com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil}.
 */
public final class SCListingShareObsoleteUtil__Factory implements Factory<com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil> {


    /**
     * One injector instance is kept and reused for every object this factory creates.
     */
    private MemberInjector<com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil> memberInjector =
        new com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil__MemberInjector();

    @Override @SuppressWarnings("unchecked")
    public com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil createInstance(Scope scope) {
        // Later lookups then use the ActivityScope scope rather than any narrower child scope the
        // caller passed.
        scope = getTargetScope(scope);
        com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil scListingShareObsoleteUtil =
            new com.stepstone.base.screen.newlisting.util.obsolete.SCListingShareObsoleteUtil(scope.getInstance(
                android.app.Activity.class));
        // Must follow construction; until this runs, the four public fields are null.
        memberInjector.inject(scListingShareObsoleteUtil, scope);
        return scListingShareObsoleteUtil;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

      @Override public Scope getTargetScope(Scope scope) {
        return scope.getParentScope(ActivityScope.class);
      }


    @Override
    public boolean hasScopeAnnotation() {
        return true;
    }

}
