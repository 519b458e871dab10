/*
 * Stand-in for Toothpick's Kotlin extension library KTP (com.github.stephanenicolas.toothpick:ktp).
 * No version is served by the registry (3.1.0 and 3.0.0 were tried). Written from the app's callers
 * on top of toothpick-runtime 3.1.0's public API; only the members the app uses.
 */
package toothpick.ktp.binding

import javax.inject.Provider
import kotlin.reflect.KClass
import toothpick.config.Binding
import toothpick.config.Module

/** `bind<T>()` inside a module: the Kotlin form of `bind(T::class.java)`. */
inline fun <reified T : Any> Module.bind(): CanBeNamed<T> = CanBeNamed(bind(T::class.java))

/** Wraps Toothpick's binding steps with reified and lambda forms. */
open class CanBeBound<T : Any>(val delegate: Binding<T>.CanBeBound) {

    inline fun <reified P : T> to(): Binding<T>.CanBeSingleton = delegate.to(P::class.java)

    inline fun <reified P : T> toClass(): Binding<T>.CanBeSingleton = delegate.to(P::class.java)

    fun toInstance(instance: T) = delegate.toInstance(instance)

    fun toProviderInstance(providerInstance: Provider<out T>): Binding<T>.CanProvideSingleton =
        delegate.toProviderInstance(providerInstance)

    fun toProviderInstance(providerInstance: () -> T): Binding<T>.CanProvideSingleton =
        delegate.toProviderInstance(Provider { providerInstance() })
}

class CanBeNamed<T : Any>(private val named: Binding<T>.CanBeNamed) : CanBeBound<T>(named) {

    fun withName(name: String): CanBeBound<T> = CanBeBound(named.withName(name))

    fun withName(annotationClass: KClass<out Annotation>): CanBeBound<T> =
        CanBeBound(named.withName(annotationClass.java))
}
