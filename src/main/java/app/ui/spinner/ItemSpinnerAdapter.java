/*
 * Adapts a list of FilterItem objects for a spinner. The collapsed selection and the open dropdown
 * rows use different layouts, and both show the item's title in the same title TextView. Both view
 * methods recycle the view they are given when there is one, otherwise inflate the right layout,
 * and then bind the title for the position.
 */
package app.ui.spinner;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.stepstone.base.db.model.FilterItem;

import app.resources2.LayoutIds;
import app.resources2.ViewIds;

import java.util.List;

public class ItemSpinnerAdapter extends ArrayAdapter<FilterItem> {

	private final LayoutInflater inflater;

	public ItemSpinnerAdapter(Context context, List<FilterItem> items) {
		// The collapsed layout is passed to ArrayAdapter, but both view methods are overridden and
		// pick their own layouts, so this resource is not read by the code shown here.
		super(context, LayoutIds.sc_spinner_dropdown_item_collapsed, items);
		inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public View getDropDownView(int position, View convertView, ViewGroup parent) {
		View view = getCachedViewOrInflateNew(convertView, parent, LayoutIds.sc_spinner_dropdown_item);
		bindFilterItemTitle(position, view);
		return view;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = getCachedViewOrInflateNew(convertView, parent, LayoutIds.sc_spinner_dropdown_item_collapsed);
		bindFilterItemTitle(position, view);
		return view;
	}

	/**
	 * A non-null recycled view is returned as it is, whatever resId says. Only when there is none
	 * is resId inflated, unattached to parent so that the spinner can add it itself.
	 */
	private View getCachedViewOrInflateNew(View cachedView, ViewGroup parent, int resId) {
		return (cachedView != null) ? cachedView : inflater.inflate(resId, parent, false);
	}

	/**
	 * If getItem returns null, the view is left untouched, so a recycled view keeps the title it
	 * showed before. Any layout used here must contain sc_item_spinner_title, or findViewById
	 * returns null and setText throws.
	 */
	private void bindFilterItemTitle(int position, View view) {
		FilterItem filterItem = getItem(position);
		if (filterItem != null) {
			TextView titleTextView = (TextView) view.findViewById(ViewIds.sc_item_spinner_title);
			titleTextView.setText(filterItem.getTitle());
		}
	}
}
