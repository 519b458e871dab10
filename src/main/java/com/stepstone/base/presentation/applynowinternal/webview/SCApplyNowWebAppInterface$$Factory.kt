/*
 * A Toothpick factory that builds SCApplyNowWebAppInterface by fetching each of its four
 * constructor dependencies from the scope it is given. The factory reports no scope annotation, so
 * getTargetScope returns the incoming scope unchanged and every createInstance call builds a new
 * instance.
 */
package com.stepstone.base.presentation.applynowinternal.webview

import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.domain.repository.NonFatalEventRepository
import com.stepstone.base.util.SCCustomTabsWrapper
import com.stepstone.base.util.SCIntentUtil
import toothpick.Factory
import toothpick.Scope

class `SCApplyNowWebAppInterface$$Factory` : Factory<SCApplyNowWebAppInterface> {

    override fun getTargetScope(scope: Scope?): Scope? = scope

    override fun hasProvidesSingletonInScopeAnnotation(): Boolean = false

    override fun hasScopeAnnotation(): Boolean = false

    override fun createInstance(scope: Scope?): SCApplyNowWebAppInterface {
        // The !! throws NullPointerException if createInstance is called with a null scope.
        val targetScope = getTargetScope(scope)!!
        return SCApplyNowWebAppInterface(
            targetScope.getInstance(SCActivity::class.java),
            targetScope.getInstance(SCCustomTabsWrapper::class.java),
            targetScope.getInstance(SCIntentUtil::class.java),
            targetScope.getInstance(NonFatalEventRepository::class.java)
        )
    }
}
