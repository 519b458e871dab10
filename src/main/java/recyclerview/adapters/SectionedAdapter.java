package recyclerview.adapters;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import expandable.InstalledAppModule;

import java.util.List;

/**
 * The flat adapter methods are final and inert: count 0, id -1, type 0, bind does nothing and
 * create throws. Subclasses supply data only through the group and child methods.
 */
public abstract class SectionedAdapter<GVH extends RecyclerView.ViewHolder, CVH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements InstalledAppModule<GVH, CVH> {
   @Override
   public int getGroupItemViewType(int i) {
      return 0;
   }

   @Override
   public void onBindGroupViewHolder(final GVH groupViewHolder, final int groupPos, final int expandState, java.util.List<Object> payloads) {
      onBindGroupViewHolder(groupViewHolder, groupPos, expandState);
   }

   @Override
   public final int getItemCount() {
      return 0;
   }

   @Override
   public final long getItemId(int position) {
      return -1;
   }

   @Override
   public final int getItemViewType(int position) {
      return 0;
   }

   @Override
   public int getChildItemViewType(int i1, int i2) {
      return 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Thrown on every call; the final override keeps subclasses from creating holders through
      // the flat path.
      throw new IllegalStateException("This method should not be called");
   }

   @Override
   public void onBindChildViewHolder(final CVH cvh, final int groupPos, final int childPos, final int expandState, java.util.List<Object> payloads) {
      onBindChildViewHolder(cvh, groupPos, childPos, expandState);
   }

   @Override
   public boolean canSelectGroup(final int groupPos, final boolean selected, final Object payload) {
      // The payload is ignored; only the position and flag reach isGroupSelectable.
      return this.isGroupSelectable(groupPos, selected);
   }

   @Override
   public boolean canSelectChild(final int childPos, final boolean selected, final Object payload) {
      return this.isChildSelectable(childPos, selected);
   }

   @Override
   public boolean isGroupInitiallyExpanded(int groupPosition) {
      // Every group starts collapsed unless a subclass overrides this.
      return false;
   }

   /**
    * Called from {@link #canSelectGroup(int, boolean, Object)}. Returns true by default;
    * subclasses may override it.
    *
    * @param groupPosition The group position
    * @param behaviorChangeRequested The flag passed to {@link #canSelectGroup(int, boolean, Object)}
    * @return True if the group is selectable, false otherwise
    */
   public boolean isGroupSelectable(int groupPosition, boolean behaviorChangeRequested) {
      return true;
   }

   /**
    * Called from {@link #canSelectChild(int, boolean, Object)}. Returns true by default;
    * subclasses may override it.
    *
    * @param childPosition The position passed to {@link #canSelectChild(int, boolean, Object)}
    * @param behaviorChangeRequested The flag passed to {@link #canSelectChild(int, boolean, Object)}
    * @return True if the child is selectable, false otherwise
    */
   public boolean isChildSelectable(int childPosition, boolean behaviorChangeRequested) {
      return true;
   }
}
