/*
 * Base class for the parts of the listing screen that vary by layout. It holds the owning
 * SCListingActivity and an injected drawable helper. The constructor injects fields before storing
 * the activity, so drawableUtil is set by the time subclasses or configureMenu use it. Subclasses
 * supply the title, listing-loaded, share, menu-selection and progress behaviour. configureMenu
 * adds a shared toolbar menu with a tinted share action whose visibility depends on the selected
 * listing.
 */
package com.stepstone.base.screen.newlisting.screenconfiguration;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.stepstone.base.ColorResources;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.LayoutRes;
import com.stepstone.base.ResourceIds;
import com.stepstone.base.domain.model.Listing;
import com.stepstone.base.screen.newlisting.SCListingActivity;
import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.base.util.dependencies.DependencyInjector;

import javax.inject.Inject;

public abstract class SCAbstractListingActivityScreenConfiguration {

    @Inject
    SCDrawableUtil drawableUtil;

    protected SCListingActivity activity;

    public SCAbstractListingActivityScreenConfiguration(SCListingActivity listingActivity) {
        // The activity is passed to the injector along with this object. configureMenu would fail
        // with a null drawableUtil if injection did not happen here.
        DependencyInjector.inject(this, listingActivity);
        activity = listingActivity;
    }

    public abstract int getTitleResId();

    public abstract void setTitleResId(int titleResId);

    public abstract void onListingLoaded(Listing listing);

    public abstract void onShareRequested();

    public abstract void onMenuItemSelected(int itemId);

    /**
     * Optional hook with an empty default; subclasses override it only when they need to act once
     * the screen is ready.
     */
    public void onScreenReady() {
    }

    public boolean configureMenu(Menu menu) {
        activity.getMenuInflater().inflate(LayoutRes.sc_activity_listing, menu);
        // The code assumes the inflated menu contains the share item. The icon is tinted before
        // visibility is decided, so it is ready in either branch.
        MenuItem shareItem = menu.findItem(ResourceIds.st_menu_listing_share);
        shareItem.setIcon(drawableUtil.getTintedDrawable(DrawableResources.ic_icon_share_toolbar, ColorResources.sc_toolbar_action_item_color));
        Listing listing = activity.getSelectedListing();
        // sharing is only offered for listings that have a URL
        if (listing != null && !TextUtils.isEmpty(listing.getListingUrl())) {
            shareItem.setVisible(true);
            // The activity itself receives share clicks, so it must act as the menu item click
            // listener.
            shareItem.setOnMenuItemClickListener(activity);
        } else {
            shareItem.setVisible(false);
        }
        // Returning true tells Android to display the menu, even when the share item is hidden.
        return true;
    }

    public abstract void showProgress();

    public abstract void hideProgress();

}
