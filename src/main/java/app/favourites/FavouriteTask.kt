/*
 * Common base for favourite tasks: keeps the favourites service visible to subclasses, forwards it
 * to StateableTask and prints as its task identifier.
 */
package app.favourites

import app.state.StateHolder
import com.stepstone.base.service.SCFavouritesService
import app.favourites.sync.FavouritesTaskIdentifier
import state2.StateableTask

abstract class FavouriteTask<STATE : StateHolder<*>?>(
    val service: SCFavouritesService,
    private val taskId: FavouritesTaskIdentifier,
) : StateableTask<STATE>(service) {

    override fun toString(): String {
        return taskId.toString()
    }
}
