/*
 * RecyclerView that swaps in an optional empty view whenever the adapter has no items. One data
 * observer is moved from the old adapter to the new one in setAdapter and swapAdapter. Its change,
 * insert and remove callbacks recheck visibility, and setEmptyView rechecks at once.
 */
package com.stepstone.base.common.view.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SCRecyclerView extends RecyclerView {

  private View emptyView;

  /**
   * Only callbacks that can change the item count are overridden; range changes and moves keep the
   * count, so they need no recheck.
   */
  private final AdapterDataObserver dataObserver = new AdapterDataObserver() {
    @Override public void onChanged() {
      super.onChanged();
      updateEmptyView(SCRecyclerView.this);
    }

    @Override public void onItemRangeInserted(int positionStart, int itemCount) {
      super.onItemRangeInserted(positionStart, itemCount);
      updateEmptyView(SCRecyclerView.this);
    }

    @Override public void onItemRangeRemoved(int positionStart, int itemCount) {
      super.onItemRangeRemoved(positionStart, itemCount);
      updateEmptyView(SCRecyclerView.this);
    }
  };

  public SCRecyclerView(Context context) {
    super(context);
  }

  public SCRecyclerView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public SCRecyclerView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  static void updateEmptyView(SCRecyclerView recyclerView) {
    recyclerView.toggleEmptyView();
  }

  /**
   * Does nothing until both an empty view and an adapter are set. With 0 items the empty view
   * shows and the list is hidden; with 3 items it is the reverse.
   */
  private void toggleEmptyView() {
    if (emptyView != null && getAdapter() != null) {
      if (getAdapter().getItemCount() > 0) {
        emptyView.setVisibility(View.GONE);
        setVisibility(View.VISIBLE);
      } else {
        emptyView.setVisibility(View.VISIBLE);
        setVisibility(View.GONE);
      }
    }
  }

  /**
   * Must run before super.setAdapter or swapAdapter, while getAdapter still returns the old
   * adapter; afterwards the old one could no longer be unregistered.
   */
  private void replaceObserver(Adapter newAdapter) {
    Adapter currentAdapter = getAdapter();
    if (currentAdapter != null) {
      currentAdapter.unregisterAdapterDataObserver(dataObserver);
    }
    if (newAdapter != null) {
      newAdapter.registerAdapterDataObserver(dataObserver);
    }
  }

  public View getEmptyView() {
    return emptyView;
  }

  @Override
  public void setAdapter(Adapter adapter) {
    replaceObserver(adapter);
    super.setAdapter(adapter);
    toggleEmptyView();
  }

  public void setEmptyView(View view) {
    // Hides the replaced empty view so it does not stay visible next to the new one.
    if (emptyView != null) {
      emptyView.setVisibility(View.GONE);
    }

    emptyView = view;
    toggleEmptyView();
  }

  @Override
  public void swapAdapter(Adapter adapter, boolean removeAndRecycleExistingViews) {
    replaceObserver(adapter);
    super.swapAdapter(adapter, removeAndRecycleExistingViews);
    toggleEmptyView();
  }
}
