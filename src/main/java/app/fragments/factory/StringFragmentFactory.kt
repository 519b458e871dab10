/*
 * Declares a factory building a fragment from one string value, which may be null.
 */
package app.fragments.factory

import com.stepstone.base.common.fragment.SCFragment

interface StringFragmentFactory {
    fun createFragment(value: String?): SCFragment
}
