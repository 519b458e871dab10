/*
 * Stand-in for Toothpick's Kotlin extension library KTP (com.github.stephanenicolas.toothpick:ktp).
 * No version is served by the registry (3.1.0 and 3.0.0 were tried). Written from the app's callers
 * on top of toothpick-runtime 3.1.0's public API; only the members the app uses.
 */
package toothpick.ktp

import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.delegate.DelegateNotifier

/**
 * A Toothpick scope whose inject also fills the injection delegates the object registered; the
 * scopes it opens below are wrapped the same way.
 */
class KTPScope(private val scope: Scope) : Scope by scope {

    override fun inject(obj: Any) {
        scope.inject(obj)
        DelegateNotifier.notifyDelegates(obj, this)
    }

    override fun installModules(vararg modules: Module): Scope {
        scope.installModules(*modules)
        return this
    }

    override fun supportScopeAnnotation(annotationClass: Class<out Annotation>): Scope {
        scope.supportScopeAnnotation(annotationClass)
        return this
    }

    override fun openSubScope(subScopeName: Any): Scope = KTPScope(scope.openSubScope(subScopeName))

    override fun openSubScope(subScopeName: Any, scopeConfig: Scope.ScopeConfig): Scope =
        KTPScope(scope.openSubScope(subScopeName, scopeConfig))
}
