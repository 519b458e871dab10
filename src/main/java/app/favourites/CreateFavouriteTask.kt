/*
 * Starts the create-favourite flow for one cached listing. When execute runs, the task pulls its
 * collaborators from the singleton Hilt graph through an entry point. It then hands control to a
 * fresh ConsolidatedCreateFavouriteInDatabaseState. The task id pairs CREATE with the listing's
 * local id, and the base class uses that id as its string form.
 */
package app.favourites

import app.favourites.sync.FavouritesTaskIdentifier
import background.FeatureResolver
import com.stepstone.base.db.model.CachedListing
import com.stepstone.base.service.SCFavouritesService
import com.stepstone.base.service.favourite.state.create.ConsolidatedCreateFavouriteInDatabaseState
import com.stepstone.base.service.favourite.state.create.SCCreateFavouriteTaskState
import com.stepstone.base.util.context.ApplicationContextProvider
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent
import javax.inject.Provider

class CreateFavouriteTask(service: SCFavouritesService, val listing: CachedListing) :
    FavouriteTask<SCCreateFavouriteTaskState?>(
        service,
        FavouritesTaskIdentifier(FavouritesTaskIdentifier.TaskType.CREATE, listing.localId),
    ) {

    /**
     * Both fields stay null until execute calls injectDependencies.
     */
    private var component: FeatureResolver? = null
    private var taskStateProvider: Provider<ConsolidatedCreateFavouriteInDatabaseState>? = null

    /**
     * The constructor takes only the service and listing, so the remaining dependencies are looked
     * up at run time from the application's entry point. Any lookup failure is logged and rethrown
     * as IllegalStateException, which stops execute before a state is set.
     */
    private fun injectDependencies() {
        try {
            val application = ApplicationContextProvider.getCurrentApplication()
            val dependencies: CreateFavouriteTaskComponent =
                EntryPointAccessors.fromApplication(application, CreateFavouriteTaskComponent::class.java)
            component = dependencies.component
            taskStateProvider = dependencies.stateProvider
        } catch (ex: Exception) {
            timber.log.Timber.e(ex, "Failed to inject dependencies for SCCreateFavouriteTask")
            throw IllegalStateException("Failed to inject dependencies", ex)
        }
    }

    override fun execute() {
        injectDependencies()

        // The !! holds because injectDependencies either assigns the provider or throws, and it
        // always runs first.
        val createFavouriteTaskState = taskStateProvider!!.get()
        setState(createFavouriteTaskState)
    }

    /**
     * Hilt entry point through which this hand-built task reads bindings from the singleton
     * component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface CreateFavouriteTaskComponent {
        val component: FeatureResolver

        val stateProvider: Provider<ConsolidatedCreateFavouriteInDatabaseState>
    }
}
