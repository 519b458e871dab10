/*
 * Connects SCJobApplicationSummaryFragment to its layout. The constructor finds each required
 * view, stores it in the matching fragment field and installs debounced click listeners that
 * forward to the fragment's three click handlers. unbind reverses this by clearing those fields
 * and removing the listeners, and it may run only once.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.summary;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stepstone.borowf01.R;

//CHECKSTYLE:OFF
public class SCJobApplicationSummaryFragment_ViewBinding<T extends SCJobApplicationSummaryFragment > implements Unbinder {
  protected T target;

  /**
   * These three views are kept so unbind can remove their click listeners, since the two edit
   * buttons have no fragment field.
   */
  private View editCvButtonView;

  private View attachmentRowView;

  private View editCoverLetterButtonView;

  @UiThread
  public SCJobApplicationSummaryFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequired helpers throw when the id is missing from the layout or the view has the
    // wrong type, and the string names the field or method for that error.
    target.offerTitleView = Utils.findRequiredViewAsType(source, R.id.sc_fragment_cv_upload_offer_title, "field 'offerTitleView'", TextView.class);
    target.fullNameTextView = Utils.findRequiredViewAsType(source, R.id.sc_fragment_job_application_summary_full_name, "field 'fullNameTextView'", TextView.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.sc_fragment_job_application_summary_email, "field 'emailTextView'", TextView.class);
    target.attachmentDateTextView = Utils.findRequiredViewAsType(source, R.id.sc_fragment_job_application_summary_attachment_date, "field 'attachmentDateTextView'", TextView.class);
    target.coverLetterLayout = Utils.findRequiredView(source, R.id.sc_fragment_job_application_summary_cover_letter_layout, "field 'coverLetterLayout'");
    target.cardLayoutSeparator = Utils.findRequiredView(source, R.id.sc_fragment_cv_upload_uploaded_attachment_separator, "field 'cardLayoutSeparator'");
    target.coverLetterSubtitleTextView = Utils.findRequiredViewAsType(source, R.id.sc_fragment_job_application_summary_cover_letter_subtitle, "field 'coverLetterSubtitleTextView'", TextView.class);
    // The attachment row is both a field and a click target, so the same view goes into cardLayout
    // and into attachmentRowView.
    view = Utils.findRequiredView(source, R.id.sc_fragment_job_application_summary_attachment_row, "field 'cardLayout' and method 'onAttachmentRowClicked'");
    target.cardLayout = view;
    attachmentRowView = view;
    // DebouncingOnClickListener ignores repeat clicks in quick succession, so a double tap runs
    // the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAttachmentRowClicked();
      }
    });
    target.disclaimerLabel = Utils.findRequiredViewAsType(source, R.id.sc_fragment_job_application_summary_disclaimer_label, "field 'disclaimerLabel'", TextView.class);
    view = Utils.findRequiredView(source, R.id.sc_fragment_application_summary_cv_edition_button, "method 'onEditCVButtonClicked'");
    editCvButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed on because onEditCVButtonClicked takes a View parameter.
        target.onEditCVButtonClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sc_fragment_application_summary_cover_letter_edition_button, "method 'onEditCoverLetterButtonClicked'");
    editCoverLetterButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditCoverLetterButtonClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.offerTitleView = null;
    target.fullNameTextView = null;
    target.emailTextView = null;
    target.attachmentDateTextView = null;
    target.coverLetterLayout = null;
    target.cardLayoutSeparator = null;
    target.coverLetterSubtitleTextView = null;
    target.cardLayout = null;
    target.disclaimerLabel = null;

    // Listeners are cleared before the references are dropped, so the views stop calling into the
    // fragment.
    attachmentRowView.setOnClickListener(null);
    attachmentRowView = null;
    editCvButtonView.setOnClickListener(null);
    editCvButtonView = null;
    editCoverLetterButtonView.setOnClickListener(null);
    editCoverLetterButtonView = null;

    this.target = null;
  }
}
