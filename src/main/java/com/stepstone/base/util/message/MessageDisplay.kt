/*
 * Single-method contract for showing a MessageResource.
 */
package com.stepstone.base.util.message

interface MessageDisplay {
    fun show(message: MessageResource)
}
