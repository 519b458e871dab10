package activitymodules

import toothpick.config.Module

/**
 * Supplies the Toothpick modules that an activity's scope installs besides the activity module.
 */
interface ActivityModulesProvider {
    fun provideActivityModules(): Array<Module>
}
