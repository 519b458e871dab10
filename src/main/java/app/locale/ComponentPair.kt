/*
 * Holds one locale component and one host component together as a typed pair.
 */
package app.locale

import host.HostComponent
import locale.LocaleSpec

class ComponentPair<out LOCALE_COMPONENT : LocaleSpec, out HOST_COMPONENT : HostComponent>(
    val localeComponent: LOCALE_COMPONENT,
    val hostComponent: HOST_COMPONENT
)
