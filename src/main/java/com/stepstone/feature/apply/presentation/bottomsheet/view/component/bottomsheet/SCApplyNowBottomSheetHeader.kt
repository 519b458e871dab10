/*
 * Header bar for the apply bottom sheet: it inflates its own layout, shows a title line and wires
 * two buttons to the hosting activity. The close arrow asks the SCBottomSheetApplyActivity context
 * to close the sheet. The menu button opens a popup built from the apply menu and passes each
 * chosen item to the activity's onOptionsItemSelected, so the activity's own menu handling serves
 * both places.
 */
package com.stepstone.feature.apply.presentation.bottomsheet.view.component.bottomsheet

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import com.stepstone.base.util.view.ViewClickBinder
import com.stepstone.feature.apply.Layouts
import com.stepstone.feature.apply.Menus
import com.stepstone.feature.apply.ViewIds
import com.stepstone.feature.apply.presentation.bottomsheet.view.SCBottomSheetApplyActivity

class SCApplyNowBottomSheetHeader @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val title: TextView by ViewClickBinder.bindView(this, ViewIds.sc_component_apply_now_bottom_sheet_web_view_url_address)
    private val arrowButton: View by ViewClickBinder.bindView(this, ViewIds.sc_component_apply_now_bottom_sheet_web_view_close_arrow_icon)
    private val menuButton: View by ViewClickBinder.bindView(this, ViewIds.sc_component_apply_now_bottom_sheet_web_view_menu_icon)

    init {
        // Inflation runs first and attaches the layout to this view, so the bound title and
        // buttons exist before click actions are set on them.
        LayoutInflater.from(context).inflate(Layouts.sc_component_apply_now_bottom_sheet_header, this, true)
        orientation = VERTICAL
        ViewClickBinder.setOnClickAction(arrowButton, ::onCloseArrowClicked)
        ViewClickBinder.setOnViewClickAction(menuButton, ::onMenuButtonClicked)
    }

    /**
     * LinearLayout does not pass the enabled state on to its children, so both buttons are set
     * here to stop clicks while the header is disabled.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        arrowButton.isEnabled = enabled
        menuButton.isEnabled = enabled
    }

    private fun onCloseArrowClicked() {
        (context as SCBottomSheetApplyActivity).closeBottomSheet()
    }

    private fun onMenuButtonClicked(view: View) {
        PopupMenu(context, view).apply {
            inflate(Menus.sc_activity_apply)
            // Returning true marks the item as handled once the activity has processed it.
            setOnMenuItemClickListener {
                (context as Activity).onOptionsItemSelected(it)
                return@setOnMenuItemClickListener true
            }
            show()
            (context as Activity).openContextMenu(view)
        }
    }

    fun setTitle(text: String) {
        title.text = text
    }
}
