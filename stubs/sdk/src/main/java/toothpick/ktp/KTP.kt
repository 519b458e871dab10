/*
 * Stand-in for Toothpick's Kotlin extension library KTP (com.github.stephanenicolas.toothpick:ktp).
 * No version is served by the registry (3.1.0 and 3.0.0 were tried). Written from the app's callers
 * on top of toothpick-runtime 3.1.0's public API; only the members the app uses.
 */
package toothpick.ktp

import toothpick.Scope
import toothpick.Toothpick

/**
 * Opens and closes Toothpick scopes. The scopes it hands out also fill the `by inject()` /
 * EagerDelegateProvider properties of every object they inject.
 */
object KTP {

    fun openRootScope(): Scope = KTPScope(Toothpick.openRootScope())

    fun openScope(name: Any): Scope = KTPScope(Toothpick.openScope(name))

    fun openScopes(vararg names: Any): Scope = KTPScope(Toothpick.openScopes(*names))

    fun isScopeOpen(name: Any): Boolean = Toothpick.isScopeOpen(name)

    fun closeScope(name: Any) = Toothpick.closeScope(name)
}
