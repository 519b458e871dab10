package com.stepstone.base.presentation

import g00.u_2
import javax.inject.Inject
import javax.inject.Singleton
import scheduling.UIThread

@Singleton
class SCUIThread @Inject constructor() : UIThread {

    /**
     * Resolved on every access rather than cached.
     */
    override val mainThread: u_2
        get() = i00.a_2.a()
}
