package observer

import android.view.View

/** Supplies the views of the search form (what, where, radius, filters) for the activity. */
interface SearchFormViewProvider {
    fun createComponents(): List<View>
}
