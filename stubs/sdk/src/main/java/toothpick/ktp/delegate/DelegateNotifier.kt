/*
 * Stand-in for Toothpick's Kotlin extension library KTP (com.github.stephanenicolas.toothpick:ktp).
 * No version is served by the registry (3.1.0 and 3.0.0 were tried). Written from the app's callers
 * on top of toothpick-runtime 3.1.0's public API; only the members the app uses.
 */
package toothpick.ktp.delegate

import java.util.Collections
import java.util.IdentityHashMap
import toothpick.Scope

/**
 * Keeps, per owning object, the delegates its properties registered, until a scope injects the owner.
 */
object DelegateNotifier {

    private val delegates: MutableMap<Any, MutableList<InjectDelegate<*>>> =
        Collections.synchronizedMap(IdentityHashMap())

    fun registerDelegate(owner: Any, delegate: InjectDelegate<*>) {
        synchronized(delegates) {
            delegates.getOrPut(owner) { mutableListOf() }.add(delegate)
        }
    }

    fun notifyDelegates(owner: Any, scope: Scope) {
        val registered = synchronized(delegates) { delegates.remove(owner) } ?: return
        registered.forEach { it.onEntryPointInjected(scope) }
    }
}
