package recyclerview.adapters;

import androidx.recyclerview.widget.RecyclerView;

import wrapper.AdapterEntry;
import wrapper.AlertIntentFactory;
import wrapper.ExternalBrowserIntentFactory;
import wrapper.TraversalFrame;
import wrapper.TraversalPath;

public class AdapterTraversal {

  private static final int PARENT_ADAPTER_TRANSLATION_FAILED = -1;

  /**
   * Walks from {@code fromAdapter} through wrapping adapters, translating {@code atFlatPosition}
   * at each step. Returns the resulting position, or -1 if {@code toAdapter} or {@code withItem}
   * is not matched. The steps taken are recorded in {@code listener} if given.
   */
  public static int traverseToTarget(
      RecyclerView.Adapter fromAdapter,
      RecyclerView.Adapter toAdapter,
      Object withItem,
      int atFlatPosition,
      TraversalPath listener) {
    TraversalFrame frameIntermediate = new TraversalFrame();

    // Cleared on entry and again on failure, so the listener holds a path only when a position is
    // returned.
    if (listener != null) listener.clear();
    RecyclerView.Adapter adapterCurrent = fromAdapter;
    // A null start fails at once, before anything is appended.
    if (adapterCurrent == null) return -1;

    if (listener != null) listener.appendAdapter(new AdapterEntry(adapterCurrent, null));

    // Start traversal loop
    int positionCurrent = atFlatPosition;
    Object betweenItem = null;

    // If fromAdapter is already toAdapter, atFlatPosition comes back unchanged with no steps
    // taken.
    while (positionCurrent != PARENT_ADAPTER_TRANSLATION_FAILED && adapterCurrent != toAdapter) {
      if (adapterCurrent instanceof ExternalBrowserIntentFactory) {
        ExternalBrowserIntentFactory expandableAdapter = (ExternalBrowserIntentFactory) adapterCurrent;
        // The one frame is reused for every step; clearing it keeps values from the previous step
        // from leaking into this one.
        frameIntermediate.clear();
        expandableAdapter.unwrapPosition(frameIntermediate, positionCurrent);
        positionCurrent = frameIntermediate.position;
        betweenItem = frameIntermediate.item;

        // Record valid steps in the path
        if (frameIntermediate.isValid()) {
          if (listener != null) listener.appendFrame(frameIntermediate);
        }
        adapterCurrent = frameIntermediate.adapter;
        // With a null toAdapter the walk ends here or at the first non-wrapping adapter, keeping
        // the last translated position.
        if (adapterCurrent == null) {
          break;
        }
      } else { // Not a wrapping adapter: stop here
        // A non-wrapping adapter that is not the target means toAdapter is unreachable.
        if (toAdapter != null) positionCurrent = PARENT_ADAPTER_TRANSLATION_FAILED;
        break;
      }
    }

    // Fail if the target adapter was not reached
    if (toAdapter != null && adapterCurrent != toAdapter)
      positionCurrent = PARENT_ADAPTER_TRANSLATION_FAILED;
    // Fail if the item does not match
    if (withItem != null && betweenItem != withItem)
      positionCurrent = PARENT_ADAPTER_TRANSLATION_FAILED;
    // withItem is compared by identity with the last step's item only; with no step taken that
    // item is null, so any non-null withItem fails.
    if (positionCurrent == PARENT_ADAPTER_TRANSLATION_FAILED && listener != null) {
      listener.clear();
    }

    return positionCurrent;
  }

  public static int findTargetPosition(
      RecyclerView.Adapter fromAdapter, RecyclerView.Adapter toAdapter, int atFlatPosition) {
    // No item check and no recorded path.
    return traverseToTarget(fromAdapter, toAdapter, null, atFlatPosition, null);
  }

  /**
   * Follows getWrappedAdapter down the chain and returns null at the first adapter that neither
   * matches nor wraps another, including a null adapter.
   */
  public static <T> T findAncestor(RecyclerView.Adapter adapter, Class<T> ancestorClass) {
    if (ancestorClass.isInstance(adapter)) {
      return ancestorClass.cast(adapter);
    } else if (adapter instanceof AlertIntentFactory) {
      return findAncestor(((AlertIntentFactory) adapter).getWrappedAdapter(), ancestorClass);
    } else {
      return null;
    }
  }
}
