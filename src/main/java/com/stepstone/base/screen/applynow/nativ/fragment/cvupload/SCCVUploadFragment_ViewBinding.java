/*
 * Connects SCCVUploadFragment to its layout. The constructor finds each view under the source root
 * by resource id, stores it in the matching fragment field, and attaches listeners that forward
 * upload, help-link and attachment-row clicks and switch changes to the fragment's handlers. The
 * four views that carry listeners are also kept here so unbind can detach them. unbind clears the
 * fields first, then the listeners, and finally its own target, so a second call throws
 * IllegalStateException.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Space;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stepstone.borowf01.R;

public class SCCVUploadFragment_ViewBinding<T extends SCCVUploadFragment> implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null as its already-unbound marker.
   */
  protected T target;

  /**
   * This and the other three view fields are kept only so unbind can remove the listeners after
   * the fragment's fields have been nulled.
   */
  private View uploadButtonView;

  private View cardLayoutView;

  private View letRecruitersFindMeSwitchView;

  private View helpLinkView;

  @UiThread
  public SCCVUploadFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.offerTitleView = Utils.b(source, R.id.sc_fragment_cv_upload_offer_title, "field 'offerTitleView'", TextView.class);
    target.applyingOfferLabel = Utils.b(source, R.id.sc_fragment_cv_upload_applying_offer_label, "field 'applyingOfferLabel'", TextView.class);
    // For each view with a handler, one View reference is stored in the fragment field, kept in
    // the matching field here, and given the listener.
    view = Utils.a(source, R.id.sc_fragment_cv_upload_upload_button, "field 'uploadButton' and method 'onUploadCVButtonClicked'");
    target.uploadButton = Utils.c(view, R.id.sc_fragment_cv_upload_upload_button, "field 'uploadButton'", Button.class);
    uploadButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void a(View clickedView) {
        // Passes the clicked view on to the handler, unlike the help-link and attachment-row
        // handlers, which take no arguments.
        target.onUploadCVButtonClicked(clickedView);
      }
    });
    target.attachmentCard = Utils.b(source, R.id.sc_fragment_cv_upload_uploaded_attachment_card, "field 'attachmentCard'", CardView.class);
    target.attachmentUploadDateView = Utils.b(source, R.id.sc_fragment_cv_upload_uploaded_attachment_date, "field 'attachmentUploadDateView'", TextView.class);
    target.letRecruitersFindMeSwitchContainer = Utils.b(source, R.id.sc_fragment_cv_upload_let_recruiters_find_me_switch_container, "field 'letRecruitersFindMeSwitchContainer'", ViewGroup.class);
    view = Utils.a(source, R.id.sc_fragment_cv_upload_let_recruiters_find_me_switch, "field 'letRecruitersFindMeSwitch' and method 'onLetRecruiterFindMeChanged'");
    target.letRecruitersFindMeSwitch = Utils.c(view, R.id.sc_fragment_cv_upload_let_recruiters_find_me_switch, "field 'letRecruitersFindMeSwitch'", SwitchCompat.class);
    letRecruitersFindMeSwitchView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onLetRecruiterFindMeChanged(isChecked);
      }
    });
    target.letRecruitersFindMeExplanation = Utils.b(source, R.id.sc_fragment_cv_upload_let_recruiters_find_me_explanation, "field 'letRecruitersFindMeExplanation'", TextView.class);
    target.buttonTopSpaceWithAttachments = Utils.b(source, R.id.sc_fragment_cv_upload_upload_button_space_with_attachments, "field 'buttonTopSpaceWithAttachments'", Space.class);
    view = Utils.a(source, R.id.sc_add_cv_help_link, "field 'helpLinkTextView' and method 'onHelpLinkClicked'");
    target.helpLinkTextView = Utils.c(view, R.id.sc_add_cv_help_link, "field 'helpLinkTextView'", TextView.class);
    helpLinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void a(View clickedView) {
        target.onHelpLinkClicked();
      }
    });
    // This lookup, attachmentSectionTopSpace and offerInfoSeparator fill the fields the fragment
    // marks Nullable; findViewById returns null when the id is not in the layout.
    target.buttonTopSpaceWithoutAttachments = Utils.a(source, R.id.sc_fragment_cv_upload_upload_button_space_without_attachments, "field 'buttonTopSpaceWithoutAttachments'", Space.class);
    target.offerInfoBottomSpace = Utils.b(source, R.id.sc_fragment_cv_upload_offer_info_bottom_space, "field 'offerInfoBottomSpace'", Space.class);
    target.attachmentSectionTopSpace = Utils.a(source, R.id.sc_fragment_cv_upload_attachment_section_top_space, "field 'attachmentSectionTopSpace'", Space.class);
    target.offerInfoSeparator = source.findViewById( R.id.sc_fragment_cv_upload_offer_info_separator);
    target.helpLinkParent = Utils.a(source, R.id.sc_help_link_parent, "field 'helpLinkParent'");
    view = Utils.a(source, R.id.sc_fragment_cv_upload_uploaded_attachment_row, "field 'cardLayout' and method 'onAttachmentRowClicked'");
    // cardLayout is the attachment row itself, stored without a cast. Disabling it through
    // setCardEnabled or disableCard therefore stops taps from reaching onAttachmentRowClicked.
    target.cardLayout = view;
    cardLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void a(View clickedView) {
        target.onAttachmentRowClicked();
      }
    });
  }

  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here instead of dereferencing view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.offerTitleView = null;
    target.applyingOfferLabel = null;
    target.uploadButton = null;
    target.attachmentCard = null;
    target.attachmentUploadDateView = null;
    target.letRecruitersFindMeSwitchContainer = null;
    target.letRecruitersFindMeSwitch = null;
    target.letRecruitersFindMeExplanation = null;
    target.buttonTopSpaceWithAttachments = null;
    target.helpLinkTextView = null;
    target.buttonTopSpaceWithoutAttachments = null;
    target.offerInfoBottomSpace = null;
    target.attachmentSectionTopSpace = null;
    target.offerInfoSeparator = null;
    target.helpLinkParent = null;
    target.cardLayout = null;

    // Listeners are removed through the kept references, because the fragment's fields were nulled
    // just above.
    uploadButtonView.setOnClickListener(null);
    uploadButtonView = null;
    ((CompoundButton) letRecruitersFindMeSwitchView).setOnCheckedChangeListener(null);
    letRecruitersFindMeSwitchView = null;
    helpLinkView.setOnClickListener(null);
    helpLinkView = null;
    cardLayoutView.setOnClickListener(null);
    cardLayoutView = null;

    // Cleared last so the guard at the top of unbind trips on any later call.
    this.target = null;
  }
}
