/*
 * Builds SCUploadingFileNavigator for Toothpick, taking the Activity and SCIntentUtil from the
 * enclosing scope bound to ApplyNowScope rather than from the scope the request started in.
 */
package com.stepstone.base.presentation.applynow.nativ.fileuploading.navigation

import android.app.Activity
import com.stepstone.base.util.SCIntentUtil
import com.stepstone.base.util.dependencies.ApplyNowScope
import toothpick.Factory
import toothpick.Scope

// Toothpick finds this factory by its class name.
class `SCUploadingFileNavigator$$Factory` : Factory<SCUploadingFileNavigator> {

    override fun hasScopeAnnotation(): Boolean {
        return true
    }

    /**
     * Returning false means this factory does not itself ask for one instance per scope.
     */
    override fun hasProvidesSingletonInScopeAnnotation(): Boolean {
        return false
    }

    override fun getTargetScope(scope: Scope): Scope {
        return scope.getParentScope(ApplyNowScope::class.java)
    }

    /**
     * Each call builds a new navigator with both dependencies resolved in the target scope.
     */
    override fun createInstance(scope: Scope): SCUploadingFileNavigator {
        val targetScope = getTargetScope(scope)
        val activity = targetScope.getInstance(Activity::class.java)
        val intentUtil = targetScope.getInstance(SCIntentUtil::class.java)

        return SCUploadingFileNavigator(activity, intentUtil)
    }
}
