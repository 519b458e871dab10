/*
 * A base class for settings rows, so an adapter can bind any row type through the same title and
 * description call.
 */
package com.stepstone.feature.alerts.screen.settings.adapter

import android.view.View
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

abstract class SettingsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(@StringRes titleRes: Int, @StringRes descriptionRes: Int)

    /**
     * Resolves the id through the view's own context and returns the same TextView so calls can be
     * chained.
     */
    protected fun TextView.setTextFromResource(@StringRes textRes: Int): TextView {
        text = context.getString(textRes)
        return this
    }
}
