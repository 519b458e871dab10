/*
 * Adapter for the options list. Each OptionType item maps to a view type by its enum ordinal.
 * onCreateViewHolder turns that ordinal back into a score holder for ACTIVITY_SCORE or a generic
 * holder otherwise. onBindViewHolder sets the title, a black-tinted icon, the group spacing, the
 * position and the item bundle. The drawable helper and user provider are injected in the
 * constructor through the activity.
 */
package com.stepstone.base.presentation.options.view.adapter;

import android.app.Activity;
import android.view.ViewGroup;

import com.stepstone.base.ColorResources;
import com.stepstone.base.DimenResources;
import com.stepstone.base.core.adapter.BaseItemAdapter;
import app.model.SCUserInfoModel;
import com.stepstone.base.presentation.options.presenter.provider.OptionType;
import com.stepstone.base.util.SCDrawableUtil;
import com.stepstone.base.util.SCUserProvider;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public final class SCOptionsRecyclerViewAdapter extends BaseItemAdapter<OptionType, SCOptionsViewHolder> {

    @Inject protected SCDrawableUtil drawableUtil;
    @Inject protected SCUserProvider userProvider;

    private final Activity activity;
    private final OptionsAdapterListener itemClickListener;

    public SCOptionsRecyclerViewAdapter(Activity activity, OptionsAdapterListener optionsItemOnClickListener) {
        super(new ArrayList<>());
        this.activity = activity;
        itemClickListener = optionsItemOnClickListener;
        // Injection runs in the constructor because onBindViewHolder relies on drawableUtil and
        // userProvider.
        com.stepstone.base.util.bindings.DependencyInjector.inject(this, this.activity);
    }

    @Override
    public void onBindViewHolder(SCOptionsViewHolder holder, int position) {
        OptionType optionItem = getItem(position);
        // For such options the title becomes the label text followed by the user's email in
        // parentheses.
        if (optionItem.shouldShowUserEmail()) {
            SCUserInfoModel userInfoModel = userProvider.getUser();
            String userEmail = userInfoModel != null ? userInfoModel.getEmail() : null;
            holder.setTitle(activity.getString(optionItem.getLabel()) + " (" + userEmail + ")");
        } else {
            holder.setTitle(activity.getString(optionItem.getLabel()));
        }

        holder.setTitleDrawable(drawableUtil.getTintedDrawable(
                optionItem.getIcon(),
                ColorResources.sc_black
        ));
        // The whole item list is passed so the spacing can compare this item's group with the
        // previous one.
        holder.setTopMargin(getItemSpacing(getItems(), position));
        holder.setPosition(position);

        // The bundle is passed untyped; each holder's bindItem decides how to read it.
        holder.bindItem(optionItem.getBundle());
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is the view type, so onCreateViewHolder can rebuild the OptionType with
        // values()[viewType].
        return getItem(position).ordinal();
    }

    @Override
    public SCOptionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (OptionType.values()[viewType]) {
            case ACTIVITY_SCORE:
                return SCActivityScoreOptionsViewHolder.FACTORY.create(parent, itemClickListener);
            default:
                return SCOptionsViewHolder.CREATOR.create(parent, itemClickListener);
        }
    }

    // The first item of a new group gets a top margin.
    private int getItemSpacing(List<? extends OptionType> items, int position) {
        // The check is strictly greater, so a drop in group number gets no margin, and position 0
        // never does. Example: groups [0, 0, 1] give position 2 the medium margin and positions 0
        // and 1 none.
        boolean firstItemOfGroup = position != 0 && items.get(position).getGroup() > items.get(position - 1).getGroup();
        return activity.getResources().getDimensionPixelOffset(firstItemOfGroup ? DimenResources.sc_margin_medium : DimenResources.sc_margin_none);
    }

}
