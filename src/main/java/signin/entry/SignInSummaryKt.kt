/*
 * Returns the string form of a newly created Identifier and does not use the receiver holder.
 */
package signin.entry

import identifier.Identifier

public fun EntryStateHolder.summarize(): String = Identifier.create().toString()
