/*
 * Decides where the search screen goes after launch by inspecting the launching Intent's action
 * and data URI. onEnter registers with EventBus and then hands the host over to exactly one of
 * three states: the change-country dialog, sector loading for a deep link, or the empty state.
 */
package com.stepstone.base.screen.search.fragment.state;

import android.content.Intent;
import android.net.Uri;

import com.stepstone.base.screen.search.fragment.SearchFragment;
import com.stepstone.base.util.SCLocaleUtil;

import hk.HarmonisedJobAdDependency;

import javax.inject.Inject;

import wl.EventBus;

/**
 * Checking if there is intent passing search criteria by deep linking.
 */

public class SCCheckDeepLinkState extends SearchState {

    @Inject
    HarmonisedJobAdDependency deepLinkingService;

    @Inject
    SCLocaleUtil localeUtil;

    private final Intent intent;

    public SCCheckDeepLinkState(Intent intent) {
        this.intent = intent;
    }

    @Override
    public void onEnter(SearchFragment host) {
        super.onEnter(host);
        EventBus.register(this, host.getHostActivity());
        String intentAction = intent.getAction();
        Uri uri = intent.getData();
        // The country check comes first and ignores the action. So after a country change, a URI
        // for another country reaches the dialog even if it is a valid deep link.
        if (localeUtil.isCountryChanged() && !deepLinkingService.isUriForCurrentCountry(uri)) {
            this.host.changeState(new SCShowChangeCountryFromDeepLinkDialogState(uri));
        } else if (Intent.ACTION_VIEW.equals(intentAction) && deepLinkingService.isDeepLink(uri)) {
            this.host.changeState(new SCLoadSectorsFromDatabaseState(uri));
        } else {
            this.host.changeState(new SCEmptyState());
        }
    }

}
