/*
 * Declares a factory that builds a fragment without taking any arguments.
 */
package app.fragments.factory

import com.stepstone.base.common.fragment.SCFragment

interface EmptyFragmentFactory {
    fun createEmptyFragment(): SCFragment
}
