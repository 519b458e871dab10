/*
 * Exposes the current entry state, read afresh from EntryStateHolder's provider on each access.
 */
package signin.entry

import state.EntryState

public object SignInEntry {
    public val state: EntryState
        get() = EntryStateHolder.provider().get()
}
