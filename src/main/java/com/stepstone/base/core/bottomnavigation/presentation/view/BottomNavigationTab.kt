/*
 * Each enum constant is a bottom-navigation tab that gets its TabItem from one factory method on a
 * provider shared through the companion object. Its title, icon, layout, nav graph and visibility
 * are lazy reads of that TabItem, and createFragment delegates to it. initialize must run before
 * any of these members is first read, because the TabItem is built on that first read and
 * resolveTab throws IllegalArgumentException if no provider is set. A constant keeps its resolved
 * TabItem, so a later initialize call has no effect on tabs already read.
 */
package com.stepstone.base.core.bottomnavigation.presentation.view

import com.stepstone.base.common.fragment.SCFragment

enum class BottomNavigationTab {
    RESULT_LIST {
        override fun createTab(provider: SCBottomNavigationItemsProvider): SCBottomNavigationItemsProvider.TabItem {
            return provider.createResultListTab()
        }
    },
    MY_JOBS {
        override fun createTab(provider: SCBottomNavigationItemsProvider): SCBottomNavigationItemsProvider.TabItem {
            return provider.createMyJobsTab()
        }
    },
    ALERTS {
        override fun createTab(provider: SCBottomNavigationItemsProvider): SCBottomNavigationItemsProvider.TabItem {
            return provider.createAlertsTab()
        }
    },
    PROFILE {
        override fun createTab(provider: SCBottomNavigationItemsProvider): SCBottomNavigationItemsProvider.TabItem {
            return provider.createProfileTab()
        }
    };

    companion object {

        /**
         * Shared by all four constants and null until initialize is called.
         */
        private var provider: SCBottomNavigationItemsProvider? = null

        fun initialize(provider: SCBottomNavigationItemsProvider) {
            this.provider = provider
        }
    }

    /**
     * Built once per constant on first access; every other property and createFragment read from
     * this single TabItem.
     */
    private val tab by lazy {
        resolveTab()
    }

    val titleRes by lazy {
        tab.nameResId
    }

    val iconRes by lazy {
        tab.iconResId
    }

    val layoutRes by lazy {
        tab.layoutId
    }

    val navGraphRes by lazy {
        tab.navGraphId
    }

    val isShown by lazy {
        tab.isShown
    }

    protected abstract fun createTab(provider: SCBottomNavigationItemsProvider): SCBottomNavigationItemsProvider.TabItem

    fun createFragment(tag: String?): SCFragment {
        return tab.createFragment(tag)
    }

    private fun resolveTab(): SCBottomNavigationItemsProvider.TabItem {
        val provider = provider ?: throw IllegalArgumentException(
            "BottomNavigationTab.initialize() must be called " +
                    "before accessing tabs"
        )
        return createTab(provider)
    }
}
