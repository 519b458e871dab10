/*
 * An abstract RecyclerView row for one suggestion, with a title, a type icon and a paste icon. The
 * row and the paste icon share one single-click wrapper that forwards to onClick, which tells them
 * apart by view id. A row tap reports the stored suggestion, while a paste tap reports the title
 * text currently shown. Subclasses choose which icons are visible. setSuggestion must be called on
 * each bind so that row taps report the current item.
 */
package com.stepstone.base.common.component.autosuggest.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.stepstone.base.ResourceIds;
import com.stepstone.base.common.component.autosuggest.model.AutoSuggestItem;
import com.stepstone.base.util.view.SCOnSingleClickListener;

public abstract class SCAbstractAutoSuggestViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    TextView suggestionTitle;
    ImageView suggestionTypeIcon;
    ImageView suggestionPasteIcon;

    private final SuggestionViewHolderListener listener;
    /**
     * This one instance serves both the row view and the paste icon, so both taps pass through
     * onSingleClick into onClick.
     */
    private final SCOnSingleClickListener clickListener = new SCOnSingleClickListener() {
        @Override
        public void onSingleClick(View v) {
            SCAbstractAutoSuggestViewHolder.this.onClick(v);
        }
    };

    private AutoSuggestItem suggestion;

    public SCAbstractAutoSuggestViewHolder(View itemView, SuggestionViewHolderListener listener) {
        super(itemView);
        this.listener = listener;
        // Binding must come before the paste icon listener is set, because suggestionPasteIcon
        // stays null until it is bound.
        ButterKnife.bind(this, itemView);
        itemView.setOnClickListener(clickListener);
        suggestionPasteIcon.setOnClickListener(clickListener);
    }

    public void setTitle(CharSequence title) {
        suggestionTitle.setText(title);
    }

    /**
     * INVISIBLE keeps the icon's layout space, so the title's position does not shift when icons
     * are hidden.
     */
    protected void hideTypeIcon() {
        setIconVisibility(suggestionTypeIcon, View.INVISIBLE);
    }

    protected void hidePasteIcon() {
        setIconVisibility(suggestionPasteIcon, View.INVISIBLE);
    }

    protected void showTypeIcon() {
        setIconVisibility(suggestionTypeIcon, View.VISIBLE);
    }

    protected void showPasteIcon() {
        setIconVisibility(suggestionPasteIcon, View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        // With a null listener all taps are ignored, and a tap on any view whose id matches
        // neither branch reports nothing.
        if (listener != null) {
            int id = v.getId();
            if (id == ResourceIds.sc_auto_suggest_item_layout) {
                listener.onSuggestionClicked(suggestion);
            } else if (id == ResourceIds.sc_auto_suggest_image_view_paste) {
                // A paste reports the displayed title text, not a field read from the stored
                // suggestion.
                listener.onSuggestionPasted(suggestionTitle.getText().toString());
            }
        }
    }

    /**
     * Until this is called, a row tap reports null to the listener.
     */
    public void setSuggestion(AutoSuggestItem suggestion) {
        this.suggestion = suggestion;
    }

    private void setIconVisibility(ImageView imageView, int visibility) {
        imageView.setVisibility(visibility);
    }
}
