/*
 * Modal list popup that shows the provider's sorting options under a header view, at a fixed width
 * taken from a dimension resource. Clicking an option other than the selected one reports it to
 * the listener, and every click dismisses the popup. updateOffsets centres the popup on a given
 * anchor and needs setAnchorView to have been called first.
 */
package com.stepstone.base.screen.searchresult.fragment.list.component.sorting;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import app.resources2.DimensionResources;
import app.resources2.LayoutIds;

import app.jobalert3.Preconditions;

import app.sorting.SortingOptionAdapter;

import java.util.List;

import javax.inject.Inject;

import obvania.SortingOption;
import obvania.SortingOptionsProvider;

public class SCSortingPopupMenu extends ListPopupWindow {

    private final Context context;

    private final SortingOptionAdapter adapter;

    private final List<SortingOption> sortingOptions;

    /**
     * Optional; with none set, a click only dismisses the popup.
     */
    private OnSortingSelectedListener listener;

    @Inject
    public SCSortingPopupMenu(Context context, SortingOptionsProvider sortingOptionsProvider) {
        super(context);

        this.context = context;
        this.sortingOptions = sortingOptionsProvider.getSortingOptions();

        setModal(true);
        setContentWidth(getMenuWidth());
        setPromptView(View.inflate(context, LayoutIds.sc_layout_sorting_menu_header, null));

        adapter = new SortingOptionAdapter(sortingOptions);
        setAdapter(adapter);
        setOnItemClickListener((p, v, position, id) -> {
            // A click on the already selected row is not reported, so the listener only hears
            // about real changes.
            if (listener != null && !adapter.isSelected(position)) {
                listener.onSortingSelected(sortingOptions.get(position));
            }
            dismiss();
        });
    }

    private int calculateHorizontalOffset(View anchor) {
        // Centres the menu on the anchor: an anchor 200 wide and a menu 300 wide give -50, and a
        // background left padding of 8 makes it -58.
        int offset = (anchor.getWidth() / 2) - ((getMenuWidth() / 2));
        Drawable background = getBackground();
        if (background != null) {
            Rect mTempRect = new Rect();
            background.getPadding(mTempRect);
            offset -= mTempRect.left;
        }
        // The view set through setAnchorView; if its window x differs from the given anchor's, the
        // gap is removed. Example: view at x 100, anchor at x 160 turns -58 into 2.
        final View popupView = Preconditions.checkNotNullWithMessage(getAnchorView(), "Anchor view must be set before calculating offset!");

        int[] anchorLocation = new int[2];
        anchor.getLocationInWindow(anchorLocation);
        int[] menuLocation = new int[2];
        popupView.getLocationInWindow(menuLocation);
        if (menuLocation[0] != anchorLocation[0]) {
            offset -= (menuLocation[0] - anchorLocation[0]);
        }

        return offset;
    }

    private int getMenuWidth() {
        return context.getResources().getDimensionPixelSize(DimensionResources.sc_sorting_menu_width);
    }

    public void updateOffsets(View anchor) {
        setHorizontalOffset(calculateHorizontalOffset(anchor));
        setVerticalOffset(context.getResources().getDimensionPixelOffset(DimensionResources.sc_sorting_menu_vertical_offset));
    }

    public void setOnSortingSelectedListener(OnSortingSelectedListener onSortingSelectedListener) {
        this.listener = onSortingSelectedListener;
    }

    public void selectSorting(SortingOption sortingOption) {
        // An option missing from the list yields index -1, which is passed on unchanged.
        setSelection(sortingOptions.indexOf(sortingOption));
    }

    @Override
    public void setSelection(int index) {
        super.setSelection(index);
        // Keeps the adapter's highlighted position, which the click check reads, in step with the
        // list selection.
        adapter.setSelectedPosition(index);
    }

    public interface OnSortingSelectedListener {

        void onSortingSelected(SortingOption sortingOrder);

    }
}
