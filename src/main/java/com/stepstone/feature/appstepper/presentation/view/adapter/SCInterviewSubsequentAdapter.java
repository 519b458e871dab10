/*
 * Shows interviews in a RecyclerView list. Each row has a contact line, a formatted date, an
 * optional address and a settings icon that opens an edit/delete popup menu. ListAdapter diffs
 * each new list with DIFF_CALLBACK. onCreateViewHolder inflates a row and gives the holder the
 * shared date formatter and whatever listener the adapter holds at that moment. onBindViewHolder
 * hands the item to the holder's bind. A tap on the settings icon runs SettingsClickAction, which
 * opens the popup, and the chosen menu item calls the listener with the interview the popup was
 * opened for.
 */
package com.stepstone.feature.appstepper.presentation.view.adapter;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.stepstone.base.data.model.Interview;
import com.stepstone.base.util.SCDateFormatter;
import com.stepstone.base.util.view.ViewClickBinder;
import com.stepstone.feature.appstepper.R;
import com.stepstone.feature.appstepper.presentation.view.listener.InterviewSettingsListener;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SCInterviewSubsequentAdapter extends ListAdapter<Interview, SCInterviewSubsequentAdapter.InterviewViewHolder> {

    /**
     * One formatter instance, passed to every holder this adapter creates.
     */
    private final SCDateFormatter dateFormatter;

    /**
     * The holder is also the popup's item-click listener, so the popup and the menu handling share
     * the interview field below.
     */
    public static final class InterviewViewHolder extends RecyclerView.ViewHolder implements PopupMenu.OnMenuItemClickListener {

        private final View rootView;

        private final SCDateFormatter dateFormatter;

        /**
         * Captured once at construction; a later call to setInterviewSettingsListener does not
         * reach holders that already exist.
         */
        private final InterviewSettingsListener interviewSettingsListener;

        // Padding of the date as inflated, so rows with an address get it back after recycling.
        private final int[] datePadding;

        /**
         * Written only by showPopupMenu and read by onMenuItemClick, so it always names the
         * interview whose popup was opened last.
         */
        private Interview interview;

        public InterviewViewHolder(final View view,
                                   final SCDateFormatter dateFormatter,
                                   final InterviewSettingsListener interviewSettingsListener) {
            super(view);
            this.rootView = view;
            this.dateFormatter = dateFormatter;
            this.interviewSettingsListener = interviewSettingsListener;
            final TextView dateView = view.findViewById(R.id.interviewItemDate);
            // Read before any bind runs, so these are the layout's own values and not padding left
            // over from an earlier row.
            this.datePadding = new int[] {dateView.getPaddingLeft(), dateView.getPaddingTop(),
                dateView.getPaddingRight(), dateView.getPaddingBottom()};
        }

        /**
         * Every view is set on each call, because a recycled row still shows whatever the previous
         * item put there.
         */
        public final void bind(final Interview interview) {
            final CharSequence contactName = interview.getContactName();
            // A null or empty name falls back to a fixed string, so the row never shows a blank
            // contact line.
            if (contactName == null || contactName.length() == 0) {
                final TextView interviewItemContactName = rootView.findViewById(R.id.interviewItemContactName);
                interviewItemContactName.setText(rootView.getContext().getString(R.string.sc_appstepper_sheet_subsequent_interview_item_contact_without_name));
            } else {
                final TextView interviewItemContactName = rootView.findViewById(R.id.interviewItemContactName);
                // The name is inserted as a format argument into the string resource.
                interviewItemContactName.setText(
                    rootView.getContext().getString(
                        R.string.sc_appstepper_sheet_subsequent_interview_item_contact_name, interview.getContactName()));
            }

            final TextView interviewItemDate = rootView.findViewById(R.id.interviewItemDate);
            interviewItemDate.setText(dateFormatter.formatDateTime(interview.getDate()));

            final TextView interviewItemAddress = rootView.findViewById(R.id.interviewItemAddress);
            interviewItemAddress.setText(interview.getAddress());

            final CharSequence address = interview.getAddress();
            // Both branches are needed because a row may be recycled from the other case. For
            // example, a row bound with no address gets its date padding set to (none, none, none,
            // medium); if it is later rebound with an address, the else branch restores the four
            // values captured at construction.
            if (address == null || address.length() == 0) {
                final TextView addressView = rootView.findViewById(R.id.interviewItemAddress);
                addressView.setVisibility(View.GONE);
                adjustDatePadding(rootView);
            } else {
                final TextView addressView = rootView.findViewById(R.id.interviewItemAddress);
                addressView.setVisibility(View.VISIBLE);
                interviewItemDate.setPadding(datePadding[0], datePadding[1], datePadding[2], datePadding[3]);
            }

            final ImageView interviewItemSettings = rootView.findViewById(R.id.interviewItemSettings);

            // A new action is bound on each call so that the click refers to the interview now in
            // the row, not to an earlier one.
            ViewClickBinder.bind(interviewItemSettings, new SettingsClickAction(interview));
        }

        // Without an address row the date keeps only a bottom margin.
        private void adjustDatePadding(final View view) {
            // Both sizes are read from dimension resources as whole pixels.
            final int bottomPadding = view.getContext().getResources().getDimensionPixelSize(R.dimen.sc_margin_medium);
            final int otherPadding = view.getContext().getResources().getDimensionPixelSize(R.dimen.sc_margin_none);
            final TextView dateView = view.findViewById(R.id.interviewItemDate);
            dateView.setPadding(otherPadding, otherPadding, otherPadding, bottomPadding);
        }

        /**
         * Implements Kotlin's Function0 so it can be passed to ViewClickBinder; invoke returns
         * Unit.INSTANCE, which is Kotlin's no-value result.
         */
        private final class SettingsClickAction implements Function0<Unit> {
            final Interview interview;

            SettingsClickAction(final Interview interview) {
                this.interview = interview;
            }

            @Override
            public Unit invoke() {
                onSettingsClicked();
                return Unit.INSTANCE;
            }

            public void onSettingsClicked() {
                showPopupMenu(rootView, interview);
            }
        }

        private void showPopupMenu(final View view, final Interview interview) {
            // Stored before the menu is shown, so any later item click acts on this interview.
            this.interview = interview;
            // The popup is anchored to the settings icon and aligned to its end edge, with no
            // default style attribute (0) and InterviewPopupMenu as the style resource.
            final PopupMenu popupMenu = new PopupMenu(view.getContext(), view.findViewById(R.id.interviewItemSettings),
                Gravity.END, 0, R.style.InterviewPopupMenu);
            popupMenu.inflate(R.menu.sc_subsuequent_interview_settings);
            popupMenu.setOnMenuItemClickListener(this);
            popupMenu.show();
        }

        /**
         * Returns true only for the edit or delete items, after calling the matching listener
         * method; a null item or any other id returns false, leaving the click unhandled.
         */
        @Override public boolean onMenuItemClick(final MenuItem item) {
            final Integer itemId = item != null ? item.getItemId() : null;

            if (itemId != null && itemId == R.id.editInterview) {
                // The field is set before the popup opens, so a menu click reaches here with an
                // interview; if none is set, the method throws instead of calling the listener.
                if (interview == null) {
                    throw new NullPointerException();
                }
                this.interviewSettingsListener.onEditInterview(interview);
                return true;
            }

            if (itemId != null && itemId == R.id.deleteInterview) {
                if (interview == null) {
                    throw new NullPointerException();
                }
                this.interviewSettingsListener.onDeleteInterview(interview);
                return true;
            }
            return false;
        }
    }

    /**
     * Rows are matched by interview id and compared with equals. An interview whose id stays the
     * same but whose fields changed is therefore rebound in place rather than removed and
     * inserted.
     */
    private static final DiffUtil.ItemCallback<Interview> DIFF_CALLBACK = new DiffUtil.ItemCallback<Interview>() {
        @Override
        public boolean areContentsTheSame(final Interview oldItem, final Interview newItem) {
            return oldItem.equals(newItem);
        }

        @Override public boolean areItemsTheSame(final Interview oldItem, final Interview newItem) {
            return oldItem.getId() == newItem.getId();
        }
    };

    /**
     * Read only in onCreateViewHolder, so it must be set before the RecyclerView creates its rows.
     */
    public InterviewSettingsListener interviewSettingsListener;

    @Inject
    public SCInterviewSubsequentAdapter(final SCDateFormatter dateFormatter) {
        super(DIFF_CALLBACK);
        this.dateFormatter = dateFormatter;
    }

    public final void setInterviewSettingsListener(final InterviewSettingsListener interviewSettingsListener) {
        this.interviewSettingsListener = interviewSettingsListener;
    }

    @Override
    public void onBindViewHolder(final InterviewViewHolder holder, final int position) {
        // getItem reads from the list most recently submitted to the ListAdapter.
        holder.bind(getItem(position));
    }

    @Override
    public InterviewViewHolder onCreateViewHolder(final ViewGroup parent,
                                                  final int viewType) {
        final View view =
            LayoutInflater.from(parent.getContext()).inflate(
                R.layout.sc_component_appstepper_sheet_subsequent_interview_item, parent, false);

        // The listener is captured here. Holders created before setInterviewSettingsListener keep
        // the earlier value, which may be null.
        return new InterviewViewHolder(view, dateFormatter, interviewSettingsListener);
    }
}
