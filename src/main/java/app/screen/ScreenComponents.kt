package app.screen

import b50.m0_2
import b50.n2_2

/**
 * Implementations must always supply both actions, since neither property is nullable.
 */
interface ScreenComponents {

    val primaryAction: m0_2

    val secondaryAction: n2_2

}
