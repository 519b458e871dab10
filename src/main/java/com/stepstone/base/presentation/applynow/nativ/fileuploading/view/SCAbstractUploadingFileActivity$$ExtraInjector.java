/*
 * Copies the "attachmentType", "oldAttachmentId" and "totalPreviousAttachmentsSize" values, looked
 * up from the source through the registry, into the activity's fields. An absent value leaves its
 * field untouched, so totalPreviousAttachmentsSize keeps -1.
 */
package com.stepstone.base.presentation.applynow.nativ.fileuploading.view;

import com.a.a.a_2;

public class SCAbstractUploadingFileActivity$$ExtraInjector {
  public static void inject(a_2.a_3 registry, SCAbstractUploadingFileActivity target, Object source) {
    Object temp;
    temp = registry.a(source, "attachmentType");
    if (temp != null) {
      target.attachmentType = (java.lang.String) temp;
    }
    temp = registry.a(source, "oldAttachmentId");
    if (temp != null) {
      target.oldAttachmentId = (java.lang.String) temp;
    }
    temp = registry.a(source, "totalPreviousAttachmentsSize");
    if (temp != null) {
      // The value is cast to Long and unboxed into the primitive field, so it must be stored as a
      // long under this key.
      target.totalPreviousAttachmentsSize = (java.lang.Long) temp;
    }
  }
}
