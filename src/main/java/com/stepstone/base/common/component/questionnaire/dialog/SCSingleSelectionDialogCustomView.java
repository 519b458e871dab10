/*
 * Shows a list of RadioButtonOption entries in a RecyclerView inside a dialog body and exposes the
 * chosen entry. The constructor calls setupView, which binds contentListView through ButterKnife,
 * gives it a vertical linear layout manager and, when a list is provided, wraps that list in a
 * SingleSelectionAdapter. The selection getters and the setter all delegate to that adapter, so
 * they throw UninitializedPropertyAccessException if the view was built with a null list.
 */
package com.stepstone.base.common.component.questionnaire.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.stepstone.base.core.ui.LayoutResources;
import com.stepstone.base.common.view.SCDialogCustomView;
import com.stepstone.base.common.component.questionnaire.dialog.SingleSelectionAdapter;
import com.stepstone.base.domain.model.questionnaire.dropdown.option.RadioButtonOption;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@SuppressLint("ViewConstructor")
public final class SCSingleSelectionDialogCustomView extends SCDialogCustomView {
    /**
     * Public so the ButterKnife binding can assign it; it stays null until bind runs in setupView.
     */
    public RecyclerView contentListView;

    /**
     * Created only in setupView and only for a non-null list; it is the source of all selection
     * reads and writes.
     */
    private SingleSelectionAdapter adapter;

    public SCSingleSelectionDialogCustomView(Activity activity, List<RadioButtonOption> list) {
        super(activity);
        setupView(activity, list);
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when called before
     * binding.
     */
    public final RecyclerView getContentListView() {
        RecyclerView recyclerView = this.contentListView;
        if (recyclerView != null) {
            return recyclerView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("contentListView");
        throw null;
    }

    @Override
    public int getContentLayout() {
        return LayoutResources.sc_component_single_selection_custom_view;
    }

    /**
     * Returns the index as the adapter reports it; the fragment saves this value into its
     * arguments when it saves state.
     */
    public final int getSelectedIndex() {
        SingleSelectionAdapter singleSelectionAdapter = this.adapter;
        if (singleSelectionAdapter != null) {
            return singleSelectionAdapter.getSelectedIndex();
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final RadioButtonOption getSelectedItem() {
        SingleSelectionAdapter singleSelectionAdapter = this.adapter;
        if (singleSelectionAdapter != null) {
            return singleSelectionAdapter.getSelectedItem();
        }
        Intrinsics.throwUninitializedPropertyAccessException("adapter");
        throw null;
    }

    public final void setContentListView(RecyclerView recyclerView) {
        // Rejects null, so this setter cannot clear the list view.
        Intrinsics.checkParameterIsNotNull(recyclerView, "<set-?>");
        this.contentListView = recyclerView;
    }

    /**
     * Forwards to the adapter; the fragment calls this right after construction with the stored
     * selectedId.
     */
    public final void setSelectedIndex(int index) {
        SingleSelectionAdapter singleSelectionAdapter = this.adapter;
        if (singleSelectionAdapter != null) {
            singleSelectionAdapter.setSelectedIndex(index);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
    }

    public final void setupView(Activity activity, List<RadioButtonOption> list) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Binding must come first: contentListView is null until ButterKnife assigns it, and the
        // check below would throw otherwise.
        ButterKnife.bind(this);
        RecyclerView recyclerView = this.contentListView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("contentListView");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // A null list leaves the RecyclerView without an adapter and leaves the adapter field
        // unset.
        if (list != null) {
            this.adapter = new SingleSelectionAdapter(list);
            RecyclerView recyclerView2 = this.contentListView;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("contentListView");
                throw null;
            }
            SingleSelectionAdapter singleSelectionAdapter = this.adapter;
            if (singleSelectionAdapter != null) {
                recyclerView2.setAdapter(singleSelectionAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
        }
    }
}
