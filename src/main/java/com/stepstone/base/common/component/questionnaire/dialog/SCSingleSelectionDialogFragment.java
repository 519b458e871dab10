/*
 * Shows a single-choice dialog over a list of RadioButtonOption entries and reports the outcome as
 * a broadcast through the injected SCAndroidObjectsFactory. Companion.newInstance stores items,
 * selectedId and title in the arguments bundle, and three lazy delegates read them back on first
 * use. onCreateDialog builds an SCSingleSelectionDialogCustomView from the items, applies the
 * stored selection and wraps the view in an AlertDialog with save and cancel buttons. Save
 * broadcasts the chosen option, while cancel and onCancel broadcast with no option.
 * onSaveInstanceState writes the current selection back into the arguments so that a recreated
 * dialog starts with it.
 */
package com.stepstone.base.common.component.questionnaire.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import app.labels.StringResources;
import com.stepstone.base.common.fragment.SCDialogFragment;
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory;
import com.stepstone.base.domain.model.questionnaire.dropdown.option.RadioButtonOption;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.ArrayList;

import javax.inject.Inject;

public final class SCSingleSelectionDialogFragment extends SCDialogFragment {
    // Property metadata of the lazily read fragment arguments: items, title, selectedId.
    static final KProperty[] ARGUMENT_PROPERTIES = {Reflection.property1(new PropertyReference1Impl(Reflection.a(SCSingleSelectionDialogFragment.class), "items", "getItems()Ljava/util/ArrayList;")), Reflection.property1(new PropertyReference1Impl(Reflection.a(SCSingleSelectionDialogFragment.class), "title", "getTitle()Ljava/lang/String;")), Reflection.property1(new PropertyReference1Impl(Reflection.a(SCSingleSelectionDialogFragment.class), "selectedId", "getSelectedId()I"))};
    public static final Companion Companion = new Companion(null);
    /**
     * Set by SCSingleSelectionDialogFragment__MemberInjector; it must be injected before any
     * broadcast is sent, or sendSelectionBroadcast throws.
     */
    @Inject
    public SCAndroidObjectsFactory androidObjectsFactory;
    /**
     * Assigned in onCreateDialog; the click listeners and onSaveInstanceState throw
     * UninitializedPropertyAccessException if they run before that.
     */
    private SCSingleSelectionDialogCustomView customView;
    /**
     * Each delegate reads its argument once and caches it for the life of this instance; because
     * the defaults are null, a missing or wrongly typed argument throws IllegalArgumentException
     * on first access.
     */
    private final Lazy itemsDelegate = LazyKt.lazy(new ItemsArgument(this, "items", null));
    private final Lazy selectedIdDelegate = LazyKt.lazy(new SelectedIdArgument(this, "selectedId", null));
    private final Lazy titleDelegate = LazyKt.lazy(new TitleArgument(this, "title", null));

    public static final class Companion {
        private Companion() {
        }

