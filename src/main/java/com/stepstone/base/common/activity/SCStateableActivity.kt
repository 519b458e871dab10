/*
 * Adds a state changer, typed by the subclass's state holder and built from this activity and the
 * tracker manager, which can be used only after onCreate returns.
 */
package com.stepstone.base.common.activity

import android.os.Bundle
import app.state.StateHolder
import app.state.StateContext as StateableScreen
import com.stepstone.base.util.state.SCStateChanger

abstract class SCStateableActivity<STATE : StateHolder<*>> : SCActivity(), StateableScreen {
    protected lateinit var stateChanger: SCStateChanger<STATE>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        stateChanger = SCStateChanger(this, trackerManager)
    }
}
