package recyclerview.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtils {

  /** Returns ViewHolder at position (x,y) or null if there isn't any */
  public static RecyclerView.ViewHolder findViewHolderAt(RecyclerView recyclerView, float x, float y) {
    // x and y are in the RecyclerView's own coordinates, not screen coordinates.
    View view = recyclerView.findChildViewUnder(x, y);
    if (view != null) {
      return recyclerView.getChildViewHolder(view);
    } else {
      return null;
    }
  }

  /**
   * Returns the holder's layout position if it equals its adapter position, and
   * RecyclerView.NO_POSITION otherwise.
   */
  public static int getStablePosition(RecyclerView.ViewHolder viewHolder) {
    int layoutPosition = viewHolder.getLayoutPosition();
    // The two differ while adapter changes are pending layout; callers then get NO_POSITION
    // instead of a stale position.
    if (layoutPosition == viewHolder.getAdapterPosition()) {
      return layoutPosition;
    } else {
      return RecyclerView.NO_POSITION;
    }
  }
}
