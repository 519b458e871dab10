/*
 * Clickable state for an already saved listing: it shows the filled heart with the remove
 * description, and a tap moves the button to SaveButtonSavedState.
 */
package app.savebutton

import android.view.View
import app.resources2.StringResourceIds
import com.stepstone.base.common.component.heart.SaveButton

class SaveButtonRemoveState : SaveButtonState() {
    override fun onClick(v: View) {
        stateContext.setState(SaveButtonSavedState())
    }

    override fun attach(saveButton: SaveButton) {
        super.attach(saveButton)
        stateContext.setClickable(true)
        stateContext.setFilledIcon()
        setContentDescriptionRes(StringResourceIds.sc_content_description_star_remove_offer)
    }
}
