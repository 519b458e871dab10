/* Stand-in for com.tealium.core.collection of the Tealium Kotlin SDK (see com/tealium/core/Tealium.kt). */
package com.tealium.core.collection

import com.tealium.core.CollectorFactory
import com.tealium.core.Collectors
import com.tealium.core.NamedFactory

/**
 * These factories create nothing, so unlike Tealium's no app, device or time data is collected.
 */
val Collectors.Tealium: CollectorFactory get() = TealiumCollectorFactory
val Collectors.App: CollectorFactory get() = AppCollectorFactory
val Collectors.Connectivity: CollectorFactory get() = ConnectivityCollectorFactory
val Collectors.Device: CollectorFactory get() = DeviceCollectorFactory
val Collectors.Time: CollectorFactory get() = TimeCollectorFactory

private val TealiumCollectorFactory: CollectorFactory = NamedFactory("Tealium")
private val AppCollectorFactory: CollectorFactory = NamedFactory("App")
private val ConnectivityCollectorFactory: CollectorFactory = NamedFactory("Connectivity")
private val DeviceCollectorFactory: CollectorFactory = NamedFactory("Device")
private val TimeCollectorFactory: CollectorFactory = NamedFactory("Time")
