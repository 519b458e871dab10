/*
 * Exposes one shared lock object and the Kotlin Metadata annotation class.
 */
package app.cache.holder

import kotlin.Metadata

private val metadataClass: Class<Metadata> = Metadata::class.java
private val lock: Any = Any()

fun lock(): Any = lock

fun metadataClass(): Class<*> = metadataClass
