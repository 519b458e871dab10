/*
 * Stand-in for Toothpick's Kotlin extension library KTP (com.github.stephanenicolas.toothpick:ktp).
 * No version is served by the registry (3.1.0 and 3.0.0 were tried). Written from the app's callers
 * on top of toothpick-runtime 3.1.0's public API; only the members the app uses.
 */
package toothpick.ktp.delegate

import kotlin.reflect.KProperty

/**
 * `val x: T by EagerDelegateProvider(T::class.java)`: registers an eager delegate for the owning
 * object; a KTP scope's inject of the owner fills it.
 */
class EagerDelegateProvider<T : Any> @JvmOverloads constructor(
    private val clz: Class<T>,
    private val name: String? = null
) {

    operator fun provideDelegate(thisRef: Any, prop: KProperty<*>): InjectDelegate<T> {
        val delegate = EagerDelegate(clz, name)
        DelegateNotifier.registerDelegate(thisRef, delegate)
        return delegate
    }
}

/** `val x: T by inject()`, optionally with the binding's name. */
inline fun <reified T : Any> inject(name: String? = null): EagerDelegateProvider<T> =
    EagerDelegateProvider(T::class.java, name)
