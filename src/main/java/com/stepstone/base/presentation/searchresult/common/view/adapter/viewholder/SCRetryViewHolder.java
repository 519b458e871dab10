/*
 * Shows a retry row in the search results list and runs a caller-supplied action when its button
 * is clicked. Creator inflates the row layout and builds the holder. The constructor then wires
 * the button, which must already be bound, to RetryClickAction, which calls the stored retryAction
 * if one was given.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.content.RetryListItem;
import com.stepstone.base.util.view.ViewClickBinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SCRetryViewHolder extends BaseContentViewHolder<RetryListItem> {

    /**
     * Shared Creator instance; its create method is how holders are built from a parent view
     * group.
     */
    public static final Creator creator = new Creator(null);

    /**
     * May be null, in which case clicks do nothing.
     */
    private final Function0<Unit> retryAction;

    public SCRetryViewHolder(View itemView, Function0<Unit> retryAction) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");

        // Set before the click is bound; RetryClickAction reads this field each time the button is
        // clicked.
        this.retryAction = retryAction;

        // retryButton must already be filled when this runs (SCRetryViewHolder_ViewBinding assigns
        // it); if it is still null, construction fails with an uninitialized-property exception.
        Button retryButton = this.retryButton;
        if (retryButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retryButton");
            throw null;
        }
        ViewClickBinder.bindClick(retryButton, new RetryClickAction());
    }

    /**
     * A zero-argument function object, since arity 0 is passed to Lambda; its invoke returns Unit
     * whatever the action yields.
     */
    private final class RetryClickAction extends Lambda implements Function0 {
        RetryClickAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            onRetryClicked();
            return Unit.INSTANCE;
        }

        private void onRetryClicked() {
            Function0<Unit> action = retryAction;
            // A null action makes the click a no-op instead of a failure.
            if (action != null) {
                Unit result = action.invoke();
            }
        }
    }

    protected Button retryButton;

    public static final class Creator {
        private Creator() {
        }

        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        public final SCRetryViewHolder create(ViewGroup parent, Function0<Unit> retryAction) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");

            // Inflating against parent with attachToRoot false gives the row the parent's layout
            // parameters without adding the row to parent.
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutResources.sc_view_offers_retry, parent, false);
            Object companion = SCRetryViewHolder.creator;
            // Throws if inflation returned null, before the holder is built.
            Intrinsics.checkExpressionValueIsNotNull(view, "view");
            return new SCRetryViewHolder(view, retryAction);
        }
    }
}
