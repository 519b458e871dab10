/*
 * Initial, clickable save state: it shows the outline heart with the save description, and a tap
 * moves the button to the saved state.
 */
package app.savebutton

import android.view.View
import app.resources2.StringResourceIds
import com.stepstone.base.common.component.heart.SaveButton

class SaveButtonAddState : SaveButtonState() {
    override fun onClick(v: View) {
        stateContext.setState(SaveButtonSavedState())
    }

    override fun attach(saveButton: SaveButton) {
        super.attach(saveButton)
        stateContext.setClickable(true)
        saveButton.setOutlineIcon()
        setContentDescriptionRes(StringResourceIds.sc_content_description_star_save_offer)
    }
}
