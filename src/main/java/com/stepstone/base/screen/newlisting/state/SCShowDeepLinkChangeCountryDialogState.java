/*
 * Shows a change-country dialog for the deep link that opened the listing screen. start injects
 * the helpers, takes the host of the activity's deep link and maps that host to a country code. It
 * passes the code and the title resource sc_lbl_listing_dialog_job_not_found_title to a dialog
 * built by the factory and shown at once. This state sets no next state itself.
 */
package com.stepstone.base.screen.newlisting.state;

import com.stepstone.base.domain.deeplink.DeepLinkingUtil;
import com.stepstone.base.screen.newlisting.SCListingActivity;
import com.stepstone.base.screen.search.component.SCShowChangeCountryDialogFactory;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;
import com.stepstone.borowf01.R;

import javax.inject.Inject;

public class SCShowDeepLinkChangeCountryDialogState extends ListingScreenState {

    @Inject
    DeepLinkingUtil deepLinkingUtil;
    @Inject
    SCLocaleUtil localeUtil;
    @Inject
    SCShowChangeCountryDialogFactory showChangeCountryDialogFactory;

    @Override
    public void start(SCListingActivity stateContext) {
        super.start(stateContext);
        DependencyInjector.inject(this, stateContext);
        String deeplinkHost = deepLinkingUtil.getHost(stateContext.getDeepLink());
        String countryCode = localeUtil.getCountryCode(deeplinkHost);
        showChangeCountryDialog(countryCode);
    }

    private void showChangeCountryDialog(String countryCode) {
        showChangeCountryDialogFactory.create(stateContext, countryCode, R.string.sc_lbl_listing_dialog_job_not_found_title).show();
    }
}
