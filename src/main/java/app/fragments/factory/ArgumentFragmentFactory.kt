package app.fragments.factory

import com.stepstone.base.common.fragment.SCFragment

/**
 * A general interface used for creating fragments which require a single argument.
 */
interface ArgumentFragmentFactory {
    /**
     * Exactly one string argument is accepted for each created fragment.
     */
    fun createArgumentFragment(arg: String?): SCFragment
}
