package com.stepstone.base.common.entrypoint

import android.os.Parcelable

/**
 * How a screen was opened. Travels in intents and fragment arguments, so every entry point is
 * Parcelable; subclasses name the source they report and whether they come from a link.
 */
abstract class SCScreenEntryPoint : Parcelable {

    /**
     * Source reported when the entry point opens a screen; null when it reports none.
     */
    open val sourceTag: String? = null

    open val isDeepLink: Boolean = false

    /**
     * True when the entry point leads straight into the apply form.
     */
    open val isApplyFlow: Boolean = false

    /**
     * Name tracked for the page the entry point opens; the source tag unless a subclass names one.
     */
    open fun getTrackingName(): String? = sourceTag
}
