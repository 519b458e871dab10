/*
 * Holds one row of the country single-choice list: a title and a radio button bound from the row
 * view, plus a click listener on the whole row. Rows are made through companion.create, which
 * inflates the row layout against the parent and passes the view to the constructor, where
 * ButterKnife fills the two public fields.
 */
package com.stepstone.base.screen.settings.fragment.country.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import c.e.b.g;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.AppResources;

public final class SCCountryViewHolder extends RecyclerView.ViewHolder {

    public static final Companion companion = new Companion(null);
    @BindView(AppResources.ResourceIds.sc_single_choice_item_title)
    public TextView title;
    @BindView(AppResources.ResourceIds.sc_single_choice_item_radio_control)
    public RadioButton radio;

    public SCCountryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    public final TextView getTitle() {
        TextView textView = this.title;
        // Once SCCountryViewHolder_ViewBinding.unbind has cleared title, this branch throws an
        // uninitialized property exception instead of returning null; getRadio does the same for
        // radio.
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("title");
        }
        return textView;
    }

    public final RadioButton getRadio() {
        RadioButton radioButton = this.radio;
        if (radioButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("radio");
        }
        return radioButton;
    }

    public final void setClickListener(View.OnClickListener listener) {
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        // The listener is set on the row's root view, not on the radio button.
        this.itemView.setOnClickListener(listener);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(g arg) {
            this();
        }

        public final SCCountryViewHolder create(ViewGroup parent) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            // attachToRoot is false because the RecyclerView adds the row itself; the parent is
            // still passed so the row's layout params are resolved against it.
            View view = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.sc_dialog_recyclerview_listitem_singlechoice, parent, false);
            Object companionRef = companion;
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            return new SCCountryViewHolder(view);
        }
    }

}
