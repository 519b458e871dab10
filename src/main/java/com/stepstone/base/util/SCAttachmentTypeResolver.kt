/*
 * Maps an attachment type to a label: only exactly "CV" stays "CV", so "cv" or any other value
 * becomes "Document".
 */
package com.stepstone.base.util

import javax.inject.Inject

class SCAttachmentTypeResolver @Inject constructor() {

    fun resolve(attachmentType: String): String {
        return when (attachmentType) {
            "CV" -> "CV"
            else -> "Document"
        }
    }
}
