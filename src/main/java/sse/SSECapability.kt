/*
 * A singleton Capability key whose value type is Unit, visible only inside this module.
 */
package sse

import capability.Capability

internal data object SSECapability : Capability<Unit>
