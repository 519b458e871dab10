/*
 * Base class for settings list rows, each built from a layout resource and a title resource. Its
 * holder binds name and description views, plus an optional switch and an optional label. The row
 * keeps its own checked state, description resource and switch listener, which callers set through
 * the setters. bindHolder then copies these into the holder's views each time the row is bound.
 * The constructor calls the dependency injector on the row itself.
 */
package com.stepstone.base.presentation.settings.view.adapter.row;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.ButterKnife;

import com.stepstone.base.ui.list.BaseRow;
import com.stepstone.base.util.dependencies.DependencyInjector;

public abstract class SCAbstractSettingsRow extends BaseRow<SCAbstractSettingsRow.Holder, Integer> {
    /**
     * The switch state this row wants shown; it is applied on every bind, so a recycled view shows
     * this row's state and not the previous row's.
     */
    private boolean checked;
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;
    /**
     * String resource id for the description text, passed to setText on each bind.
     */
    private int descriptionRes;

    public final class Holder {
        public TextView descriptionTextView;
        public TextView label;
        public TextView nameTextView;
        public SwitchCompat switcher;

        public Holder(View view) {
            ButterKnife.bind(this, view);
        }

        public final TextView getDescriptionTextView() {
            return this.descriptionTextView;
        }

        public final TextView getNameTextView() {
            return this.nameTextView;
        }
    }

    protected SCAbstractSettingsRow(int layoutRes, int titleRes) {
        super(layoutRes, titleRes);
        DependencyInjector.inject(this);
    }

    public final void setDescriptionRes(int descriptionRes) {
        this.descriptionRes = descriptionRes;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
    }

    public final void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
    }

    private final void bindSwitch(SwitchCompat switchCompat) {
        if (switchCompat != null) {
            // The listener is detached before setChecked. Otherwise the programmatic change would
            // fire a listener left by an earlier bind of a recycled view, or this row's own
            // listener.
            switchCompat.setOnCheckedChangeListener(null);
            switchCompat.setChecked(this.checked);
            switchCompat.setOnCheckedChangeListener(this.checkedChangeListener);
        }
    }

    @Override
    protected Holder createHolder(View view) {
        return new Holder(view);
    }

    @Override
    protected void bindHolder(Holder holder, Integer num, Context context) {
        // num is the row's Integer data, used here as the string resource id for the name.
        holder.getNameTextView().setText(num.intValue());
        holder.getDescriptionTextView().setText(this.descriptionRes);
        bindSwitch(holder.switcher);
    }

    @Override
    public int getViewType() {
        return 1;
    }

    /**
     * Does nothing by default; subclasses override it to react when the row is tapped.
     */
    public void onItemClick(AdapterView<?> adapterView, View view, int position, Context context) {
    }
}
