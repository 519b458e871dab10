/*
 * Base for SCStar states that also handle clicks; attach runs the base attach first and then
 * injects fields such as starViewUtil from stateContext's activity, so injected fields are usable
 * only after attach.
 */
package com.stepstone.base.common.component.star.state

import android.view.View
import com.stepstone.base.common.component.star.SCStar
import com.stepstone.base.util.state.StateBase
import com.stepstone.base.util.di.ObjectInjector
import com.stepstone.base.util.view.SCStarViewUtil
import javax.inject.Inject

abstract class StarState : StateBase<SCStar>(), View.OnClickListener {

    @Inject
    lateinit var starViewUtil: SCStarViewUtil

    protected fun getStringById(id: Int): String =
            stateContext.context.getString(id)

    /**
     * The resource id is resolved through the star's context before being set as the star's
     * content description.
     */
    protected fun setContentDescriptionFromResource(id: Int) = stateContext.setContentDescription(getStringById(id))

    override fun attach(star: SCStar) {
        super.attach(star)
        ObjectInjector.inject(this, stateContext.provideActivity())
    }
}
