/*
 * Builds the views of the Activity-scoped search form: a keyword input, a location input and a
 * radius view taken from the factory. The radius view is handed to the location input as its extra
 * view, so it is shown only while a location is entered. It is also returned in the list, after
 * both inputs. Each call creates new views.
 */
package com.stepstone.base.screen.search.component

import android.app.Activity
import android.view.View
import observer.SearchFormViewProvider
import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import searchradius.SearchRadiusView as SearchRadiusComponent

@ActivityScoped
class StSearchFormViewProvider @Inject constructor(
    private val activity: Activity,
    private val searchRadiusComponentFactory: SCSearchRadiusComponentFactory
) : SearchFormViewProvider {

    override fun createComponents(): List<View> {
        val searchWhatComponent = SearchWhatComponent(activity)
        val searchWhereComponent = SearchWhereComponent<SearchRadiusComponent>(activity)
        val searchRadiusComponent = searchRadiusComponentFactory.createRadiusComponent<SearchRadiusComponent>(activity)

        // This wiring must happen before the views are used; without it the location input has no
        // view to show or hide, and its corners stay fully rounded.
        searchWhereComponent.setAdditionalViewWhenWhereNotEmpty(searchRadiusComponent)
        return listOf(
            searchWhatComponent,
            searchWhereComponent,
            searchRadiusComponent
            // SCSearchFiltersComponent(activity) waits: it is still written against the older form API (component.*, ListingCount)
        )
    }
}
