/*
 * Creates SCAppShortcutUtil in the root scope. It looks up the Application, the shortcut API
 * wrapper and the search-result intent factory there and passes them to the constructor in that
 * order. Because every lookup runs against the root scope, each dependency has to be resolvable
 * from application-wide bindings.
 */
package com.stepstone.base.util.appshortcuts;

import android.app.Application;

import com.stepstone.base.util.SCSearchResultScreenIntentFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class SCAppShortcutUtil__Factory implements Factory<SCAppShortcutUtil> {
  @Override public Scope getTargetScope(Scope scope) {
    return scope.getRootScope();
  }

  @Override public SCAppShortcutUtil createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Application application = targetScope.getInstance(Application.class);
    SCAppShortcutApiWrapper appShortcutApiWrapper = targetScope.getInstance(SCAppShortcutApiWrapper.class);
    SCSearchResultScreenIntentFactory searchResultScreenIntentFactory = targetScope.getInstance(SCSearchResultScreenIntentFactory.class);
    return new SCAppShortcutUtil(application, appShortcutApiWrapper, searchResultScreenIntentFactory);
  }

  @Override public boolean hasProvidesSingletonInScopeAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    // True, in line with the Singleton annotation on the class.
    return true;
  }
}
