/*
 * State reached after a tap: the button becomes non-clickable and clicks do nothing; this class
 * does not change the icon or description.
 */
package app.savebutton

import android.view.View
import com.stepstone.base.common.component.heart.SaveButton

class SaveButtonSavedState : SaveButtonState() {
    override fun onClick(v: View) {
    }

    override fun attach(saveButton: SaveButton) {
        super.attach(saveButton)
        stateContext.setClickable(false)
    }
}
