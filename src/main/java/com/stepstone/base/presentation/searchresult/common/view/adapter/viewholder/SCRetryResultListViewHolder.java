/*
 * Row holder for the end-of-list retry item. Its factory inflates the retry layout into the list
 * without attaching it, and the constructor wires the retry button's click to the optional onRetry
 * action. Clicking does nothing beyond invoking that action when one is present.
 */
package com.stepstone.base.presentation.searchresult.common.view.adapter.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.stepstone.base.R;
import com.stepstone.base.presentation.searchresult.common.view.adapter.wrapper.item.EndOfListItem;
import com.stepstone.base.util.view.ViewClickBinder;

public final class SCRetryResultListViewHolder extends ResultsItemViewHolder<EndOfListItem> {
    public static final Companion Companion = new Companion(null);
    @BindView(R.id.sc_view_offers_retry_button)
    protected Button retryButton;
    /**
     * Nullable action. A null value leaves the button clickable but without effect.
     */
    private final Function0<Unit> onRetry;

    public SCRetryResultListViewHolder(View itemView, Function0<Unit> onRetry) {
        super(itemView);
        Intrinsics.checkParameterIsNotNull(itemView, "itemView");
        this.onRetry = onRetry;
        // By the time the superclass constructor returns, retryButton must already be set. If it
        // is still null, construction throws UninitializedPropertyAccessException.
        Button button = retryButton;
        if (button == null) {
            Intrinsics.throwUninitializedPropertyAccessException("retryButton");
        }
        // The click listener reads onRetry on each click rather than capturing it once, and skips
        // the call when it is null. It returns Unit.INSTANCE because the binder expects a
        // Function0.
        ViewClickBinder.bind(button, (Function0<Unit>) new Function0<Unit>() {
            @Override
            public Unit invoke() {
                Function0<Unit> callback = SCRetryResultListViewHolder.this.onRetry;
                if (callback != null) {
                    callback.invoke();
                }
                return Unit.INSTANCE;
            }
        });
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Make RetryView
         * @param parent: ResultList
         * @param onRetry: retry action, or null
         * @return SCRetryResultListViewHolder
         */
        public final SCRetryResultListViewHolder create(ViewGroup parent, Function0<Unit> onRetry) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            // The third argument, false, inflates with the parent's layout parameters but leaves
            // attaching to the RecyclerView.
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.sc_view_offers_retry, parent, false);
            Companion companion = SCRetryResultListViewHolder.Companion;
            Intrinsics.checkExpressionValueIsNotNull((Object) inflate, "view");
            return new SCRetryResultListViewHolder(inflate, onRetry);
        }
    }
}
