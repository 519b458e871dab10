/*
 * Injectable class that holds a private list of behaviours, which starts out empty.
 */
package com.stepstone.base.core.ui.utils.webview.webclient.redirection

import javax.inject.Inject

class SCLinkBehaviourManager @Inject constructor() {
    private val behaviours: MutableList<Any> = mutableListOf()
}
