/*
 * Gives each view holder its own ExpandStateTracker. The two interface methods only forward
 * expand-state flags to and from it, so flags are never shared between holders.
 */
package recyclerview.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import expandable.ExpandStateHolder;
import expandable.ExpandStateTracker;

public abstract class ExpandableViewHolder extends RecyclerView.ViewHolder implements ExpandStateHolder {

  private final ExpandStateTracker helper = new ExpandStateTracker();

  public ExpandableViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public void setExpandStateFlags(int itemState) {
    helper.setFlags(itemState);
  }

  @Override
  public int getExpandStateFlags() {
    return helper.getFlags();
  }
}
