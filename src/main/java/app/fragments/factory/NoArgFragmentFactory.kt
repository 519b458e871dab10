/*
 * Declares a factory that creates a fragment from no input at all.
 */
package app.fragments.factory

import com.stepstone.base.common.fragment.SCFragment

interface NoArgFragmentFactory {
    fun createFragment(): SCFragment
}
