/*
 * Wraps a discover fragment in DiscoverScreenConfiguration. Because of the alias, the declared
 * return type is DiscoverPresenter, so that class must be one.
 */
package com.stepstone.feature.discover.presentation.view.screenconfiguration.factory

import com.stepstone.feature.discover.presentation.view.DiscoverFragment

import configuration.DiscoverScreenConfiguration
import configuration.DiscoverPresenter as ScreenConfiguration

import toothpick.InjectConstructor

@InjectConstructor
class SCDiscoverConfigurationFactory {

    fun createConfiguration(fragment: DiscoverFragment): ScreenConfiguration =
        DiscoverScreenConfiguration(
            fragment
        )
}
