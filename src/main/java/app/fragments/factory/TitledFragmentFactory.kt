/*
 * Declares a factory building a fragment from a title that may be null.
 */
package app.fragments.factory

import com.stepstone.base.common.fragment.SCFragment

interface TitledFragmentFactory {
    fun createTitledFragment(title: String?): SCFragment
}
