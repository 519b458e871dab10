package com.stepstone.base.screen.search.component

import android.app.Activity
import cl.SearchComponent
import cl.SearchFormView
import com.stepstone.base.screen.search.component.filters.SCSearchFiltersComponent
import com.stepstone.base.screen.search.component.radius.factory.SCSearchRadiusComponentFactory
import com.stepstone.base.util.dependencies.ActivityScope
import javax.inject.Inject
import kl.SearchRadiusComponent

@ActivityScope
class StSearchFormViewProvider @Inject constructor(
    private val activity: Activity,
    private val searchRadiusComponentFactory: SCSearchRadiusComponentFactory
) : SearchFormView {

    override fun createComponents(): List<SearchComponent<*>> {
        val searchWhatComponent = SearchWhatComponent(activity)
        val searchWhereComponent = SearchWhereComponent<SearchRadiusComponent>(activity)
        // The cast throws ClassCastException if the factory returns anything but a
        // SearchRadiusComponent.
        val searchRadiusComponent = searchRadiusComponentFactory.create(activity) as SearchRadiusComponent

        // The radius component is shown only while the where field has text. It is also returned
        // below as a component of its own.
        searchWhereComponent.setAdditionalViewWhenWhereNotEmpty(searchRadiusComponent)
        return listOf(
            searchWhatComponent,
            searchWhereComponent,
            searchRadiusComponent,
            SCSearchFiltersComponent(activity)
        )
    }
}
