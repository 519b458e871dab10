/*
 * Final step of the deep-link flow: it records the deep link through eventTrackingRepository. It
 * then asks the host fragment to search with the URI and sectors handed over by the earlier
 * states.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.net.Uri;

import com.stepstone.base.db.model.Sector;
import com.stepstone.base.screen.search.fragment.SearchFragment;

import gk.AuthenticationDependency;

import java.util.List;

import javax.inject.Inject;

import wl.EventBus;

/**
 * Perform search from deep link
 */
public class SCPerformSearchFromDeepLinkState extends SearchState {

    @Inject
    AuthenticationDependency eventTrackingRepository;

    private Uri deepLinkUri;

    private List<Sector> sectors;

    public SCPerformSearchFromDeepLinkState(Uri deepLinkUri, List<Sector> sectors) {
        this.deepLinkUri = deepLinkUri;
        this.sectors = sectors;
        // Registers globally at construction, whereas the other states register with the host
        // activity in onEnter.
        EventBus.registerGlobally(this);
    }

    @Override
    public void onEnter(SearchFragment host) {
        super.onEnter(host);
        // Without a host activity nothing is tracked and no search runs.
        if (host.getHostActivity() == null) {
            return;
        }
        eventTrackingRepository.trackDeepLink(deepLinkUri);
        host.performDeepLinkSearch(deepLinkUri, sectors);
    }
}
