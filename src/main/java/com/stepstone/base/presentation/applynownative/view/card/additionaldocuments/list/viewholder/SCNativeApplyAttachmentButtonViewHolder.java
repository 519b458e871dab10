/*
 * Shows the add button row of the additional documents list and forwards its clicks to the card
 * listener as an add attachment request. The companion inflates the row layout and builds the
 * holder, the constructor binds the button, and bind wires the click each time the row is bound.
 */
package com.stepstone.base.presentation.applynownative.view.card.additionaldocuments.list.viewholder;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.AppResources;
import app.profile.model.Attachment;
import com.stepstone.base.presentation.applynownative.view.card.ApplyNowCardListener;

public final class SCNativeApplyAttachmentButtonViewHolder extends AttachmentViewHolder {

    public static final Companion companion = new Companion();
    @BindView(AppResources.ResourceIds.sc_component_additional_documents_add_button) public Button button;

    public static final class Companion {
        private Companion() {}

        /**
         * Inflates with attachToRoot false because the RecyclerView attaches the row itself. The
         * parent is still passed so its layout params apply.
         */
        public final SCNativeApplyAttachmentButtonViewHolder create(
                ViewGroup parent,
                @Nullable ApplyNowCardListener listener) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            View view = layoutInflater.inflate(AppResources.LayoutRes.sc_component_document_button, parent, false);
            return new SCNativeApplyAttachmentButtonViewHolder(view, listener);
        }

    }

    public SCNativeApplyAttachmentButtonViewHolder(
            @NonNull View view,
            @Nullable ApplyNowCardListener listener) {
        super(view, listener);
        // Runs after super so itemView is set. The button field stays null until this binding
        // runs.
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bind(@NonNull Attachment attachment) {
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The listener is fetched at click time and may be null, in which case the tap
                // does nothing.
                ApplyNowCardListener listener = getListener();
                if (listener != null) {
                    listener.onAddAttachmentClick();
                }
            }
        });
    }
}
