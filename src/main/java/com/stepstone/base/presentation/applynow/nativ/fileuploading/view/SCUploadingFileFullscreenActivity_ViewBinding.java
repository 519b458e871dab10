/*
 * Binds the applying-offer label of SCUploadingFileFullscreenActivity by id, after the SCActivity
 * binding has done the inherited views.
 */
package com.stepstone.base.presentation.applynow.nativ.fileuploading.view;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.a.b_2;

import com.stepstone.base.common.activity.SCActivity_ViewBinding;
import com.stepstone.borowf01.R;

public final class SCUploadingFileFullscreenActivity_ViewBinding extends SCActivity_ViewBinding<SCUploadingFileFullscreenActivity> {
  @UiThread
  public SCUploadingFileFullscreenActivity_ViewBinding(SCUploadingFileFullscreenActivity target,
      View source) {
    super(target, source);

    // The field name is passed as text for the binding helper's use, and TextView.class is the
    // type the found view is given as.
    target.applyingOfferLabel = b_2.a(source, R.id.sc_fragment_cv_upload_applying_offer_label, "field 'applyingOfferLabel'", TextView.class);
  }
}
