package com.stepstone.base.common.component

import com.stepstone.base.util.SCLayoutConfigurationUtil

/**
 * Gives access to the SCLayoutConfigurationUtil.
 */

interface LayoutConfigurationProvider {
    /**
     * SCEmptyListViewComponent reads this from its hosting Activity to decide whether the logo is
     * shown.
     */
    val layoutConfigurationUtil: SCLayoutConfigurationUtil
}
