/*
 * Toothpick factory for the upload navigator. It moves to the enclosing ActivityScope scope,
 * resolves the Activity and SCIntentUtil there, and passes both to the constructor.
 */
package com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.navigation;

import android.app.Activity;

import com.stepstone.base.util.SCIntentUtil;
import com.stepstone.base.util.dependencies.ActivityScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SCUploadingFileNavigator__Factory implements Factory<SCUploadingFileNavigator> {

    @Override public SCUploadingFileNavigator createInstance(Scope scope) {
        // Switching scope first means both dependencies come from the activity-level scope, not
        // from a narrower child scope that asked for the navigator.
        scope = getTargetScope(scope);
        Activity param1 = scope.getInstance(Activity.class);
        SCIntentUtil param2 = scope.getInstance(SCIntentUtil.class);
        return new com.stepstone.feature.apply.presentation.nativ.operation.fileuploading.navigation.SCUploadingFileNavigator(param1, param2);
    }

    @Override public boolean hasScopeAnnotation() {
        return true;
    }

    @Override public boolean hasProvidesSingletonInScopeAnnotation() {
        return false;
    }

    @Override public Scope getTargetScope(Scope parentScope) {
        return parentScope.getParentScope(ActivityScope.class);
    }

}
