/*
 * Fills each of the ten dependency fields of a given SCCVUploadPresenter by asking the Toothpick
 * scope for an instance of the field's type. The presenter's constructor is meant to trigger this
 * before it reads any of those fields.
 */
package com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter;

import app.repository.ConfigRepository;
import app.repository.PreferencesRepository;
import com.stepstone.base.screen.applynow.nativ.fragment.cvupload.presenter.util.SCCVUploadPermissionHandler;
import com.stepstone.base.util.SCDateFormatter;
import com.stepstone.base.util.SCLocaleUtil;
import com.stepstone.base.util.analytics.SCTrackerManager;
import com.stepstone.base.util.analytics.command.event.SCCVUploadStartedEvent;
import com.stepstone.base.util.analytics.command.event.SCNativeApplyPreviewEvent;
import com.stepstone.base.util.analytics.command.pageview.SCNativeApplyFAQPageView;
import com.stepstone.base.util.file.preview.SCAttachmentPreviewHelper;

import toothpick.MemberInjector;
import toothpick.Scope;

public final class SCCVUploadPresenter$$MemberInjector implements MemberInjector<SCCVUploadPresenter> {
  /**
   * Every field is set from the same scope. A field of a type bound in a scope with a narrower
   * life, such as the permission handler, gets whichever instance that scope provides. Missing
   * bindings surface here as Toothpick errors rather than later as nulls.
   */
  @Override public void inject(SCCVUploadPresenter target, Scope scope) {
    target.dateFormatter = scope.getInstance(SCDateFormatter.class);
    target.cvUploadPermissionHandler = scope.getInstance(SCCVUploadPermissionHandler.class);
    target.preferencesRepository = scope.getInstance(PreferencesRepository.class);
    target.localeUtil = scope.getInstance(SCLocaleUtil.class);
    target.configRepository = scope.getInstance(ConfigRepository.class);
    target.trackerManager = scope.getInstance(SCTrackerManager.class);
    target.attachmentPreviewHelper = scope.getInstance(SCAttachmentPreviewHelper.class);
    target.nativeApplyFAQPageView = scope.getInstance(SCNativeApplyFAQPageView.class);
    target.previewEvent = scope.getInstance(SCNativeApplyPreviewEvent.class);
    target.uploadStartedEvent = scope.getInstance(SCCVUploadStartedEvent.class);
  }
}
