package recentsearch;

import android.view.View;

/**
 * Clicks on the rows of the search form's list (recent searches, search button, language row).
 * Java, so Kotlin callers read isSearchEnabled() as a property.
 */
public interface SearchListClickListener {

    void onItemClick(View clickedView, int position);

    void onItemLongClick(View clickedView, int position);

    void onRemoveClick(int position);

    boolean isSearchEnabled();
}
