/*
 * Stand-in for Toothpick's Kotlin extension library KTP (com.github.stephanenicolas.toothpick:ktp).
 * No version is served by the registry (3.1.0 and 3.0.0 were tried). Written from the app's callers
 * on top of toothpick-runtime 3.1.0's public API; only the members the app uses.
 */
package toothpick.ktp.delegate

import kotlin.reflect.KProperty
import toothpick.Scope

/**
 * The value of one injected property. It is filled, from the scope that injects the owner, as soon
 * as that injection happens; reading it earlier throws.
 */
abstract class InjectDelegate<T : Any> {

    abstract fun onEntryPointInjected(scope: Scope)

    abstract operator fun getValue(thisRef: Any, property: KProperty<*>): T
}

/** Fetches the instance from the scope at injection time. */
class EagerDelegate<T : Any>(private val clz: Class<T>, private val name: String?) : InjectDelegate<T>() {

    private var instance: T? = null

    override fun onEntryPointInjected(scope: Scope) {
        instance = if (name == null) scope.getInstance(clz) else scope.getInstance(clz, name)
    }

    override fun getValue(thisRef: Any, property: KProperty<*>): T =
        instance ?: throw IllegalStateException(
            "The property ${property.name} of ${thisRef.javaClass.name} is read before the object was injected"
        )
}
