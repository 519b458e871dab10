package co.solmetro.android.core.view.recycler;

/**
 * An adapter that GCRecyclerView lets settle before it saves its scroll state.
 */
public interface ScrollAdapter {

    void prepareForStateSave();
}