        /**
         * Items are stored as a Serializable, selectedId as an int and title as a String, which
         * matches the instanceof checks in ItemsArgument, SelectedIdArgument and TitleArgument;
         * null items or a null title throw here.
         */
        public final SCSingleSelectionDialogFragment newInstance(ArrayList<RadioButtonOption> items, int selectedId, String title) {
            Intrinsics.checkParameterIsNotNull(items, "items");
            Intrinsics.checkParameterIsNotNull(title, "title");
            SCSingleSelectionDialogFragment fragment = new SCSingleSelectionDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("items", items);
            bundle.putInt("selectedId", selectedId);
            bundle.putString("title", title);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private final String getDialogTitle() {
        Lazy delegate = this.titleDelegate;
        KProperty property = ARGUMENT_PROPERTIES[1];
        return (String) delegate.getValue();
    }

    private final ArrayList<RadioButtonOption> getItems() {
        Lazy delegate = this.itemsDelegate;
        KProperty property = ARGUMENT_PROPERTIES[0];
        return (ArrayList) delegate.getValue();
    }

    private final int getSelectedId() {
        Lazy delegate = this.selectedIdDelegate;
        KProperty property = ARGUMENT_PROPERTIES[2];
        // The boxed Integer from the delegate is unboxed, and onCreateDialog applies it to the
        // view as an index.
        return ((Number) delegate.getValue()).intValue();
    }

    /**
     * Does nothing when no activity is attached. A null option produces the same action with no
     * "selectedItem" extra, which is the form both cancel paths use.
     */
    private final void sendSelectionBroadcast(RadioButtonOption radioButtonOption) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent("com.stepstone.base.DROP_DOWN_CHANGED_EVENT");
            if (radioButtonOption != null) {
                intent.putExtra("selectedItem", radioButtonOption);
            }
            SCAndroidObjectsFactory factory = this.androidObjectsFactory;
            if (factory != null) {
                factory.getBroadcastManager(activity).sendBroadcast(intent);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("androidObjectsFactory");
                throw null;
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        // Cancelling the dialog, for example with back, also broadcasts an empty selection.
        super.onCancel(dialogInterface);
        sendSelectionBroadcast(null);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // With no activity the method ends in throwNpe below, so it must run while the fragment is
        // attached.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            this.customView = new SCSingleSelectionDialogCustomView(activity, getItems());
            SCSingleSelectionDialogCustomView view = this.customView;
            if (view != null) {
                // Applied once the view and its adapter exist; after recreation this is the index
                // saved in onSaveInstanceState.
                view.setSelectedIndex(getSelectedId());
                // The title, the save label with its listener and the cancel label with its
                // listener are passed along the builder chain, and the custom view follows before
                // the dialog is created.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity).b((CharSequence) getDialogTitle()).b(StringResources.sc_lbl_save, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        SCSingleSelectionDialogCustomView selectionView = SCSingleSelectionDialogFragment.this.customView;
                        if (selectionView == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("customView");
                            throw null;
                        }
                        RadioButtonOption selectedItem = selectionView.getSelectedItem();
                        k.a.a.a("Selected Item: %s", selectedItem != null ? selectedItem.getLabel() : null);
                        // Save with nothing selected only dismisses and sends no broadcast.
                        if (selectedItem != null) {
                            SCSingleSelectionDialogFragment.this.sendSelectionBroadcast(selectedItem);
                        }
                        SCSingleSelectionDialogFragment.this.dismiss();
                    }
                }).a(StringResources.sc_alert_dialog_cancel_button, new DialogInterface.OnClickListener() {
                    @Override
                    public final void onClick(DialogInterface dialogInterface, int which) {
                        // Unlike save, this path always broadcasts, with no option.
                        SCSingleSelectionDialogFragment.this.dismiss();
                        SCSingleSelectionDialogFragment.this.sendSelectionBroadcast(null);
                    }
                });
                SCSingleSelectionDialogCustomView view2 = this.customView;
                if (view2 != null) {
                    AlertDialog dialog = builder.b(view2).a();
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "AlertDialog.Builder(acti\u2026ew)\n            .create()");
                    return dialog;
                }
                Intrinsics.throwUninitializedPropertyAccessException("customView");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("customView");
            throw null;
        }
        Intrinsics.throwNpe();
        throw null;
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Intrinsics.checkParameterIsNotNull(bundle, "outState");
        super.onSaveInstanceState(bundle);
        // Overwriting "selectedId" keeps the user's current choice, because a recreated fragment's
        // delegate reads this value instead of the one from newInstance; the delegate of this
        // instance keeps the value it already read.
        Bundle arguments = getArguments();
        if (arguments != null) {
            SCSingleSelectionDialogCustomView view = this.customView;
            if (view != null) {
                arguments.putInt("selectedId", view.getSelectedIndex());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("customView");
                throw null;
            }
        }
    }
}
