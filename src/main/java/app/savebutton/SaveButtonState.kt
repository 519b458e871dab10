/*
 * Base for save-button states. Each state is a StateHolder over the SaveButton and also acts as
 * its click listener. Helpers resolve string resources through the button's context and set tinted
 * heart icons. Subclasses call super.attach first, and then use stateContext to apply
 * clickability, icon and description.
 */
package app.savebutton

import android.view.View
import android.widget.ImageView
import app.resources2.DrawableIds
import app.state.StateHolder
import app.theme2.R
import app.theme2.getColorAttribute
import com.stepstone.base.common.component.heart.SaveButton
import tint.getTintedDrawable

abstract class SaveButtonState : StateHolder<SaveButton>(), View.OnClickListener {

    /**
     * Resolves the resource through the attached button's context, so it only works after attach
     * has set stateContext.
     */
    protected fun getLabel(stringRes: Int): String {
        return stateContext.context.getString(stringRes)
    }

    protected fun setContentDescriptionRes(stringRes: Int) {
        stateContext.setContentDescription(getLabel(stringRes))
    }

    /**
     * Outline heart tinted with brandSaveNotSelectedIconColor, falling back to 0 if the attribute
     * is unresolved; with a null context the image is set to null.
     */
    protected fun ImageView.setOutlineIcon() {
        setImageDrawable(
            context?.let {
                it.getTintedDrawable(
                    DrawableIds.ic_heart_outline_24dp,
                    getColorAttribute(context, R.attr.brandSaveNotSelectedIconColor, 0),
                    false,
                )
            },
        )
    }

    /**
     * Filled heart tinted with the theme's colorPrimary, falling back to 0 if it is unresolved;
     * with a null context the image is cleared.
     */
    protected fun ImageView.setFilledIcon() {
        setImageDrawable(
            context?.let {
                it.getTintedDrawable(
                    DrawableIds.ic_heart_filled_24dp,
                    getColorAttribute(context, androidx.appcompat.R.attr.colorPrimary, 0),
                    false,
                )
            },
        )
    }
}
