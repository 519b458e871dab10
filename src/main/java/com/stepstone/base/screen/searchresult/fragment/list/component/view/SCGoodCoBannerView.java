/*
 * Custom vertical LinearLayout that inflates a banner layout into itself, styles itself as a
 * full-width card, and forwards clicks to an optional single-click listener. The constructor runs
 * initView, which inflates the layout, then binds defaultMargin through ButterKnife, and only then
 * applies the layout params. This order means the margin is already set when it is used. Clicks
 * reach onClick and are passed on only while a listener is set.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.view;

import android.animation.AnimatorInflater;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;

import butterknife.ButterKnife;

import com.stepstone.base.AnimResources2;
import com.stepstone.base.DrawableResources;
import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.util.view.SCOnSingleClickListener;

public final class SCGoodCoBannerView extends LinearLayout implements View.OnClickListener {

    private SCOnSingleClickListener clickListener;

    /**
     * Set in pixels by the binding from a dimension resource, and it stays 0 until
     * ButterKnife.bind runs.
     */
    public int defaultMargin;

    public SCGoodCoBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @SuppressLint("NewApi")
    private void applyLayoutStyle() {
        LinearLayoutCompat.LayoutParams params = new LinearLayoutCompat.LayoutParams(
                LinearLayoutCompat.LayoutParams.MATCH_PARENT,
                LinearLayoutCompat.LayoutParams.WRAP_CONTENT);
        // Top, left and right get defaultMargin; the bottom gets none.
        params.setMargins(defaultMargin, defaultMargin, defaultMargin, 0);
        setLayoutParams(params);
        setBackgroundResource(DrawableResources.sc_component_activity_score_background_selector);
        // The NewApi suppression above covers this call, since setStateListAnimator needs API
        // level 21.
        setStateListAnimator(AnimatorInflater.loadStateListAnimator(getContext(), AnimResources2.sc_button_state_list_anim_material));
        setOrientation(LinearLayout.VERTICAL);
    }

    private void initView() {
        // With attachToRoot true, inflate returns this view itself, so the click listener is set
        // on the whole banner rather than on a child.
        LayoutInflater.from(getContext())
                .inflate(LayoutResources.sc_component_good_co_banner, this, true)
                .setOnClickListener(this);
        ButterKnife.bind(this);
        // Must follow bind, because the params read defaultMargin, which bind fills.
        applyLayoutStyle();
    }

    public final SCOnSingleClickListener getGoodCoBannerOnClickListener() {
        return clickListener;
    }

    @Override
    public void onClick(View v) {
        // Reads the field once into a local, so the null check and the call use the same listener.
        SCOnSingleClickListener it = clickListener;
        if (it != null) {
            it.onSingleClick(v);
        }
    }

    public final void setGoodCoBannerOnClickListener(SCOnSingleClickListener p) {
        clickListener = p;
    }
}
