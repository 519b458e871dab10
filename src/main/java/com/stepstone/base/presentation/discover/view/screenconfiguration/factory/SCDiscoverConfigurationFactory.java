/*
 * Supplies the discover screen's configuration. A stateless, injectable factory wraps the given
 * fragment in a new FragmentScreenConfiguration.
 */
package com.stepstone.base.presentation.discover.view.screenconfiguration.factory;

import com.stepstone.base.presentation.discover.view.SCDiscoverFragment;
import com.stepstone.base.presentation.discover.view.screenconfiguration.DiscoverScreenConfiguration;
import com.stepstone.base.presentation.discover.view.screenconfiguration.FragmentScreenConfiguration;

import javax.inject.Inject;

public final class SCDiscoverConfigurationFactory {

    @Inject
    public SCDiscoverConfigurationFactory() {
    }

    /**
     * Each call builds a fresh configuration object and caches nothing. The caller sees the result
     * only as a DiscoverScreenConfiguration.
     */
    public final DiscoverScreenConfiguration createScreenConfiguration(SCDiscoverFragment fragment) {
        return new FragmentScreenConfiguration(
            fragment
        );
    }
}
