/*
 * Holds the views of one single-choice list row, a radio button and a title, for a RecyclerView.
 * The nested creator inflates the row layout into a parent and wraps it in a new holder. The
 * constructor's binding step fills the two public fields from the item view, so they are set once
 * construction returns.
 */
package com.stepstone.base.presentation.settings.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.stepstone.base.core.ui.LayoutResources;

public final class SCCountryViewHolder extends RecyclerView.ViewHolder {
    /**
     * Shared creator instance; the creator's constructor is private, so code outside this class
     * reaches it only through this field.
     */
    public static final Creator creator = new Creator();

    public RadioButton radio;
    public TextView title;

    public SCCountryViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * The listener is set on the whole item view, so a tap anywhere on the row reaches it, not
     * only a tap on the radio button.
     */
    public final void setClickListener(View.OnClickListener onClickListener) {
        itemView.setOnClickListener(onClickListener);
    }

    public final RadioButton getRadio() {
        return this.radio;
    }

    public final TextView getTitle() {
        return this.title;
    }

    public static final class Creator {
        private Creator() {
        }

        public final SCCountryViewHolder create(ViewGroup viewGroup) {
            // attachToRoot is false because the RecyclerView attaches item views itself; the
            // parent is still passed so the row gets its layout params.
            View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(LayoutResources.sc_dialog_recyclerview_listitem_singlechoice, viewGroup, false);
            Creator creator = SCCountryViewHolder.creator;
            return new SCCountryViewHolder(inflate);
        }
    }
}
