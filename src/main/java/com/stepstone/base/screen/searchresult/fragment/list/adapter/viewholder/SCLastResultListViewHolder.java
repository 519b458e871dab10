/*
 * Shows the loading row at the end of the results list and serves as that row's LoadingIndicator.
 * bind hands the holder to the item and records the item's height. If the item is no longer
 * loading, bind also hides the progress bar and sizes the container to that height. Through the
 * indicator the item keeps, the progress bar can then be switched between VISIBLE and INVISIBLE.
 */
package com.stepstone.base.screen.searchresult.fragment.list.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.screen.searchresult.fragment.list.adapter.wrapper.item.LastResultListItem;
import com.stepstone.base.screen.searchresult.fragment.list.callback.LoadingIndicator;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class SCLastResultListViewHolder extends OfferViewHolder<LastResultListItem> implements LoadingIndicator {

    MaterialProgressBar progressBar;
    LinearLayout container;

    /**
     * Stays 0 until the first bind, so a resize before any bind collapses the container to zero
     * height.
     */
    private int height;

    public SCLastResultListViewHolder(View itemView) {
        super(itemView);
        // Must come before the next line, because progressBar is null until the binding sets it.
        ButterKnife.bind(this, itemView);
        // INVISIBLE rather than GONE keeps the bar's space in the layout while it is hidden.
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressAndResize() {
        progressBar.setVisibility(View.INVISIBLE);
        // Writing into the existing params object does not change the screen by itself;
        // requestLayout makes the new height take effect.
        container.getLayoutParams().height = height;
        container.requestLayout();
    }

    @Override
    public void hideProgress() {
        progressBar.setVisibility(View.INVISIBLE);
    }

    public static SCLastResultListViewHolder create(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(LayoutResources.sc_view_offers_loading, parent, false);
        return new SCLastResultListViewHolder(view);
    }

    /**
     * The item keeps a reference to this holder, so if the holder is later bound to another item,
     * the first item still points at it.
     */
    @Override
    public void bind(LastResultListItem item, int position) {
        item.setLoadingIndicator(this);
        height = item.getHeight();
        onLoadingStateChanged(item.isLoading());
    }

    /**
     * A loading item leaves visibility as it was, so a reused holder can still show a bar from an
     * earlier bind. Only a finished item hides the bar and resizes the container.
     */
    private void onLoadingStateChanged(final boolean enabled) {
        if (!enabled) {
            hideProgressAndResize();
        }
    }
}
