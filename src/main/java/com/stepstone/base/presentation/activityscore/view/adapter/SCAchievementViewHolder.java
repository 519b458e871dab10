/*
 * Holds the views of one achievement row in a RecyclerView. The constructor binds the four
 * annotated fields through ButterKnife. Rows are built through the single shared Factory, which
 * inflates the row layout and wraps it.
 */
package com.stepstone.base.presentation.activityscore.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.R;
import com.stepstone.base.ResourceIds;

public final class SCAchievementViewHolder extends RecyclerView.ViewHolder {

	@BindView(ResourceIds.sc_achivements_recycler_view_item_description)
	public TextView description;

	@BindView(ResourceIds.sc_achivements_recycler_view_item_icon)
	public ImageView icon;

	@BindView(ResourceIds.sc_achivements_recycler_view_item_layout)
	public LinearLayout itemLayout;

	@BindView(ResourceIds.sc_achivements_recycler_view_item_score)
	public TextView score;

	/**
	 * The Factory constructor is private, so this field is the only instance.
	 */
	public static final Factory Factory = new Factory();

	public SCAchievementViewHolder(View itemView) {
		super(itemView);
		// The fields are null until this binding runs, so the getters are valid only after
		// construction.
		ButterKnife.bind(this, itemView);
	}

	public final TextView getDescription() {
		return description;
	}

	public final ImageView getIcon() {
		return icon;
	}

	public final LinearLayout getItemLayout() {
		return itemLayout;
	}

	public final TextView getScore() {
		return score;
	}

	public static final class Factory {
		private Factory() {
		}

		public final SCAchievementViewHolder create(ViewGroup parent) {
			// attachToRoot is false, because RecyclerView adds the row to the parent itself. The
			// parent's context is used for inflation.
			View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sc_achievements_recycler_view_item, parent, false);
			return new SCAchievementViewHolder(view);
		}


	}
}
