/*
 * Resolves the small-margin dimension to pixels and stores it in the banner's defaultMargin. The
 * three constructors differ only in where the Context comes from, and all of them end in the
 * Context overload.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.view;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.stepstone.base.DimenResources;

public final class SCGoodCoBannerView_ViewBinding implements Unbinder {

    public SCGoodCoBannerView_ViewBinding(SCGoodCoBannerView target) {
        this(target, target.getContext());
    }

    @Deprecated
    public SCGoodCoBannerView_ViewBinding(SCGoodCoBannerView target, View source) {
        this(target, source.getContext());
    }

    public SCGoodCoBannerView_ViewBinding(SCGoodCoBannerView target, Context context) {
        target.defaultMargin = context.getResources().getDimensionPixelSize(DimenResources.sc_margin_small);
    }

    @Override
    public void unbind() {
    }
}
