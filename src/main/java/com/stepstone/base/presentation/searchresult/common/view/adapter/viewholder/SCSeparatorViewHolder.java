/*
 * Shows a text separator row in the search results list. Creator inflates the separator layout
 * into a holder, and bind writes the text of the item's SeparatorListItem content into the bound
 * TextView.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.ResultListItem;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.content.SeparatorListItem;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SCSeparatorViewHolder extends BaseContentViewHolder {

	/**
	 * Shared Creator instance; its create method builds holders from a parent view group.
	 */
	public static final Creator creator = new Creator(null);

	public SCSeparatorViewHolder(View itemView) {
		super(itemView);
		Intrinsics.checkParameterIsNotNull(itemView, "itemView");
	}

	/**
	 * Binds the views with the data from the object.
	 *
	 * @param resultListItem the object with the data to be bound to the view.
	 * @param position       item position in listing.
	 */
	@Override
	public void bind(ResultListItem resultListItem, int position) {
		Intrinsics.checkParameterIsNotNull(resultListItem, "resultListItem");

		// separatorTextView is assigned from outside by SCSeparatorViewHolder_ViewBinding; calling
		// bind before that throws an uninitialized-property exception.
		TextView separatorTextView = this.separatorTextView;
		if (separatorTextView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("separatorTextView");
			throw null;
		}
		// Precondition: getContent() must return a SeparatorListItem. Any other content fails the
		// cast with a ClassCastException, and null content fails on getText.
		separatorTextView.setText(((SeparatorListItem) resultListItem.getContent()).getText());
	}

	public TextView separatorTextView;


	public static final class Creator {
		private Creator() {

		}

		public Creator(DefaultConstructorMarker marker) {
			this();
		}

		public final SCSeparatorViewHolder create(ViewGroup parent) {
			Intrinsics.checkParameterIsNotNull(parent, "parent");
			// attachToRoot false takes the layout parameters from parent without adding the view
			// to it.
			View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.sc_view_new_offers_separator, parent, false);
			Object companion = SCSeparatorViewHolder.creator;
			// Throws if inflation returned null, before the holder is built.
			Intrinsics.checkExpressionValueIsNotNull(view, "view");
			return new SCSeparatorViewHolder(view);
		}
	}
}
