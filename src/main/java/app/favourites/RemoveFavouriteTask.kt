/*
 * Starts the remove-favourite flow for one cached listing. When execute runs, the task resolves a
 * provider from the singleton Hilt graph through an entry point. It then sets a
 * SCVerifyIfListingIsFavouriteState as the first state. The id pairs REMOVE with the listing's
 * local id.
 */
package app.favourites

import app.favourites.sync.FavouritesTaskIdentifier
import com.stepstone.base.db.model.CachedListing
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.state.remove.SCRemoveFavouriteTaskState
import com.stepstone.base.service.favourite.state.remove.SCVerifyIfListingIsFavouriteState
import com.stepstone.base.util.context.ApplicationContextProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

class RemoveFavouriteTask(service: SCFavouritesService, val listing: CachedListing) :
    FavouriteTask<SCRemoveFavouriteTaskState>(
        service,
        FavouritesTaskIdentifier(FavouritesTaskIdentifier.TaskType.REMOVE, listing.localId),
    ) {

    /**
     * Null until execute calls injectDependencies.
     */
    private var verifyStateProvider: Provider<SCVerifyIfListingIsFavouriteState>? = null

    /**
     * The dependency is looked up at run time because the constructor receives only the service
     * and listing. Any failure is logged and rethrown as IllegalStateException, so no state is
     * set.
     */
    private fun injectDependencies() {
        try {
            val application = ApplicationContextProvider.getCurrentApplication()
            val dependencies: RemoveFavouriteTaskComponent =
                EntryPointAccessors.fromApplication(application, RemoveFavouriteTaskComponent::class.java)
            verifyStateProvider = dependencies.verifyStateProvider
        } catch (ex: Exception) {
            timber.log.Timber.e(ex, "Failed to inject dependencies for SCRemoveFavouriteTask")
            throw IllegalStateException("Failed to inject dependencies", ex)
        }
    }

    override fun execute() {
        injectDependencies()

        // The !! holds because injectDependencies either assigned the provider or threw just
        // before this line.
        val verifyState = verifyStateProvider!!.get()
        setState(verifyState)
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RemoveFavouriteTaskComponent {
        val verifyStateProvider: Provider<SCVerifyIfListingIsFavouriteState>
    }
}
